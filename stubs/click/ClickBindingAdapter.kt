// Stand-in for the maker's click binding adapter (click.ClickBindingAdapter).
package click

import android.view.View

object ClickBindingAdapter {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) {
        view.setOnClickListener(listener)
    }
}
