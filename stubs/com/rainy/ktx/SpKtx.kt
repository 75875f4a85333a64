// Stand-in for the maker's preferences extension (com.rainy.ktx.SpKtx): the app's main SharedPreferences.
package com.rainy.ktx

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

object SpKtx {
    /** The app's main preferences file. */
    val mainSp: SharedPreferences
        get() = currentApplication().getSharedPreferences("main_sp", Context.MODE_PRIVATE)

    private fun currentApplication(): Application =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
}
