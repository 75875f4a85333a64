/*
 * Uses the same setup values as CommentDialogConfigurer: 0.68f, the permission comment layout and
 * false. It takes a MessageFragment and attaches a SimpleCommentDialogBinder, so no callbacks or
 * failure message are passed on.
 */
package com.galsavia.desktop.util

import com.galsavia.desktop.R
import com.galsavia.desktop.module.message.MessageFragment
import com.rainy.dialog.CommonBindDialog

class SimpleCommentDialogConfigurer(
    private val fragment: MessageFragment,
    private val dialogDes: String,
    private val permissionList: ArrayList<String>
) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.o(0.68f)
        dialog.t = R.layout.dialog_permisson_comment
        dialog.d(false)
        dialog.s = SimpleCommentDialogBinder(fragment, dialogDes, permissionList)
    }
}
