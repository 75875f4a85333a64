/*
 * Wraps a no-argument failure callback so it can be called from a coroutine.
 */
package com.galsavia.desktop.module.message.viewModel

class DeleteFailLambda(private val deleteFail: () -> Unit) {
    suspend fun invoke() {
        deleteFail()
    }
}
