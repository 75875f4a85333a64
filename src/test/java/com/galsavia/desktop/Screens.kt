package com.galsavia.desktop

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.module.album.AlbumTest
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.base.util.IntentStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

// The screen tests' shared steps: start pages as the app starts them, let the main looper run, read and tap texts.

private val opened = ArrayList<ActivityController<FragmentContainerActivity>>()

/** Runs what the main looper has due in the next 20 ms. */
fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

/** Lets the looper run until [done] holds; fails when it doesn't within [seconds]. */
fun waitFor(seconds: Int = 5, done: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    // Sleeps and advances the looper in 20 ms steps, so both background work and the messages it
    // posts get to run.
    while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    // Checked once more after the loop, so a timeout fails with this message.
    assertTrue("timed out", done())
}

/** Starts [page] the way the app does: IntentStarter from a screen, then its host activity. */
fun open(page: Class<out Fragment>, args: (IntentStarter) -> Unit = {}): FragmentContainerActivity {
    // A plain, set-up activity acts as the caller, so its shadow can report the intent it started.
    val from = Robolectric.buildActivity(Activity::class.java).setup().get()
    IntentStarter(from).also(args).start(page)
    return next(from)
}

/** The intent that [from] started last, which must be for the page host. */
private fun hostIntent(from: Activity): Intent = shadowOf(from).nextStartedActivity.also {
    // Fails at once when the page was started through anything but the host activity.
    assertEquals(FragmentContainerActivity::class.java.name, it.component!!.className)
}

/** Starts the page host that [from] asked for last. */
fun next(from: Activity): FragmentContainerActivity =
    Robolectric.buildActivity(FragmentContainerActivity::class.java, hostIntent(from)).setup().also { opened += it }.get().also { idle() }

/** The page class that [from] asked its page host to show, without starting it. */
fun startedPage(from: Activity): String? = hostIntent(from).getStringExtra(FragmentContainerActivity.EXTRA_FRAGMENT)

/** The page that a host shows. */
fun pageOf(a: Activity): Fragment = (a as FragmentContainerActivity).supportFragmentManager.findFragmentByTag("page")!!

/** Closes the started hosts, so none stays subscribed to the bus for the next test. */
fun closeScreens() {
    // Runs each host through pause, stop and destroy in lifecycle order.
    opened.forEach { it.pause().stop().destroy() }
    // Cleared so the next test starts with no hosts.
    opened.clear()
}

/** Every TextView under [v], in layout order. */
fun texts(v: View): List<TextView> = when (v) {
    is TextView -> listOf(v)
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Taps the view that shows [text] (or its clickable parent). */
fun click(root: View, text: String) =
    texts(root).first { it.text.toString() == text }.let { (if (it.isClickable) it else it.parent as View).performClick() }

/** Adds a camera app whose photo the media store fails to save; returns the photo it answers with. */
fun cameraWithFailingStore(): Intent {
    Robolectric.setupContentProvider(AlbumTest.FakeMediaStore::class.java, MediaStore.AUTHORITY) // its insert fails
    // The resolve info lets the capture intent find an activity to start.
    shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager).addResolveInfoForIntent(Intent(MediaStore.ACTION_IMAGE_CAPTURE),
        ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } })
    // A camera with no output URI answers with a small bitmap in the data extra; this one is 4x4.
    return Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888))
}

/** Answers what [from] started last for a result, with [data]. */
fun answer(from: Activity, data: Intent) =
    shadowOf(from).let { it.receiveResult(it.nextStartedActivityForResult.intent, Activity.RESULT_OK, data) }
