/*
 * Checks the weather row on the home middle page against a weather service on this machine, which
 * is started before each test. It covers the fallback city when the location permissions are
 * denied or a location fix fails, and the icon picked for each weather text. The row is read by
 * position beside the city text, and each test first waits for the temperature, which is non-empty
 * only once an answer has arrived.
 */
package com.galsavia.desktop.module.home

import amapweb.WeatherService
import android.Manifest
import com.amap.api.location.AMapLocation
import com.galsavia.desktop.util.LocationReceiver
import com.galsavia.desktop.util.LocationState
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.R
import com.galsavia.desktop.waitFor
import com.galsavia.desktop.databinding.FragmentFirstBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J4: the middle page's weather, from AMap's own search SDK answered by the weather stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Both location permissions are granted or denied together.
     */
    private val location = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    @Before
    fun startWeatherService() {
        // Started before each test, so the page's weather request has a server to answer it.
        WeatherService.start()
    }

    private fun middlePage(): FirstFragment {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        return home.supportFragmentManager.fragments.first { it is FirstFragment } as FirstFragment
    }

    /** The weather row beside the city text: icon, weather text, temperature. */
    private fun FirstFragment.shown(): Triple<Int, String, String> {
        // Depends on layout order: the icon, weather text and temperature are children 1 to 3 of
        // the city text's parent.
        val row = (binding as FragmentFirstBinding).tvCity.parent as android.view.ViewGroup
        return Triple(shadowOf((row.getChildAt(1) as ImageView).drawable).createdFromResId,
            (row.getChildAt(2) as TextView).text.toString(), (row.getChildAt(3) as TextView).text.toString())
    }

    @Test
    fun withoutLocationPermissionShowsBeijingWeather() {
        shadowOf(app).denyPermissions(*location)
        val page = middlePage()
        waitFor(40) { page.shown().third.isNotEmpty() }
        assertEquals(Triple(R.drawable.sunny, "晴", "25°"), page.shown())
        assertEquals("北京", (page.binding as FragmentFirstBinding).tvCity.text.toString())
    }

    @Test
    fun failedFixFallsBackToBeijing() {
        shadowOf(app).grantPermissions(*location)
        val page = middlePage()
        // AMap's location service can't be reached here; the client's listener gets a failed fix.
        waitFor(40) { LocationState.callbacks.isNotEmpty() }
        // Delivers a fix that carries the connection-failure error code through the receiver.
        LocationReceiver().onLocationChanged(AMapLocation("").apply { errorCode = AMapLocation.ERROR_CODE_FAILURE_CONNECTION })
        waitFor(40) { page.shown().third.isNotEmpty() }
        // After the failure, the callback is removed and the city text stays enabled.
        assertTrue(LocationState.callbacks.isEmpty())
        assertEquals(Triple(R.drawable.sunny, "晴", "25°"), page.shown())
        assertTrue((page.binding as FragmentFirstBinding).tvCity.isEnabled)
    }

    /** The icon follows the weather text, checked in the code's order: "晴", "阴", rain, wind, snow, anything else. */
    @Test
    fun iconForEachWeatherText() {
        shadowOf(app).denyPermissions(*location)
        val page = middlePage()
        waitFor(40) { page.shown().third.isNotEmpty() }
        for ((city, shown) in listOf("广州" to Triple(R.drawable.clouds, "阴", "28°"),
                "上海" to Triple(R.drawable.rain, "小雨", "20°"), "天津" to Triple(R.drawable.wind, "大风", "15°"),
                "哈尔滨" to Triple(R.drawable.snow, "小雪", "-8°"), "深圳" to Triple(R.drawable.weather_fog, "多云", "27°"))) {
            // loadWeather is called directly for each city. The last case, whose text matches none
            // of the rules, shows the default icon.
            page.loadWeather(city)
            waitFor(40) { page.shown() == shown }
        }
    }
}
