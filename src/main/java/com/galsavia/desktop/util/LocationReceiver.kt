package com.galsavia.desktop.util

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener

/** The client's listener: hands each fix to every waiting callback. */
class LocationReceiver : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // A null location is passed on as is, so every callback must accept null.
        LocationState.callbacks.forEach { it.accept(location) }
    }
}
