// Stand-in for the maker's main-screen click (com.welsalia.common.module.main.FragmentClickListener): entry 5 opens the VIP page.
package com.welsalia.common.module.main

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentStarter

class FragmentClickListener(private val activity: Activity, private val entry: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (entry == VIP) {
            @Suppress("UNCHECKED_CAST")
            val page = Class.forName("com.galsavia.desktop.module.mine.vip.VipFragment") as Class<out Fragment>
            IntentStarter(activity).start(page)
        }
    }

    companion object {
        const val VIP = 5
    }
}
