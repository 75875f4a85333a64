/*
 * Callback that shows a toast on a MessageInfoFragment saying no dialer app was found.
 */
package com.galsavia.desktop.module.message

import util.ToastUtil

class MessageInfoNoDialerToast(private val fragment: MessageInfoFragment) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "无法找到拨号应用")
    }
}
