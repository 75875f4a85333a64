/*
 * A shared no-argument callback that does nothing when invoked.
 */
package com.galsavia.desktop.module.phone

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
