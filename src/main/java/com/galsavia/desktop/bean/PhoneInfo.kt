package com.galsavia.desktop.bean

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Entity(tableName = "phone")
@Parcelize
data class PhoneInfo(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") val id:Long,
    val name:String,
    val icon:String,
    val phone:String
) : Parcelable {
    /**
     * No-arg constructor with id 0, which Room's autoGenerate treats as unset, so a new id is
     * assigned on insert.
     */
    constructor():
            this(0,"","","")
 }
