/*
 * Edits a contact passed in a Bundle: the "userInfo" parcelable seeds userInfoLiveData, and
 * "contact_type" is read once at construction. updateUser rebuilds a UserInfo with the same id and
 * saves it inside execute, running onSuccess only on success.
 */
package com.galsavia.desktop.module.contacts.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel
import com.galsavia.desktop.module.home.viewModel.updateUser

class EditViewModel(
    app: Application,
    bundle: Bundle
) :  HomePageViewModel(app){

    val userInfoLiveData: MutableLiveData<UserInfo> =
        MutableLiveData<UserInfo>(bundle.getParcelable("userInfo"))
    val contactType = bundle.getInt("contact_type")

    fun updateUser(id: Long, name: String, phone: String, icon: String, msg: String, onSuccess: () -> Unit) {
        // The one-argument updateUser call resolves to the imported top-level function, not this
        // six-parameter method.
        execute { updateUser(UserInfo(id, name, icon, phone)) }.onSuccess { onSuccess() }
    }

}
