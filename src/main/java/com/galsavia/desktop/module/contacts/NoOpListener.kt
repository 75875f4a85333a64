/*
 * Shared listener whose invoke does nothing, for callers needing a placeholder.
 */
package com.galsavia.desktop.module.contacts

object NoOpListener : () -> Unit {
    override fun invoke() {
    }
}
