/*
 * Lists device phone numbers plus saved phone entries, like the contact screen. Items are
 * pre-checked from a list of numbers passed in through the Bundle under "phones", not from stored
 * users. loadItems reads the current value of selectedNumbers each time it runs, so changing that
 * list before a reload changes which items come back checked.
 */
package com.galsavia.desktop.module.phone.viewModel

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import android.provider.ContactsContract
import androidx.lifecycle.MutableLiveData
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.module.base.MYBaseListViewModel
import dao.PhoneDao
import model.ContactItem

class PhoneBookModel(app: Application, bundle: Bundle) : MYBaseListViewModel<ContactItem>(app) {
    val phoneDao: PhoneDao = MyDatabase.getDatabase(app).phoneDao()

    /**
     * The bundle must carry an ArrayList<String> under the "phones" key.
     */
    val selectedNumbers = MutableLiveData<ArrayList<String>>(bundle.getSerializable("phones") as ArrayList<String>)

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
        relationPhone?.forEach {
            contactList.add(ContactItem(it.id.toString(), it.name, it.phone, it.icon, false))
        }
        // Only the number is compared, not the name. A selected "5551" checks every item whose
        // number is exactly "5551", whether it came from the device or was saved. A null or empty
        // list leaves all items unchecked.
        selectedNumbers.value?.let {
            if (it.isNotEmpty()) {
                for (phone in it) {
                    contactList.forEach { c ->
                        if (c.phone == phone) {
                            c.checked = true
                        }
                    }
                }
            }
        }
        return contactList
    }
}
