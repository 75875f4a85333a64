/*
 * Wraps successCallBack as a function object that forwards each invocation unchanged.
 */
package com.galsavia.desktop.util

class SuccessCallbackLambda(
    private val successCallBack: () -> Unit
) : () -> Unit {
    override fun invoke() {
        successCallBack()
    }
}
