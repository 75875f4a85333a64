package com.galsavia.desktop.module.soft

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.R
import com.welsalia.base.util.FragmentContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J26: the launchable apps, except this one; a tap launches the app, else toasts. */
@RunWith(RobolectricTestRunner::class)
class SoftFragmentTest {

    @Test
    fun listsLaunchableAppsAndLaunchesTheTappedOne() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pm = shadowOf(app.packageManager)
        for (pkg in listOf("com.example.one", "com.example.two")) {
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val intent = Intent(app, FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, SoftFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments[0] as SoftFragment
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        repeat(100) {
            if (list.findViewHolderForAdapterPosition(1) != null) return@repeat
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        val packages = fragment.getAdapter().currentList.map { it.packageName }
        assertEquals(listOf("com.example.one", "com.example.two"), packages.sorted())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(packages[0], shadowOf(activity).nextStartedActivity.component!!.packageName)

        pm.clearIntentFilterForActivity(ComponentName(packages[1], "${packages[1]}.Main"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("打开失败", ShadowToast.getTextOfLatestToast())
    }
}
