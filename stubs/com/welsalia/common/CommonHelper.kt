// Stand-in for the maker's common helper (com.welsalia.common.CommonHelper): whether a screen hides its ad entry.
package com.welsalia.common

import android.app.Activity
import com.welsalia.common.module.mine.vip.VipBilling

object CommonHelper {
    /** A VIP hides the ad entry; the billing stand-in answers unpaid, so nobody is VIP at run time. */
    @JvmStatic
    fun shouldHideAd(activity: Activity): Boolean = VipBilling.isVip()
}
