// Stand-in for the maker's image binding adapter (adapter.ImageBindingAdapter).
package adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

object ImageBindingAdapter {
    /** Shows [url] when given, else [drawable]; [placeholder] while loading. */
    @JvmStatic
    fun setImage(view: ImageView, url: String?, drawable: Drawable?, placeholder: Drawable?) {
        if (url.isNullOrEmpty()) {
            view.setImageDrawable(drawable ?: placeholder)
        } else {
            Glide.with(view).load(url).placeholder(placeholder).into(view)
        }
    }
}
