/*
 * Callback that shows a delete-success toast on the given MessageFragment.
 */
package com.galsavia.desktop.module.message

import util.ToastUtil

class DeleteSuccessToast(private val fragment: MessageFragment) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "删除成功")
    }
}
