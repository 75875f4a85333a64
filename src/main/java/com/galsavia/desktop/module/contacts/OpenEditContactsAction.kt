/*
 * Opens EditContactsFragment for the current contact; userInfoLiveData must hold a value, because
 * it is read with !!.
 */
package com.galsavia.desktop.module.contacts

class OpenEditContactsAction(
    private val fragment: EditFragment
) : () -> Unit {
    override fun invoke() {
        EditContactsFragment.showPage(fragment, fragment.viewModel.userInfoLiveData.value!!)
    }
}
