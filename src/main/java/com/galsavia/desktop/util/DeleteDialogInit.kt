/*
 * Configures the delete-confirmation dialog with the same settings as the avatar menu, but uses
 * the dialog_delete_contacts layout and a DeleteContactsBinder carrying the description and
 * callback.
 */
package com.galsavia.desktop.util

import android.view.Gravity
import com.galsavia.desktop.R
import com.rainy.dialog.CommonBindDialog

class DeleteDialogInit(
    private val desc: String,
    private val delete: () -> Unit
) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.o(1.0f)
        dialog.t = R.layout.dialog_delete_contacts
        dialog.n(Gravity.BOTTOM)
        dialog.d(true)
        dialog.s = DeleteContactsBinder(desc, delete)
    }
}
