// Stand-in for the maker's ad switch (com.welsalia.common.util.AdConfigUtil): the global ad setting.
package com.welsalia.common.util

object AdConfigUtil {
    /** The ad setting; ads are on unless set off. */
    @JvmStatic
    var adDisabled: Boolean = false

    @JvmStatic
    fun isAdDisabled(): Boolean = adDisabled
}
