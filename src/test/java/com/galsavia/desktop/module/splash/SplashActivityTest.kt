/*
 * A Robolectric test for app start. The launcher intent must name SplashActivity. Running the main
 * looper to idle must finish the count at 100%, start HomeActivity and finish the splash screen.
 */
package com.galsavia.desktop.module.splash

import android.content.Intent
import android.os.Looper
import android.widget.ProgressBar
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.R
import com.galsavia.desktop.module.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the launcher intent opens SplashActivity, which counts to 100% and goes on to HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherIntentEndsInHome() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Resolves the app's own launcher intent, so the test starts the same activity a launcher
        // would.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs everything queued on the main looper, so the progress reaches its end before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("100%", splash.findViewById<TextView>(R.id.percentText).text.toString())
        assertEquals(100, splash.findViewById<ProgressBar>(R.id.progress_bar).progress)
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
