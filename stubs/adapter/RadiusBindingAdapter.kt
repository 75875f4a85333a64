// Stand-in for the maker's corner-radius binding adapter (adapter.RadiusBindingAdapter).
package adapter

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object RadiusBindingAdapter {
    /** Rounds the view's corners by [radius] pixels. */
    @JvmStatic
    fun setRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(v: View, outline: Outline) {
                outline.setRoundRect(0, 0, v.width, v.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
