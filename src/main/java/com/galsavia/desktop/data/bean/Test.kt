/*
 * Parcelable holder for one optional text string, used as the API payload.
 */
package com.galsavia.desktop.data.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Test(
    var text: String? = null
) : Parcelable
