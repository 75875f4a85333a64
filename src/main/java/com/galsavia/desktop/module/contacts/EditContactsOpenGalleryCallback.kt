/*
 * Callback that calls openGallery on the held EditContactsFragment when invoked.
 */
package com.galsavia.desktop.module.contacts

class EditContactsOpenGalleryCallback(private val fragment: EditContactsFragment) : () -> Unit {
    override fun invoke(): Unit {
        this.fragment.openGallery()
    }
}
