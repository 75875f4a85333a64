/*
 * Base for the app's activities. Its final onCreate applies the status bar setup and sets
 * FLAG_SECURE whenever AppUtil disallows screenshots. Its final onBackPressed only leaves after a
 * second press within 2 seconds.
 */
package com.galsavia.desktop.module.base

import android.os.Bundle
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AppUtil
import statusbar.StatusBarUtil
import util.ToastUtil

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVMActivity<VB, VM>() {
    /**
     * Epoch milliseconds of the last back press. Starting at 0 makes the first press only show the
     * toast.
     */
    var lastBackPressTime: Long = 0

    final override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Presses at 10000 and 11500 ms differ by 1500, so the second one runs the default back
        // action. At 12500 ms the gap would be 2500, which only resets the timer and shows the
        // toast again.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed()  // 执行默认的返回桌面操作
        } else {
            lastBackPressTime = currentTime
            ToastUtil.show(this, "再点击一次返回桌面")
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setupStatusBar(this)
        StatusBarUtil.applyStatusBarStyle(this)
        if (!AppUtil.isScreenshotAllowed()) {
            this.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
    }
}
