/*
 * Passes the current user list to the callback, and does nothing while users holds null.
 */
package com.galsavia.desktop.module.home.viewModel

import com.galsavia.desktop.bean.UserInfo

fun notifyUsers(model: HomePageViewModel, getAllUser: (List<UserInfo>) -> Unit) {
    model.users.value?.let {
            getAllUser(it)
        }
}
