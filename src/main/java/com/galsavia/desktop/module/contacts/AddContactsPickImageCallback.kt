/*
 * Callback that runs AddContactsFragment.pickImage for the held fragment when invoked.
 */
package com.galsavia.desktop.module.contacts

class AddContactsPickImageCallback(private val fragment: AddContactsFragment) : () -> Unit {
    override fun invoke(): Unit {
        AddContactsFragment.pickImage(fragment)
    }
}
