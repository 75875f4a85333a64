/*
 * Callback that runs AddContactsFragment.takePhoto for the held fragment when invoked.
 */
package com.galsavia.desktop.module.contacts

class AddContactsTakePhotoCallback(private val fragment: AddContactsFragment) : () -> Unit {
    override fun invoke(): Unit {
        AddContactsFragment.takePhoto(this.fragment)
    }
}
