/*
 * Binds the permission comment dialog. It shows dialogDes as the description and makes the cancel
 * view dismiss the dialog. Every other constructor argument goes to the listener for the
 * go-to-comment tap.
 */
package com.galsavia.desktop.util

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.DialogDismissListener
import com.galsavia.desktop.databinding.DialogPermissonCommentBinding

class CommentDialogBinder(
    private val fragment: Fragment,
    private val dialogDes: String,
    private val desc: String,
    private val failMsg: String,
    private val permissionList: List<String>,
    private val failMsgCallBack: () -> Unit,
    private val successCallBack: () -> Unit
) : (DialogPermissonCommentBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogPermissonCommentBinding, dialog: Dialog) {
        binding.tvDesc.text = dialogDes
        binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 7))
        // desc, failMsg, permissionList and both callbacks are not read here. They take effect
        // only through GotoCommentClickListener, which also receives the dialog and fragment.
        binding.setOnClickGotoComment(GotoCommentClickListener(dialog, fragment, permissionList, desc, failMsg, failMsgCallBack, successCallBack))
    }
}
