/*
 * Saves a phone entry into the local database only when its number is not stored yet, then calls
 * back. savePhone builds the entry from raw fields and forwards it to addPhoneIfAbsent.
 */
package com.galsavia.desktop.module.phone.viewModel

import android.app.Application
import com.galsavia.desktop.bean.PhoneInfo
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.module.base.MYBaseViewModel
import dao.PhoneDao

open class AddPhoneViewModel(app: Application) : MYBaseViewModel(app) {

    val phoneDao: PhoneDao

    init {
        val db = MyDatabase.getDatabase(app)
        phoneDao = db.phoneDao()
    }

    /**
     * The block does not report whether it inserted anything, so success cannot tell a new entry
     * from one that already existed.
     */
    fun addPhoneIfAbsent(phone: PhoneInfo, success: () -> Unit) {
        execute {
            // 用 findByPhone 查找手机号是否已存在
            val existList = phoneDao.findByPhone(phone.phone)
            // A null result and an empty list both count as "number not stored".
            if (existList.isNullOrEmpty()) {
                phoneDao.insert(phone)
            }
        }.onSuccess { success() }
    }

    /** Saves the typed name and number with the avatar path; success gets the number. */
    fun savePhone(name: String, phone: String, icon: String, onSuccess: (String) -> Unit) =
        addPhoneIfAbsent(PhoneInfo(0, name, icon, phone)) { onSuccess(phone) }
}
