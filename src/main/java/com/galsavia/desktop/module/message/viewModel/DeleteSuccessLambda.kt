/*
 * Wraps a no-argument success callback so it can be called from a coroutine.
 */
package com.galsavia.desktop.module.message.viewModel

class DeleteSuccessLambda(private val deleteSuccess: () -> Unit) {
    suspend fun invoke() {
        deleteSuccess()
    }
}
