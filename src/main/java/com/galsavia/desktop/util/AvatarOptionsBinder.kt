/*
 * Fills the avatar menu binding with two labels, "edit contact" and "remove from desktop", and
 * shows cancel. Each option runs its action and then closes the dialog.
 */
package com.galsavia.desktop.util

import android.app.Dialog
import android.view.View
import com.galsavia.desktop.databinding.DialogSelectAvtarBinding

class AvatarOptionsBinder(
    private val edit: () -> Unit,
    private val remove: () -> Unit
) : (DialogSelectAvtarBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogSelectAvtarBinding, dialog: Dialog?) {
        binding.tvOperation.text = "编辑联系人"
        binding.tvOperation2.text = "从桌面移除"

        binding.tvCancel.visibility = View.VISIBLE


        binding.tvOperation.setOnClickListener(ActionClickListener(0, dialog, edit))

        // This option uses OptionClickListener, while the first uses ActionClickListener; both run
        // the action before dismissing.
        binding.tvOperation2.setOnClickListener(OptionClickListener(0, dialog, remove))

        // Cancel only dismisses the dialog; neither action runs.
        binding.tvCancel.setOnClickListener {
            dialog!!.dismiss()
        }
    }
}
