/*
 * Runs the given success callback right away, on the caller's thread.
 */
package com.galsavia.desktop.module.home.viewModel

internal fun invokeSuccess(success: () -> Unit) {
    success()
}
