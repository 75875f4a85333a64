/*
 * Writes the edited user record through the view model's userDao update.
 */
package com.galsavia.desktop.module.home.viewModel

import com.galsavia.desktop.bean.UserInfo

internal fun HomePageViewModel.updateUser(user: UserInfo) {
    userDao.update(user)
}
