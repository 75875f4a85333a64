/*
 * Adapts a nullable no-argument action into a Number callback, ignoring the number.
 */
package com.galsavia.desktop.util

class ActionInvoker(val action: (() -> Unit)?) : (Number) -> Unit {
    override fun invoke(value: Number) {
        action?.invoke()
    }
}
