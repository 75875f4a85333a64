/*
 * Hands the callback a new empty list instead of reading stored users.
 */
package com.galsavia.desktop.module.home.viewModel

import com.galsavia.desktop.bean.UserInfo

private fun emptyUserList(getAllUser: (List<UserInfo>) -> Unit) {
    getAllUser(ArrayList())
}
