/*
 * Room entity for the "user" table, Parcelable, with mutable name, icon and phone so a loaded row
 * can be edited in place.
 */
package com.galsavia.desktop.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "user")
@Parcelize
data class UserInfo(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val id:Long,
    @JvmField var name: String,
    @JvmField var icon:String,
    @JvmField var phone:String
) : Parcelable {
    /**
     * Default row has id 0, left for Room to generate, name "添加", and empty icon and phone.
     */
    constructor():this(0,"添加","","")
 }
