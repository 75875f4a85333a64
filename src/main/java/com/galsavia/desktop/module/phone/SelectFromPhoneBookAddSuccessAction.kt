package com.galsavia.desktop.module.phone

import app.model.ContactChangedEvent
import util.ToastUtil

class SelectFromPhoneBookAddSuccessAction(
    private val fragment: SelectFromPhoneBookFragment,
) : () -> Unit {
    override fun invoke() {
        ToastUtil.show(fragment, "添加成功")
        // Posts ContactChangedEvent before finishing, so listeners hear of the new contact.
        o8.c.b().f(ContactChangedEvent())
        // requireActivity throws if the fragment is no longer attached to an activity.
        fragment.requireActivity().finish()
    }
}
