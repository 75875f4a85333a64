/*
 * A callback that does nothing when invoked, for calls that require one.
 */
package com.galsavia.desktop.module.mine

/**
 * 空回调
 */
internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}
