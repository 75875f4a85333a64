package model

import android.graphics.drawable.Drawable

/**
 * One launchable app: label, icon and package.
 */
data class AppItem(
    @JvmField val name: String,
    @JvmField val icon: Drawable,
    val packageName: String
)
