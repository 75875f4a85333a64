package com.galsavia.desktop.module.message

import com.galsavia.desktop.bean.MessageInfo

/**
 * Maps a MessageInfo to its id, as stored in the SMS provider; instance is a shared stateless selector.
 */
class MessageIdSelector : Function1<MessageInfo, String> {
    override fun invoke(messageInfo: MessageInfo): String {
        return messageInfo.id
    }
    companion object {
        val instance = MessageIdSelector()
    }
}
