/*
 * Shows a toast, posts a no-argument ContactChangedEvent to EventBus subscribers, then finishes
 * the EditFragment's activity.
 */
package com.galsavia.desktop.module.contacts

import app.model.ContactChangedEvent
import org.greenrobot.eventbus.EventBus
import util.ToastUtil

class EditFragmentDeleteSuccess(private val fragment: EditFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "删除成功")
        EventBus.getDefault().post(ContactChangedEvent())
        fragment.requireActivity().finish()
    }
}
