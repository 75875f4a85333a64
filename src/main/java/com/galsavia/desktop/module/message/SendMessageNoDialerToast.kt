package com.galsavia.desktop.module.message

import util.ToastUtil

/**
 * Shows the no-dialer-app toast on the given SendMessageFragment.
 */
class SendMessageNoDialerToast(private val fragment: SendMessageFragment) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "无法找到拨号应用")
    }
}
