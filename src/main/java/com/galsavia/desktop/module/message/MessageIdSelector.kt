package com.galsavia.desktop.module.message

import com.galsavia.desktop.bean.MessageInfo

/**
 * Maps a MessageInfo to its id, which may be null; instance is a shared stateless selector.
 */
class MessageIdSelector : Function1<MessageInfo, Int?> {
    override fun invoke(messageInfo: MessageInfo): Int? {
        return messageInfo.id
    }
    companion object {
        val instance = MessageIdSelector()
    }
}
