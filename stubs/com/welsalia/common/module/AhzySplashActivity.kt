// Stand-in for the maker's splash base (com.welsalia.common.module.AhzySplashActivity): progress, ad slots, then home.
package com.welsalia.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdSlot(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    private val progress = MutableLiveData(0)
    private val handler = Handler(Looper.getMainLooper())

    /** 0 to 100 while the splash runs. */
    val progressLiveData: LiveData<Int> get() = progress

    abstract fun getLayoutId(): Int

    /** Subclasses start watching [progressLiveData] here. */
    open fun observeProgress() {}

    abstract fun navigateToHome()

    /** Called when the splash is over, before going home. */
    open fun onSplashDismissed() {}

    open fun getAdSlots(): List<AdSlot> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        observeProgress()
        handler.post { step(100 / STEPS) }
    }

    private fun step(value: Int) {
        if (isFinishing) return
        progress.value = value
        if (value < 100) {
            handler.post { step(value + 100 / STEPS) }
            return
        }
        for (slot in getAdSlots()) {
            TopOnAdHelper.showInterstitial(this, slot.ids.firstOrNull() ?: "", slot.ids.getOrElse(1) { "" },
                "ad_splash", null, null, null, false, null)
        }
        onSplashDismissed()
        navigateToHome()
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private companion object {
        const val STEPS = 5
    }
}
