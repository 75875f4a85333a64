/*
 * Callback that shows a delete-failure toast on the given MessageFragment.
 */
package com.galsavia.desktop.module.message

import util.ToastUtil

class DeleteFailToast(private val fragment: MessageFragment) : Function0<Unit> {
    override fun invoke() {
        ToastUtil.show(fragment, "删除失败")
    }
}
