/*
 * Splash screen that shows loading progress and then opens HomeActivity. onCreate binds the
 * percent label and progress bar, and observeProgress mirrors progressLiveData into them.
 * getAdSlots gives the base AhzySplashActivity one interstitial slot, and navigateToHome starts
 * the home screen.
 */
package com.galsavia.desktop.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.galsavia.desktop.R
import com.galsavia.desktop.module.home.HomeActivity
import statusbar.StatusBarUtil

class SplashActivity : AhzySplashActivity() {
    /**
     * Nullable because these are assigned only in onCreate after super.onCreate; the safe calls
     * drop any progress update that arrives before then.
     */
    var progressBar: ProgressBar? = null
    var percentText: TextView? = null

    @SuppressLint("SetTextI18n")
    override fun observeProgress() {
        super.observeProgress()
        progressLiveData.observeForever { progress ->
            progressBar?.progress = progress
            // Shows the raw value with a percent sign, for example 40 becomes "40%".
            percentText?.text = "$progress%"
        }
    }

    override fun navigateToHome() {
        // SINGLE_TOP with CLEAR_TOP reuses a HomeActivity already in the task and finishes the
        // activities above it, instead of stacking a second copy.
        IntentStarter(this)
            .apply { flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP }
            .startActivity(HomeActivity::class.java, null)
    }

    override fun onSplashDismissed() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getAdSlots(): List<AhzySplashActivity.AdSlot> {
        return listOf(
            AhzySplashActivity.AdSlot(
                arrayOf("YOUR_AD_PLACEMENT_ID_1"),
                TopOnGlobalCallBack.AdType.INTERSTITIAL
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A translucent, light-mode status bar lets the splash layout draw beneath it.
        StatusBarUtil.setTranslucent(this)
        StatusBarUtil.setLightMode(this)
        percentText = findViewById<TextView>(R.id.percentText)
        progressBar = findViewById<ProgressBar>(R.id.progress_bar)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }
}
