/*
 * Open base that adds nothing to AhzyViewModel beyond the app-level type.
 */
package com.galsavia.desktop.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class MYBaseViewModel (app: Application) : AhzyViewModel(app) {

}
