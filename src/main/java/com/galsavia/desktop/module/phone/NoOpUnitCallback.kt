/*
 * Another shared no-argument callback that does nothing and returns Unit.
 */
package com.galsavia.desktop.module.phone

object NoOpUnitCallback : () -> Unit {
    override fun invoke() = Unit
}
