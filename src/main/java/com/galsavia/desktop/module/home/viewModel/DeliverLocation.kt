/*
 * Unwraps the stored location and passes it to the action, throwing NullPointerException if none
 * was stored.
 */
package com.galsavia.desktop.module.home.viewModel

import com.amap.api.location.AMapLocation
import kotlin.jvm.internal.Ref

fun deliverLocation(action: (AMapLocation) -> Unit, locationInfo: Ref.ObjectRef<AMapLocation?>) {
    action(locationInfo.element!!)
}
