// Stand-in for the maker's common helper (com.welsalia.common.CommonHelper): whether a screen hides its ad entry.
package com.welsalia.common

import android.app.Activity

object CommonHelper {
    /** No screen hides its ad entry (nothing counts as VIP here). */
    @JvmStatic
    fun shouldHideAd(activity: Activity): Boolean = false
}
