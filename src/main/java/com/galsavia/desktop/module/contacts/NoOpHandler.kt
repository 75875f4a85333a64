/*
 * Shared handler whose invoke does nothing, for callers needing a placeholder.
 */
package com.galsavia.desktop.module.contacts

object NoOpHandler : () -> Unit {
    override fun invoke() {
    }
}
