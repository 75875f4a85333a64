/*
 * Deletes the given messages from the SMS provider in one call and returns how many rows the
 * provider reports as deleted.
 */
package com.galsavia.desktop.module.message.viewModel

import android.net.Uri

import com.galsavia.desktop.bean.MessageInfo

class DeleteMessagesLambda(private val model: MessageListViewModel, private val list: List<MessageInfo>) {
    suspend fun invoke() : Int {
        val contentResolver = model.context.contentResolver // 获取ContentResolver实例
        val deleteUri = Uri.parse("content://sms") // 获取短信内容URI
        val selectionArgs = list.map { it.id }
        // An empty list returns 0 without touching the provider, since an empty IN () list is not
        // valid SQL.
        if (selectionArgs.isEmpty()) {
            return 0
        }
        // one placeholder per message id
        val placeholders = selectionArgs.joinToString(",") { "?" }
        // For three messages the selection reads _id IN (?,?,?), with each placeholder bound to
        // one id in list order.
        return contentResolver.delete(deleteUri, "_id IN ($placeholders)", selectionArgs.toTypedArray())
    }
}
