/*
 * Shared callback whose invoke does nothing, for callers needing a placeholder.
 */
package com.galsavia.desktop.module.contacts

object NoOpCallback : () -> Unit {
    override fun invoke(): Unit {
    }
}
