/*
 * Callback that shows an add-success toast on the given MessageInfoFragment.
 */
package com.galsavia.desktop.module.message

import util.ToastUtil

class AddSuccessToast(private val fragment: MessageInfoFragment) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "添加成功")
    }
}
