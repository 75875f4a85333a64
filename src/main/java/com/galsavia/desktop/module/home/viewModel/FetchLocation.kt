package com.galsavia.desktop.module.home.viewModel

import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.galsavia.desktop.util.LocationReceiver
import com.galsavia.desktop.util.LocationState
import com.galsavia.desktop.util.OneShotLocationCallback
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref

/**
 * Requests a single location fix and stores it in locationInfo, suspending until a result arrives.
 */
suspend fun fetchLocation(
    model: FirstViewModel,
    locationInfo: Ref.ObjectRef<AMapLocation?>
) {
    // Both setup calls run before the client is constructed, in this order.
    AMapLocationClient.updatePrivacyShow(model.context, true, true)
    AMapLocationClient.updatePrivacyAgree(model.context, true)

    // The client gets the application context, so it is not tied to the lifetime of the caller's
    // context.
    val locationClient = AMapLocationClient(model.context.applicationContext)
    val aMapLocationClientOption = AMapLocationClientOption()
    // SignIn sets its own mode, once-location and scan defaults; the settings below then override some of them.
    aMapLocationClientOption.locationPurpose = AMapLocationClientOption.AMapLocationPurpose.SignIn
    // These settings run after the purpose block, overriding its mode and mock values; the HTTP
    // timeout is 30000 ms, 30 seconds.
    aMapLocationClientOption.locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
    // One fix is asked for, which matches the single resume of the wait below.
    aMapLocationClientOption.isOnceLocation = true
    aMapLocationClientOption.isNeedAddress = true
    aMapLocationClientOption.isMockEnable = true
    aMapLocationClientOption.httpTimeOut = 30000L
    // 设置定位参数
    locationClient.setLocationOption(aMapLocationClientOption)
    // The receiver is registered before start so that the first result is not missed.
    val locationReceiver = LocationReceiver()
    locationClient.setLocationListener(locationReceiver)
    // Runs after both the options and the listener are set, so the first fix uses these settings
    // and reaches the receiver.
    locationClient.startLocation()
    // The shared state keeps the client so callbacks and later stop calls can reach it.
    LocationState.client = locationClient
    // 挂起直到收到一次定位结果
    locationInfo.element = suspendCoroutine { continuation ->
        val callbackRef = Ref.ObjectRef<Consumer<AMapLocation?>>()
        // The callback is given a reference to itself, filled in after construction, so it can
        // remove itself from the list.
        val callback = OneShotLocationCallback(continuation, callbackRef)
        // LocationReceiver walks this shared list on every fix. locationInfo.element is assigned
        // only when a callback resumes the coroutine, so if no fix ever arrives, fetchLocation
        // never returns.
        LocationState.callbacks.add(callback)
        callbackRef.element = callback
    }
}
