/*
 * Callback with no arguments that forwards each call to the fragment's takePhoto().
 */
package com.galsavia.desktop.module.home

class TakePhotoAction(private val fragment: FirstFragment) : () -> Unit {
    override fun invoke() {
        fragment.takePhoto()
    }
}
