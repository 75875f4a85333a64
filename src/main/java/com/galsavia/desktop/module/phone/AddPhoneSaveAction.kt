/*
 * Runs the save icon's own click handler by simulating a tap on it.
 */
package com.galsavia.desktop.module.phone

class AddPhoneSaveAction(
    private val fragment: AddPhoneFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.binding.ivSave.performClick()
    }
}
