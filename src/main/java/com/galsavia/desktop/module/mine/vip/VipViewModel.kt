/*
 * Adds nothing to its base view model and inherits all its behaviour.
 */
package com.galsavia.desktop.module.mine.vip

import android.app.Application
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
