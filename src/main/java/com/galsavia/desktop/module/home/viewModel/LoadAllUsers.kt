/*
 * Reads every user from the DAO and posts the list into users.
 */
package com.galsavia.desktop.module.home.viewModel

fun loadAllUsers(model: HomePageViewModel) {
    val currentUser = model.userDao.getAll()
    // LiveData postValue can be called off the main thread, and observers get the value later.
    model.users.postValue(currentUser)
}
