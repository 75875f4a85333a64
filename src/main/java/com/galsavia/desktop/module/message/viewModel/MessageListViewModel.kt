/*
 * Loads SMS messages newest first, gives each one its sender's contact name, leaves out ids
 * recorded as deleted, and deletes chosen messages. loadItems runs one provider query for the
 * messages and one contact lookup per message, then checks each id against a comma-separated id
 * string kept in shared preferences. deleteMessages appends to that same string once the provider
 * delete returns without throwing, so the next load skips those ids even if the provider rows
 * remain.
 */
package com.galsavia.desktop.module.message.viewModel

import android.annotation.SuppressLint
import android.app.Application
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Telephony

import androidx.lifecycle.MutableLiveData

import com.galsavia.desktop.bean.MessageInfo
import com.galsavia.desktop.module.base.MYBaseListViewModel
import com.galsavia.desktop.module.message.MessageIdSelector
import com.galsavia.desktop.util.FileUtils
import com.rainy.ktx.SpKtx
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MessageListViewModel(app: Application) : MYBaseListViewModel<MessageInfo>(app) {
    val loading = MutableLiveData<Boolean>(false)

    @SuppressLint("Range")
    override fun loadItems(): ArrayList<MessageInfo>? {
        val messageList = ArrayList<MessageInfo>()

        val projection = arrayOf(
            Telephony.Sms._ID,
            Telephony.Sms.ADDRESS,
            Telephony.Sms.BODY,
            Telephony.Sms.DATE,
            Telephony.Sms.TYPE
        )

        val uri: Uri = Telephony.Sms.CONTENT_URI
        // Sorting by date descending puts the newest message first in the returned list; a null
        // cursor yields an empty list.
        val cursor = context.contentResolver.query(uri, projection, null, null, "${Telephony.Sms.DATE} DESC")

        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getString(it.getColumnIndexOrThrow(Telephony.Sms._ID))
                val address = it.getString(it.getColumnIndexOrThrow(Telephony.Sms.ADDRESS)) ?: ""
                val body = it.getString(it.getColumnIndexOrThrow(Telephony.Sms.BODY)) ?: ""
                val date = it.getLong(it.getColumnIndexOrThrow(Telephony.Sms.DATE))
                val type = it.getInt(it.getColumnIndexOrThrow(Telephony.Sms.TYPE))

                // Messages with no address are skipped before any contact lookup is made.
                if(address.isEmpty()){
                    continue
                }

                // 查找联系人姓名
                var contactName = ""
                val contactUri = Uri.withAppendedPath(
                    ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(address)
                )
                // The encoded address is matched against contact phone numbers, and only the first
                // match's display name is used.
                context.contentResolver.query(contactUri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME),
                    null, null, null
                )?.use { contactCursor ->
                    if (contactCursor.moveToFirst()) {
                        contactName = contactCursor.getString(
                            contactCursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)
                        )
                    }
                }

                // With no matching contact, the raw address is shown as the name.
                if (contactName.isEmpty()){
                    contactName = address
                }

                // ids of messages the user has deleted before
                val deleteMessage: String = SpKtx.mainSp.getString("deleteMessage", "")!!
                // Messages whose id is one of the comma-separated ids stored under "deleteMessage"
                // are left out; an empty string keeps every message.
                if(deleteMessage.isEmpty() || !deleteMessage.split(",").contains(id)){
                    // Reached only for kept messages: with "12,40" stored, id 4 is kept because
                    // split compares whole ids rather than substrings.
                    val dateTime = FileUtils.formatDateTime(date)
                    messageList.add(
                        MessageInfo(id, address, body, dateTime, type, contactName, false, false)
                    )
                }
            }
        }

        // Never returns null, though the override allows it.
        return messageList
    }

    /**
     * Deletes [list] from the SMS provider and keeps their ids in "deleteMessage", which the loader
     * hides (the provider deletes only for the default SMS app); [deleteFail] runs when it throws.
     */
    fun deleteMessages(list: List<MessageInfo>, deleteSuccess: () -> Unit, deleteFail: () -> Unit) {
        execute {
            // Any exception from the delete counts as failure, while a delete that removes 0 rows
            // still counts as success.
            val deleted = runCatching { DeleteMessagesLambda(this, list).invoke() }.isSuccess
            if (deleted) {
                // Empty pieces are dropped so an empty stored string adds no blank entry; with "3"
                // stored and mapped values 5 and 7 the saved string becomes "3,5,7", and repeated
                // values are kept.
                val ids = SpKtx.mainSp.getString("deleteMessage", "")!!.split(",").filter { it.isNotEmpty() } + list.map(MessageIdSelector.instance)
                SpKtx.mainSp.edit().putString("deleteMessage", ids.joinToString(",")).apply()
            }
            // The callback runs on the main thread only after the preference write, so a reload it
            // triggers already hides the new ids.
            withContext(Dispatchers.Main) {
                if (deleted) DeleteSuccessLambda(deleteSuccess).invoke() else DeleteFailLambda(deleteFail).invoke()
            }
        }
    }
}
