/*
 * Sets up a CommonBindDialog for the avatar layout by passing it 1.0f, Gravity.BOTTOM and true. It
 * then attaches an AvatarDialogBinder built from the same two callbacks.
 */
package com.galsavia.desktop.util

import android.view.Gravity
import com.galsavia.desktop.R
import com.rainy.dialog.CommonBindDialog

class AvatarDialogConfigurer(
    private val takePhoto: () -> Unit,
    private val selectPic: () -> Unit
) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.o(1.0f)
        dialog.t = R.layout.dialog_select_avtar
        dialog.n(Gravity.BOTTOM)
        dialog.d(true)
        dialog.s = AvatarDialogBinder(takePhoto, selectPic)
    }
}
