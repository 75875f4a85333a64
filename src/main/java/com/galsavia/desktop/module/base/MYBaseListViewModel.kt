/*
 * Adds nothing to AhzyListViewModel; MediaListViewModel extends it and supplies loadItems.
 */
package com.galsavia.desktop.module.base

import android.app.Application
import com.welsalia.common.module.base.AhzyListViewModel

abstract class MYBaseListViewModel<T>(app: Application) : AhzyListViewModel<T>(app) {


}
