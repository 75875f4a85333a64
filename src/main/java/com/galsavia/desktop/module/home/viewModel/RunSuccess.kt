/*
 * Calls the success callback directly, with no arguments and no error handling.
 */
package com.galsavia.desktop.module.home.viewModel

private fun runSuccess(success: () -> Unit) {
    success()
}
