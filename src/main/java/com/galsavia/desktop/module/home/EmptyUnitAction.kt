/*
 * Single shared callback with no arguments; calling it does nothing.
 */
package com.galsavia.desktop.module.home

object EmptyUnitAction : () -> Unit {
    override fun invoke() {}
}
