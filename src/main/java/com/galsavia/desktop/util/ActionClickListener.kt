/*
 * Click listener that runs the supplied action and then dismisses the given dialog; both mode
 * branches do the same thing.
 */
package com.galsavia.desktop.util

import android.app.Dialog
import android.view.View

class ActionClickListener(
    val mode: Int,
    val dialog: Dialog?,
    val action: () -> Unit
) :
    View.OnClickListener{
    override fun onClick(v: View?) {
        // 0：编辑联系人；其他：拍照
        when (mode) {
            0 -> {
                action.invoke()
                // The dialog must be non-null by click time, or !! throws.
                dialog!!.dismiss()
            }
            else -> {
                action.invoke()
                dialog!!.dismiss()
            }
        }
    }

}
