// Stand-in for the maker's app settings (com.welsalia.common.util.AppUtil): whether screenshots are allowed.
package com.welsalia.common.util

object AppUtil {
    @JvmStatic
    fun isScreenshotAllowed(): Boolean = true
}
