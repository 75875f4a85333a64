/*
 * Callback that starts the SendMessageFragment's send to every selected recipient.
 */
package com.galsavia.desktop.module.message

class SendMessageAction(private val fragment: SendMessageFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.sendSmsToRecipients()
    }
}
