package com.galsavia.desktop.util

import androidx.core.util.Consumer
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient

/** The running location client and the callbacks waiting for its next fix. */
object LocationState {
    /**
     * Set by fetchLocation; reading it before the first fetch throws.
     */
    lateinit var client: AMapLocationClient
    /**
     * Copy-on-write: the receiver iterates a snapshot, so a callback can remove itself during the
     * walk.
     */
    val callbacks: MutableList<Consumer<AMapLocation?>> = java.util.concurrent.CopyOnWriteArrayList()
}
