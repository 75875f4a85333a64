/*
 * Drives the real launch path with native graphics, so that drawing the decor view gives real
 * pixels. The splash screen runs first. The intent it starts next, not a fixed class, decides
 * which activity is built, and the cast assumes it is the home screen. The idle helper and the
 * text walk here differ from the shared screen steps: they sleep between drains and skip views
 * that can't be seen.
 */
package com.galsavia.desktop

import amapweb.WeatherService
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.module.home.HomeActivity
import com.galsavia.desktop.module.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (`mvn -q test -Dtest=StartApp`; the plain test run leaves it out): starts
 * SplashActivity as the launcher intent does, follows it to HomeActivity, prints the texts on screen
 * and saves the screen as target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    /**
     * Sleeping before each drain lets other threads post their results first; 25 rounds give about
     * half a second.
     */
    private fun idle() = repeat(25) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }

    private fun texts(v: View): List<String> = when {
        // A hidden or fully clipped view is skipped with all its children, so only text a user
        // could see gets printed.
        !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        // Started before any activity is built, so it is already running when the splash and home
        // screens set up.
        WeatherService.start()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val splash = Robolectric.buildActivity(SplashActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        idle()
        // The splash screen's last started intent is reused as is, so the home screen gets the
        // same extras it would get on a device.
        val next = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<HomeActivity>, next)
            .setup().visible().get()
        idle()
        val root = home.window.decorView
        println("Screen: ${home.javaClass.simpleName}\n" + texts(root).joinToString("\n"))
        // visible() has laid out the decor view, so its size sets the bitmap's size; a zero width
        // or height would make createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // Relative to the test run's working directory, made absolute only for the printout.
        val png = File("target/home.png").absoluteFile
        png.parentFile!!.mkdirs()
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved $png")
    }
}
