/*
 * Inserts a new contact through the inherited userDao inside execute and calls onSuccess only when
 * that succeeds; UserInfo takes icon before phone.
 */
package com.galsavia.desktop.module.contacts.viewModel

import android.app.Application
import com.galsavia.desktop.bean.UserInfo

import com.galsavia.desktop.module.home.viewModel.HomePageViewModel

class AddViewModel(
    app: Application
) :  HomePageViewModel(app){
    fun add(name: String, phone: String, icon: String, onSuccess: () -> Unit) {
        execute { userDao.insert(UserInfo(0, name, icon, phone)) }.onSuccess { onSuccess() }
    }
}
