/*
 * Deletes the fragment's current contact through the view model, passing EditFragmentDeleteSuccess
 * as the callback.
 */
package com.galsavia.desktop.module.contacts

class DeleteContactAction(
    private val fragment: EditFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.deleteUser(
            fragment.viewModel.userInfoLiveData.value!!,
            EditFragmentDeleteSuccess(fragment)
        )
    }
}
