// Stand-in for the maker's framework dialog-close click (com.welsalia.base.arch.DialogDismissListener).
package com.welsalia.base.arch

import android.app.Dialog
import android.view.View

/** Dismisses [dialog] on click; [which] tells the callers' buttons apart and is not used. */
class DialogDismissListener(private val dialog: Dialog, private val which: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
