/*
 * Binds the permission comment dialog without any success or failure callbacks. It shows dialogDes
 * and makes the cancel view dismiss the dialog. The go-to-comment tap gets a CommentClickListener
 * holding the dialog, fragment and permission list.
 */
package com.galsavia.desktop.util

import android.app.Dialog
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.DialogDismissListener
import com.welsalia.common.module.main.CommentClickListener
import com.galsavia.desktop.databinding.DialogPermissonCommentBinding

class SimpleCommentDialogBinder(
    private val fragment: Fragment,
    private val dialogDes: String,
    private val permissionList: List<String>
) : (DialogPermissonCommentBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogPermissonCommentBinding, dialog: Dialog) {
        binding.tvDesc.text = dialogDes
        binding.tvCancel.setOnClickListener(DialogDismissListener(dialog, 2))
        binding.setOnClickGotoComment(CommentClickListener(2, dialog, fragment, permissionList))
    }
}
