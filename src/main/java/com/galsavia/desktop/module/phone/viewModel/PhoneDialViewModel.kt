/*
 * Holds the number being dialed as observable text that starts empty, with no other logic.
 */
package com.galsavia.desktop.module.phone.viewModel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galsavia.desktop.module.base.MYBaseViewModel

class PhoneDialViewModel(app: Application) : MYBaseViewModel(app) {

    val phoneNumber = MutableLiveData("")

}
