/*
 * A Robolectric test for the app list. Two launchable apps are registered in the shadow package
 * manager. The test checks that the list holds exactly those two, that tapping a row launches its
 * package, and that a row whose app can no longer be launched shows a toast.
 */
package com.galsavia.desktop.module.soft

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.R
import com.galsavia.desktop.closeScreens
import com.galsavia.desktop.open
import com.galsavia.desktop.pageOf
import com.galsavia.desktop.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J26: the launchable apps, except this one; a tap launches the app, else toasts. */
@RunWith(RobolectricTestRunner::class)
class SoftFragmentTest {

    /**
     * Closes the opened screens after the test.
     */
    @After
    fun tearDown() = closeScreens()

    @Test
    fun listsLaunchableAppsAndLaunchesTheTappedOne() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pm = shadowOf(app.packageManager)
        // Each fake app gets a Main activity with a MAIN and LAUNCHER filter, which is what makes
        // it launchable.
        for (pkg in listOf("com.example.one", "com.example.two")) {
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val activity = open(SoftFragment::class.java)
        val fragment = pageOf(activity) as SoftFragment
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the second row is bound, so both apps are loaded.
        waitFor { list.findViewHolderForAdapterPosition(1) != null }
        val packages = fragment.getAdapter().currentList.map { it.packageName }
        // The packages are compared after sorting because the test does not fix the list order.
        // Later taps use `packages` to know which app each row holds.
        assertEquals(listOf("com.example.one", "com.example.two"), packages.sorted())

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(packages[0], shadowOf(activity).nextStartedActivity.component!!.packageName)

        // Removes the second app's launcher filter, so tapping its row cannot start it and must
        // toast.
        pm.clearIntentFilterForActivity(ComponentName(packages[1], "${packages[1]}.Main"))
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("打开失败", ShadowToast.getTextOfLatestToast())
    }
}
