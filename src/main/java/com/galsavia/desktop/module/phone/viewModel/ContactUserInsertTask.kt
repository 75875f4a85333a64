/*
 * Wraps a single UserInfo insert, through the given ContactViewModel's userDao, as a suspendable
 * call.
 */
package com.galsavia.desktop.module.phone.viewModel

import com.galsavia.desktop.bean.UserInfo

class ContactUserInsertTask(
    private val viewModel: ContactViewModel,
    private val user: UserInfo
) {
    suspend fun invoke() {
        viewModel.userDao.insert(user)
    }
}
