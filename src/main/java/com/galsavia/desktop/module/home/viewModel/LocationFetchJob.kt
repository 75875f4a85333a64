package com.galsavia.desktop.module.home.viewModel

import android.text.TextUtils
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClientOption
import com.galsavia.desktop.util.LocationReceiver
import com.galsavia.desktop.util.LocationState
import com.galsavia.desktop.util.OneShotLocationCallback
import kotlin.coroutines.suspendCoroutine
import kotlin.jvm.internal.Ref
import app.maps.LocationClient
import app.maps.ErrorLogger
import app.maps.EventReporter
import org.json.JSONObject

/**
 * Requests a single location fix and stores it in locationInfo, suspending until a result arrives.
 */
private suspend fun LocationFetchJob(
    model: FirstViewModel,
    locationInfo: Ref.ObjectRef<AMapLocation?>
) {
    // Both setup calls run before the client is constructed, in this order.
    LocationClient.prepare(model.context)
    LocationClient.initialize(model.context)

    val locationClient = LocationClient(model.context.applicationContext)
    val locationEngine = locationClient.engine
    val aMapLocationClientOption = AMapLocationClientOption()
    // The purpose is always SignIn here, so only the SignIn branch below ever runs.
    aMapLocationClientOption.w = AMapLocationClientOption.AMapLocationPurpose.SignIn
    val purpose = aMapLocationClientOption.w
    if (purpose != null) {
        when (purpose) {
            AMapLocationClientOption.AMapLocationPurpose.SignIn -> {
                aMapLocationClientOption.h = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                aMapLocationClientOption.c = true
                aMapLocationClientOption.m = true
                aMapLocationClientOption.j = false
                aMapLocationClientOption.d = false
                aMapLocationClientOption.o = true
                val z = AMapLocationClientOption.z
                // Bit 1 of the shared static z marks SignIn as already reported, so only the first
                // run in a process sets x.
                if ((z and 1) == 0) {
                    aMapLocationClientOption.x = true
                    AMapLocationClientOption.z = z or 1
                    aMapLocationClientOption.y = "signin"
                }
            }
            AMapLocationClientOption.AMapLocationPurpose.Transport -> {
                aMapLocationClientOption.h = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                aMapLocationClientOption.c = false
                aMapLocationClientOption.m = false
                aMapLocationClientOption.j = true
                aMapLocationClientOption.d = false
                aMapLocationClientOption.o = true

                val z = AMapLocationClientOption.z
                // Bit 2 plays the same once-per-process role for Transport.
                if ((z and 2) == 0) {
                    aMapLocationClientOption.x = true
                    AMapLocationClientOption.z = z or 2
                    aMapLocationClientOption.y = "transport"
                }
            }
            AMapLocationClientOption.AMapLocationPurpose.Sport -> {
                aMapLocationClientOption.h = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                aMapLocationClientOption.c = false
                aMapLocationClientOption.m = false
                aMapLocationClientOption.j = true
                aMapLocationClientOption.d = false
                aMapLocationClientOption.o = true

                val z = AMapLocationClientOption.z
                // Bit 4 plays the same once-per-process role for Sport.
                if ((z and 4) == 0) {
                    aMapLocationClientOption.x = true
                    AMapLocationClientOption.z = z or 4
                    aMapLocationClientOption.y = "sport"
                }
            }
        }
    }
    // These settings run after the purpose block, overriding its mode, c and d values; b is 30000
    // ms, 30 seconds.
    aMapLocationClientOption.h = AMapLocationClientOption.AMapLocationMode.Battery_Saving
    aMapLocationClientOption.c = true
    aMapLocationClientOption.e = true
    aMapLocationClientOption.d = true
    aMapLocationClientOption.b = 30000L
    // 设置定位参数
    try {
        if (locationEngine != null) {
            try {
                // The engine gets separate clones, so later edits to the local option such as
                // clearing x do not reach it.
                locationEngine.option = aMapLocationClientOption.clone()
                locationEngine.dispatch(1018, 0L, aMapLocationClientOption.clone())
            } catch (th: Throwable) {
                ErrorLogger.log(th, "ALManager", "setLocationOption")
            }
        }
        // x is cleared before reporting so the same option never sends the scene event twice.
        if (aMapLocationClientOption.x) {
            aMapLocationClientOption.x = false
            val jSONObject = JSONObject()
            if (!TextUtils.isEmpty(aMapLocationClientOption.y)) {
                jSONObject.put("amap_loc_scenes_type", aMapLocationClientOption.y)
            }
            EventReporter.report(
                locationClient.context,
                "O019",
                jSONObject
            )
        }
    } catch (th2: Throwable) {
        ErrorLogger.log(th2, "AMClt", "sLocnO")
    }
    // The receiver is registered before start so that the first result is not missed.
    val locationReceiver = LocationReceiver()
    try {
        if (locationEngine != null) {
            locationEngine.dispatch(1002, 0, locationReceiver)
        }
    } catch (th3: Throwable) {
        try {
            ErrorLogger.log(th3, "ALManager", "setLocationListener")
        } catch (th4: Throwable) {
            ErrorLogger.log(th4, "AMClt", "sLocL")
        }
    }
    if (locationEngine != null) {
        try {
            val currentOption = locationEngine.option
            // When s is set, message 13 is scheduled after t milliseconds, taken from the option
            // the engine now holds.
            if (currentOption.s) {
                locationEngine.handler?.sendEmptyMessageDelayed(13, currentOption.t)
            }
        } catch (th5: Throwable) {
        }
        try {
            locationEngine.dispatch(1003, 0, null)
        } catch (th6: Throwable) {
            try {
                ErrorLogger.log(th6, "ALManager", "startLocation")
            } catch (th7: Throwable) {
                ErrorLogger.log(th7, "AMClt", "stl")
            }
        }
    }
    // The shared state keeps the client so callbacks and later stop calls can reach it.
    LocationState.client = locationClient
    // 挂起直到收到一次定位结果
    locationInfo.element = suspendCoroutine { continuation ->
        val localLocationReceiver = Ref.ObjectRef<OneShotLocationCallback>()
        // The callback is given a reference to itself, filled in after construction, so it can
        // remove itself from the list.
        val callback = OneShotLocationCallback(continuation, localLocationReceiver)
        LocationState.callbacks.add(callback)
        localLocationReceiver.element = callback
    }
}
