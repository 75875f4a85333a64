/*
 * Callback that does nothing when invoked; instance is one shared stateless object.
 */
package com.galsavia.desktop.module.message

class NoOpCallback : Function0<Unit> {
    override fun invoke() {
    }
    companion object {
        val instance = NoOpCallback()
    }
}
