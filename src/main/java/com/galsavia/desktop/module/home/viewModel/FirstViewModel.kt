package com.galsavia.desktop.module.home.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.amap.api.location.AMapLocation
import com.galsavia.desktop.module.base.MYBaseViewModel
import model.ItemInfo
import model.ItemState
import kotlin.jvm.internal.Ref

class FirstViewModel(app:Application): MYBaseViewModel(app) {

    /**
     * Holds the selected city name, starting from a fixed default.
     */
    val city = MutableLiveData("北京")

    val enabled = MutableLiveData(true)

    val state = MutableLiveData(ItemState())

    /**
     * Starts with empty text fields and a bundled drawable, so observers never see a null item.
     */
    val itemInfo = MutableLiveData(ItemInfo("", com.galsavia.desktop.R.drawable.toshi, ""))

    /** Locates once off the main thread, then hands the fix (or the failed one) to [callback] on the main thread. */
    fun requestLocation(callback: (AMapLocation) -> Unit) {
        val locationInfo = Ref.ObjectRef<AMapLocation?>()
        execute { fetchLocation(this, locationInfo) }.onSuccess { deliverLocation(callback, locationInfo) }
    }

}
