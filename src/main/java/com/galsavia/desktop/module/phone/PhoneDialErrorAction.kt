/*
 * Shows a toast on the dial fragment saying no dialer app was found.
 */
package com.galsavia.desktop.module.phone

import util.ToastUtil

class PhoneDialErrorAction(
    private val fragment: PhoneDialFragment,
) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "无法找到拨号应用")
    }
}
