/*
 * Shows a delete dialog naming the current contact, with DeleteContactAction as its delete action;
 * the contact must already be loaded, since it is read with !!.
 */
package com.galsavia.desktop.module.contacts

import com.galsavia.desktop.util.DialogHelper

class ConfirmDeleteContactAction(
    private val fragment: EditFragment
) : () -> Unit {
    override fun invoke() {
        DialogHelper.getInstance()!!.showDeleteDialog(
            fragment = fragment,
            desc = "是否删除联系人“${fragment.viewModel.userInfoLiveData.value!!.name}”",
            delete = DeleteContactAction(fragment)
        )
    }
}
