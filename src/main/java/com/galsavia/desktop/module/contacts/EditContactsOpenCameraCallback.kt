/*
 * Callback that calls openCamera on the held EditContactsFragment when invoked.
 */
package com.galsavia.desktop.module.contacts

class EditContactsOpenCameraCallback(private val fragment: EditContactsFragment) : () -> Unit {
    override fun invoke(): Unit {
        this.fragment.openCamera()
    }
}
