/*
 * Fills the avatar dialog's two text rows with fixed labels and gives each row a click listener
 * that holds the dialog. The first row gets takePhoto and the second gets selectPic.
 */
package com.galsavia.desktop.util

import android.app.Dialog
import com.galsavia.desktop.databinding.DialogSelectAvtarBinding

class AvatarDialogBinder(
    private val takePhoto: () -> Unit,
    private val selectPic: () -> Unit
) : (DialogSelectAvtarBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogSelectAvtarBinding, dialog: Dialog) {
        binding.tvOperation.text = "拍照"
        binding.tvOperation2.text = "选择现有照片"
        binding.tvOperation.setOnClickListener(ActionClickListener(1, dialog, takePhoto))
        binding.tvOperation2.setOnClickListener(OptionClickListener(1, dialog, selectPic))
    }
}
