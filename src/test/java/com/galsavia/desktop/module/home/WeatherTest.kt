package com.galsavia.desktop.module.home

import amapweb.WeatherService
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearch
import com.amap.api.services.weather.WeatherSearchQuery
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J4 groundwork: AMap's own live-weather query gets its answer from the weather stand-in on this machine. */
@RunWith(RobolectricTestRunner::class)
class WeatherTest {

    @Test
    fun sdkLiveQueryIsAnsweredByTheStandIn() {
        WeatherService.start()
        val context = ApplicationProvider.getApplicationContext<Context>()
        ServiceSettings.updatePrivacyShow(context, true, true)
        ServiceSettings.updatePrivacyAgree(context, true)
        var live: LocalWeatherLiveResult? = null
        val search = WeatherSearch(context)
        search.query = WeatherSearchQuery("北京", WeatherSearchQuery.WEATHER_TYPE_LIVE)
        search.setOnWeatherSearchListener(object : WeatherSearch.OnWeatherSearchListener {
            override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) { live = result }
            override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {}
        })
        search.searchWeatherAsyn()
        val end = System.currentTimeMillis() + 20000
        while (live == null && System.currentTimeMillis() < end) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
        assertEquals("晴", live?.liveResult?.weather)
        assertEquals("25", live?.liveResult?.temperature)
    }
}
