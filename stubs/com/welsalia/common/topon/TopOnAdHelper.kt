// Stand-in for the maker's TopOn ad helper (com.welsalia.common.topon.TopOnAdHelper): shows no ad, keeps the sources asked.
package com.welsalia.common.topon

import android.app.Activity

object TopOnAdHelper {

    /** Every source an interstitial was asked for, oldest first. */
    @JvmStatic
    val requestedSources: MutableList<String> = mutableListOf()

    /** Records that an interstitial was asked for under [source]; shows nothing and calls nothing back. */
    @JvmStatic
    fun showInterstitial(
        activity: Activity,
        placementId: String,
        backupPlacementId: String,
        source: String,
        onShow: Any?,
        onClose: Any?,
        onResult: ((Number) -> Unit)?,
        preloadOnly: Boolean,
        extra: Any?,
    ) {
        requestedSources.add(source)
    }
}
