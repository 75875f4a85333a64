/*
 * Extends the phone-adding view model with the message passed in the bundle under "messageInfo".
 */
package com.galsavia.desktop.module.message.viewModel

import android.app.Application
import android.os.Bundle

import com.galsavia.desktop.bean.MessageInfo
import com.galsavia.desktop.module.phone.viewModel.AddPhoneViewModel

class MessageInfoViewModel(app: Application, bundle: Bundle) : AddPhoneViewModel(app) {
    /**
     * Null when the bundle has no such entry.
     */
    val messageInfo = bundle.getParcelable<MessageInfo>("messageInfo")
}
