// Stand-in for the maker's SharedPreferences helper (com.rainy.ktx.SpKtx); placeholder until the framework stubs land.
package com.rainy.ktx

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.koin.core.context.GlobalContext

object SpKtx {

    /** The app's main preferences file. */
    val mainSp: SharedPreferences
        get() = GlobalContext.get().get<Application>().getSharedPreferences("main", Context.MODE_PRIVATE)
}
