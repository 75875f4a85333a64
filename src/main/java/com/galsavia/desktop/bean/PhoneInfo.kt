/*
 * Room entity for the "phone" table that is also Parcelable; Room assigns id when inserting.
 */
package com.galsavia.desktop.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "phone")
@Parcelize
data class PhoneInfo(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") @JvmField val id:Long,
    @JvmField val name:String,
    @JvmField val icon:String,
    @JvmField val phone:String
) : Parcelable {
    /**
     * No-arg constructor gives id 0, which Room treats as unset for an autoGenerate key, and empty
     * strings.
     */
    constructor():
            this(0,"","","")
 }
