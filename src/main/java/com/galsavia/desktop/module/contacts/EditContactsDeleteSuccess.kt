/*
 * Shows a toast, posts a ContactChangedEvent built with no arguments to EventBus subscribers, then
 * finishes the activity hosting the fragment.
 */
package com.galsavia.desktop.module.contacts

import app.model.ContactChangedEvent
import org.greenrobot.eventbus.EventBus
import util.ToastUtil

class EditContactsDeleteSuccess(private val fragment: EditContactsFragment) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "删除成功")
        EventBus.getDefault().post(ContactChangedEvent())
        fragment.requireActivity().finish()
    }
}
