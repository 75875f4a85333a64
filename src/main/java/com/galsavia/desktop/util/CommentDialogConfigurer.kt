/*
 * Sets up a CommonBindDialog for the permission comment layout by passing it 0.68f and false. It
 * then attaches a CommentDialogBinder that carries the caller's text, permissions and callbacks,
 * plus a fixed failure message.
 */
package com.galsavia.desktop.util

import androidx.fragment.app.Fragment
import com.galsavia.desktop.R
import com.rainy.dialog.CommonBindDialog

class CommentDialogConfigurer(
    private val fragment: Fragment,
    private val dialogDes: String,
    private val desc: String,
    private val permissionList: List<String>,
    private val failMsgCallBack: () -> Unit,
    private val successCallBack: () -> Unit
) : (CommonBindDialog) -> Unit {

    /**
     * This text is fixed here and not taken from the caller, so every binder this class builds
     * gets the same failure message.
     */
    private val failMsg = "未获得权限无法使用上述功能"
    override fun invoke(dialog: CommonBindDialog) {
        dialog.o(0.68f)
        dialog.t = R.layout.dialog_permisson_comment
        dialog.d(false)
        dialog.s = CommentDialogBinder(fragment, dialogDes, desc, failMsg, permissionList, failMsgCallBack, successCallBack)
    }
}
