/*
 * Robolectric tests for the device id and the task queue. The device id is not stored while
 * ANDROID_ID is "0". Once the value changes, one more second of main-looper time stores it.
 */
package task

import android.os.Looper
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import app.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DeviceIdTaskTest {
    @Test
    fun missingIdRetriesAndRealOneIsStored() {
        val app = ApplicationProvider.getApplicationContext<App>()
        // With ANDROID_ID set to "0", idling the main looper must leave device_id unset.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(app.prefs.getString("device_id", null))
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        // The new ANDROID_ID is stored only after advancing the main looper by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("a1b2", app.prefs.getString("device_id", null))
    }

    @Test
    fun aQueueReadFromAFileRunsNothing() {
        // Builds a queue on a new, empty temp file. The test passes if runAll and close finish
        // without throwing.
        TaskQueue(File.createTempFile("queue", null)).apply { runAll(); close() }
    }
}
