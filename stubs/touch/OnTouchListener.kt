// Stand-in for the maker's press-effect touch listener (touch.OnTouchListener).
package touch

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Dims the view while it is pressed; the touch still goes on to its click. */
class OnTouchListener : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
        }
        return false
    }
}
