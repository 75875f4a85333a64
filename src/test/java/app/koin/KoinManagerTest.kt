/*
 * Takes KoinManager through its states in order: cleared, started once with an empty application,
 * then a second start that is refused and leaves the first Koin in place.
 */
package app.koin

import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.error.KoinAppAlreadyStartedException
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner

/** J34: KoinManager refuses before a start, hands back the started Koin, and refuses a second start. */
@RunWith(RobolectricTestRunner::class)
class KoinManagerTest {
    @Test
    fun refusesBeforeStartThenHandsBackTheStartedKoin() {
        // Cleared first, so the test doesn't depend on any Koin the application started before it
        // ran.
        KoinManager.koin = null
        assertThrows(IllegalStateException::class.java) { KoinManager.getKoin() }
        val first = koinApplication { }
        KoinManager.startKoin(first)
        assertSame(first.koin, KoinManager.getKoin())
        // After the refused start, getKoin must still return the first application's Koin.
        assertThrows(KoinAppAlreadyStartedException::class.java) { KoinManager.startKoin(koinApplication { }) }
        assertSame(first.koin, KoinManager.getKoin())
    }
}
