// Stand-in for the maker's "mine" page view model (com.welsalia.common.module.mine.AhzyMineViewModel).
package com.welsalia.common.module.mine

import android.app.Application
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyMineViewModel(app: Application) : AhzyViewModel(app)
