/*
 * Closes the host activity of the given add-phone fragment.
 */
package com.galsavia.desktop.module.phone

class AddPhoneCancelAction(
    private val fragment: AddPhoneFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
