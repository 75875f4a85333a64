// Stand-in for the maker's status-bar helper (statusbar.StatusBarUtil).
package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

object StatusBarUtil {
    /** Lets the content draw under a see-through status bar. */
    @JvmStatic
    fun setupStatusBar(activity: Activity) = setTranslucent(activity)

    /** Dark status-bar icons, for light pages. */
    @JvmStatic
    fun applyStatusBarStyle(activity: Activity?) {
        activity?.let { setLightMode(it) }
    }

    @JvmStatic
    fun setTranslucent(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    @JvmStatic
    fun setLightMode(activity: Activity) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
