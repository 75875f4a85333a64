/*
 * Room database over the user and phone tables at schema version 1. getDatabase lazily builds one
 * process-wide instance, and callers reach the tables through userDao and phoneDao.
 */
package com.galsavia.desktop.dao

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.galsavia.desktop.bean.PhoneInfo
import com.galsavia.desktop.bean.UserInfo
import dao.PhoneDao
import dao.UserDao

@Database(entities = [UserInfo::class,PhoneInfo::class], version = 1,exportSchema = false)
abstract class MyDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun phoneDao():PhoneDao
    companion object {
        private var instance: MyDatabase? = null

        /**
         * Synchronized on the companion, so concurrent first calls build only one instance.
         */
        @Synchronized
        fun getDatabase(context: Context): MyDatabase {
            if (instance == null) {
                // Using applicationContext stops the long-lived instance from holding an Activity
                // or other short-lived context.
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    MyDatabase::class.java,
                    "user.db"
                ).build()
            }
            return instance as MyDatabase
        }
    }

}
