/*
 * Holds a user DAO and a LiveData list of users, and runs user loads and deletes through execute
 * with onSuccess callbacks.
 */
package com.galsavia.desktop.module.home.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.dao.MyDatabase
import com.galsavia.desktop.module.base.MYBaseViewModel
import dao.UserDao

open class HomePageViewModel(app: Application) : MYBaseViewModel(app) {
    val userDao: UserDao

    /**
     * Opens the database and takes its DAO here, so userDao is set before any method reads it.
     */
    init {
        // 初始化数据库
        val db = MyDatabase.getDatabase(app)
        userDao = db.userDao()
    }
    val users = MutableLiveData<List<UserInfo>>()

    /**
     * loadAllUsers stores the rows in users, then notifyUsers passes the current value of users to
     * getAllUser.
     */
    fun loadContacts(getAllUser: (List<UserInfo>) -> Unit) {
        execute { loadAllUsers(this) }.onSuccess { notifyUsers(this, getAllUser) }
    }
    fun deleteUser(user: UserInfo,success: () -> Unit) {
        execute {
            userDao.delete(user)
        }.onSuccess {
            success()
        }
    }

}
