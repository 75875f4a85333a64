/*
 * Callback with no arguments that forwards each call to the fragment's locateCity().
 */
package com.galsavia.desktop.module.home

class LocateCityAction(private val fragment: FirstFragment) : () -> Unit {
    override fun invoke() {
        fragment.locateCity()
    }
}
