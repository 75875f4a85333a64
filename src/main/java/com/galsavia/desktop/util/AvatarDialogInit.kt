/*
 * Configures a CommonBindDialog for the contact avatar menu. It applies fixed settings, assigns
 * the dialog_select_avtar layout and installs an AvatarOptionsBinder wired to the edit and remove
 * actions.
 */
package com.galsavia.desktop.util

import android.view.Gravity
import com.galsavia.desktop.R
import com.galsavia.desktop.module.contacts.ConfirmDeleteContactAction
import com.galsavia.desktop.module.contacts.OpenEditContactsAction
import com.rainy.dialog.CommonBindDialog

class AvatarDialogInit(
    private val edit: OpenEditContactsAction,
    private val remove: ConfirmDeleteContactAction
) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.o(1.0f)
        dialog.t = R.layout.dialog_select_avtar
        dialog.n(Gravity.BOTTOM)
        dialog.d(true)
        // By view binding naming, the binder's DialogSelectAvtarBinding matches the layout set
        // above.
        dialog.s = AvatarOptionsBinder(edit, remove)
    }
}
