/*
 * Parcelable value holding id, address, body, date, numeric type and name, plus mutable flags
 * isShow and isSelect.
 */
package com.galsavia.desktop.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageInfo(val id: String,val address:String,@JvmField val body:String,@JvmField val date:String,val type:Int,@JvmField val name:String,@JvmField var isShow:Boolean,var isSelect:Boolean)
    :Parcelable {
 }
