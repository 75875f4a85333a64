/*
 * After a contact is added, this shows a success toast and tells other screens about the change.
 * It then closes the host activity.
 */
package com.galsavia.desktop.module.phone

import org.greenrobot.eventbus.EventBus
import app.model.ContactChangedEvent
import util.ToastUtil

class SelectFromPhoneBookAddSuccessAction(
    private val fragment: SelectFromPhoneBookFragment,
) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "添加成功")
        // Subscribers to ContactChangedEvent on the default bus can reload their contact data.
        EventBus.getDefault().post(ContactChangedEvent())
        fragment.requireActivity().finish()
    }
}
