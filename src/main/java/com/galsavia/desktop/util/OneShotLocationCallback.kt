package com.galsavia.desktop.util

import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import app.maps.ErrorLogger
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * Turns one location update into a coroutine result, then stops locating and unregisters this
 * consumer.
 */
class OneShotLocationCallback(
    val continuation: Continuation<AMapLocation>,
    val consumerRef: Ref.ObjectRef<Consumer<AMapLocation?>>
) : Consumer<AMapLocation?> {
    override fun accept(location: AMapLocation?) {
        val cont = this.continuation
        val ref = this.consumerRef
        // A null location resumes with NullPointerException; a failed fix (nonzero errorCode) goes
        // on to the caller, which falls back to its default city.
        if (location == null) {
            cont.resumeWith(Result.failure(NullPointerException()))
        } else {
            cont.resumeWith(Result.success(location))
        }
        // Stop locating once a single result has been delivered
        val client: AMapLocationClient = LocationState.client
        try {
            val locationClient: AMapLocationClient? = client
            if (locationClient != null) {
                try {
                    locationClient.stopLocation()
                } catch (error: Throwable) {
                    ErrorLogger.report(error, "ALManager", "stopLocation")
                }
            }
        } catch (error2: Throwable) {
            ErrorLogger.report(error2, "AMClt", "stl")
        }
        // The element may be null if the consumer was never registered; in that case nothing is
        // removed.
        val consumer = ref.element
        if (consumer != null) {
            LocationState.callbacks.remove(consumer)
        }
    }
}
