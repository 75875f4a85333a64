/*
 * Reads the app's own version name from the package manager once, at construction, and holds it
 * for the page's binding.
 */
package com.galsavia.desktop.module.mine

import android.app.Application
import com.welsalia.common.module.mine.AhzyMineViewModel

class MineViewModel(app: Application) : AhzyMineViewModel(app) {

    /** Shown on the page (tvVersion). */
    var versionName: String? = null

    init {
        // 版本号
        app.packageManager.getPackageInfo(app.packageName, 0).let {
            versionName = it.versionName
        }
    }
}
