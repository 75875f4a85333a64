/*
 * Click listener for the second menu option: it runs its action and then dismisses the dialog,
 * with the same behavior for mode 0 and every other mode.
 */
package com.galsavia.desktop.util

import android.app.Dialog
import android.view.View

class OptionClickListener(
    val mode: Int,
    val dialog: Dialog?,
    val action: () -> Unit
) :
    View.OnClickListener{
    override fun onClick(v: View?) {
        // 0：从桌面移除；其他：选择图片
        when (mode) {
            0 -> {
                action.invoke()
                // If the dialog was null at construction, the !! throws here.
                dialog!!.dismiss()
            }
            else -> {
                action.invoke()
                dialog!!.dismiss()
            }
        }
    }

}
