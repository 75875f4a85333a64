/*
 * Builds the contact list from the device's phone-number rows, followed by entries saved in the
 * local phone table. It then marks an item checked when both its number and its name match a
 * stored user. Each device row holds one number, so a contact with several numbers yields several
 * items.
 */
package com.galsavia.desktop.module.phone.viewModel

import android.annotation.SuppressLint
import android.app.Application
import android.provider.ContactsContract
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.module.base.MYBaseListViewModel
import dao.PhoneDao
import dao.UserDao
import model.ContactItem

class ContactViewModel(app: Application) : MYBaseListViewModel<ContactItem>(app) {
    val userDao: UserDao = MyDatabase.getDatabase(app).userDao()
    val phoneDao: PhoneDao = MyDatabase.getDatabase(app).phoneDao()
    @SuppressLint("Range")
    override fun loadItems(): ArrayList<ContactItem>? {
        val contactList = ArrayList<ContactItem>()
        val cursor = context.contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            null,
            null,
            null)
        cursor?.use {
            while (it.moveToNext()) {
                // 获取联系人ID
                val contactId =
                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                val name =
                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                // 获取电话号码
                val phoneNumber =
                    it.getString(it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                // 创建数据对象
                contactList.add(ContactItem(contactId, name, phoneNumber))
            }
        }
        val relationPhone = phoneDao.getAll()
        // Saved phones use their database id as the item id and are added without de-duplication,
        // so a number that is both on the device and saved appears twice.
        relationPhone?.forEach {
            contactList.add(ContactItem(it.id.toString(), it.name, it.phone, it.icon, false))
        }
        val relationUser = userDao.getAll()
        // Both strings must be exactly equal, so "123" does not match "1 23". Every matching item
        // is checked, duplicates included.
        relationUser?.forEach { u ->
            contactList.forEach { c ->
                if (c.phone == u.phone) {
                    if (c.name == u.name) {
                        c.checked = true
                    }
                }
            }
        }
        return contactList
    }

}
