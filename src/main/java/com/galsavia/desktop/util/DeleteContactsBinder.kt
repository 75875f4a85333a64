/*
 * Binds the delete-confirmation layout: it shows the given description, delete runs the callback
 * and then dismisses, and cancel only dismisses.
 */
package com.galsavia.desktop.util

import android.app.Dialog
import com.galsavia.desktop.databinding.DialogDeleteContactsBinding

class DeleteContactsBinder(
    private val desc: String,
    private val delete: () -> Unit
) : (DialogDeleteContactsBinding, Dialog?) -> Unit {
    override fun invoke(binding: DialogDeleteContactsBinding, dialog: Dialog?) {
        binding.tvDesc.text = desc
        binding.tvDelete.setOnClickListener {
            delete.invoke()
            // Dismissal comes after the callback, so the dialog stays open while delete runs.
            dialog!!.dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dialog!!.dismiss()
        }
    }
}
