/*
 * Holds the user passed in the bundle under "userInfo", plus list editing state: an edit-mode
 * flag, the selected item strings and the search text, starting as false, empty and empty.
 */
package com.galsavia.desktop.module.message.viewModel

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.module.base.MYBaseViewModel

class MessageViewModel(app: Application, bundle: Bundle) : MYBaseViewModel(app) {
    val userInfo = bundle.getParcelable<UserInfo>("userInfo")
    val editMode = MutableLiveData<Boolean>(false)
    val selectedItems = MutableLiveData<List<String>>(ArrayList())
    val searchText = MutableLiveData<String>("")
}
