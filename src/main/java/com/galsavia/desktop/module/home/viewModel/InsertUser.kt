/*
 * Inserts one user through the view model's DAO, returning nothing to the caller.
 */
package com.galsavia.desktop.module.home.viewModel

import com.galsavia.desktop.bean.UserInfo

private fun insertUser(model: HomePageViewModel, user: UserInfo) {
    model.userDao.insert(user)
}
