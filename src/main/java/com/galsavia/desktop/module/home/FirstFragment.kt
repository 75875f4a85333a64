/*
 * Drives a home-screen header fragment that fills FirstViewModel's LiveData, which the bound
 * layout observes. On creation it picks a city from the location callback or a default, then runs
 * an asynchronous AMap live-weather query whose listener publishes an icon and text to itemInfo.
 * In the same step it formats the current time, date, weekday and a lunar date into state. The
 * lunar date comes from LUNAR_INFO, from which whole years and then months are subtracted.
 * takePhoto separately launches the camera to write into a FileProvider temp file.
 */
package com.galsavia.desktop.module.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.format.DateUtils

import androidx.core.content.FileProvider

import com.amap.api.location.AMapLocation
import com.amap.api.services.weather.LocalWeatherLive
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentFirstBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.home.viewModel.FirstViewModel
import com.galsavia.desktop.util.FileUtils
import com.galsavia.desktop.util.LunarTable

import java.util.Calendar
import java.util.GregorianCalendar

import model.ItemInfo
import model.ItemState

import org.koin.androidx.viewmodel.ext.android.viewModel

import permission.PermissionChecker

import com.amap.api.services.core.AMapException
import com.amap.api.services.core.ServiceSettings
import com.amap.api.services.weather.LocalWeatherForecastResult
import com.amap.api.services.weather.LocalWeatherLiveResult
import com.amap.api.services.weather.WeatherSearchQuery
import com.amap.api.services.weather.WeatherSearch
import com.welsalia.base.arch.BaseViewModel

class FirstFragment : MYBaseFragment<FragmentFirstBinding , FirstViewModel>() {


    /**
     * Koin supplies this instance, and getViewModel hands the same object to the base class.
     */
    private val viewModel: FirstViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = viewModel

    val permissions = arrayListOf(
        "android.permission.ACCESS_FINE_LOCATION",
        "android.permission.ACCESS_COARSE_LOCATION"
    )


    override fun isSwipeEnabled(): Boolean = false
    override fun usesStatusBarPadding(): Boolean = true

    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The layout needs the view model, this page and a lifecycle owner set; without the owner,
        // LiveData changes to state and itemInfo would not refresh the views.
        binding.viewModel = viewModel
        binding.page = this@FirstFragment
        binding.lifecycleOwner = this
        // With location permission the city comes from the location callback. Otherwise weather
        // for DEFAULT_CITY_NAME loads at once, since no permission request is made here.
        if (PermissionChecker.isGranted(requireContext(), permissions)) {
            locateCity()
        } else {
            loadWeather(DEFAULT_CITY_NAME)
        }

        val calendar = Calendar.getInstance()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH) + 1 // 月份从 0 开始，所以要加 1
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val currentHour = calendar.get(Calendar.HOUR_OF_DAY)
        val currentMinute = calendar.get(Calendar.MINUTE)
        // DAY_OF_WEEK is always 1 to 7, so one of the seven Chinese weekday names is chosen and
        // the empty else branch is not reached.
        val weekday = when (calendar.get(Calendar.DAY_OF_WEEK)) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> ""
        }
        val lunarDate = getLunar(currentYear, currentMonth, currentDay)
        val lunarMonthText = "农历" + lunarDate[1] + "月"
        // Days below 10 get the 初 prefix and an unpadded digit. Day 5 gives "初5" and day 15 gives
        // "15", so lunar month 8 day 15 reads "农历8月15".
        val lunarDayText = if (lunarDate[2] >= 10) lunarDate[2].toString() else "初" + lunarDate[2]
        val lunar = "$lunarMonthText$lunarDayText"
        // The hour is unpadded and the minute is padded to two digits, so 9:05 shows "9:05"; the
        // date reads like "3月7日".
        viewModel.state.value =  ItemState(currentHour.toString() + ":" + String.format("%02d", currentMinute), currentMonth.toString() + "月" + currentDay + "日",weekday, lunar)

    }

    @SuppressLint("SuspiciousIndentation")
    fun takePhoto() {
        // The camera app writes the full image to this file's URI. The authority must match a
        // FileProvider declared in the manifest, or getUriForFile throws.
        val captureFile = FileUtils.createTimestampedTempFile(
            requireContext(),
            ".jpg",
            Environment.DIRECTORY_PICTURES

        )
        val imageUri = FileProvider.getUriForFile(
            requireContext(),
            "com.galsavia.desktop.fileProvider",
            captureFile
        )

        val takePhotoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            // Started with startActivity, so no result comes back to this fragment.
            startActivity(takePhotoIntent)

    }


    fun locateCity() {
        // On success the city is stored, enabled is set to false and that city's weather loads.
        // Any other error code falls back to DEFAULT_CITY_NAME.
        viewModel.requestLocation { location: AMapLocation ->
            if (location.errorCode == AMapLocation.LOCATION_SUCCESS) {
                viewModel.city.value = location.city
                viewModel.enabled.value = false
                loadWeather(location.city)
            } else {
                loadWeather(DEFAULT_CITY_NAME)
            }
        }
    }

    fun loadWeather(city: String) {
        // 1 = live weather query
        val query = WeatherSearchQuery(city, WeatherSearchQuery.WEATHER_TYPE_LIVE);
        // The privacy flags are set before WeatherSearch is constructed, and this happens on every
        // weather load.
        ServiceSettings.updatePrivacyShow(requireContext(), true, true)
        ServiceSettings.updatePrivacyAgree(requireContext(), true)
        val weatherSearch = WeatherSearch(this.requireContext())
        weatherSearch.setQuery(query)

        weatherSearch.setOnWeatherSearchListener(
            object : WeatherSearch.OnWeatherSearchListener {
                @SuppressLint("SuspiciousIndentation")
                override fun onWeatherLiveSearched(result: LocalWeatherLiveResult?, rCode: Int) {
                    // Only a success code with a live result updates itemInfo; otherwise the
                    // previous value stays.
                    if (rCode == AMapException.CODE_AMAP_SUCCESS && result?.liveResult != null) {
                       val weatherLive: LocalWeatherLive? = result.liveResult
                       if (weatherLive != null) {
                        // The order of tests matters. Exact matches for 晴 and 阴 come before the
                        // substring checks, so a description containing both 雨 and 雪 gets the rain
                        // icon, and anything unmatched gets the fog icon.
                        var icon: Int = if(weatherLive.weather == "晴"){
                            R.drawable.sunny
                        }
                        else if(weatherLive.weather == "阴"){
                            R.drawable.clouds
                        }
                        else if(weatherLive.weather.contains("雨")){
                            R.drawable.rain
                        }
                        else if(weatherLive.weather.contains("风")){
                            R.drawable.wind
                        }
                        else if(weatherLive.weather.contains("雪")){
                            R.drawable.snow
                        }
                       else {
                           R.drawable.weather_fog
                        }

                        // A degree sign is appended to the temperature text, so "25" becomes
                        // "25°".
                        val itemInfo = ItemInfo(weatherLive.weather, icon, weatherLive.temperature +"°")
                        viewModel.itemInfo.value = itemInfo
                       }

                    }
                }
                // Only live queries are issued, so forecast callbacks are left empty.
                override fun onWeatherForecastSearched(result: LocalWeatherForecastResult?, rCode: Int) {
                }
            })
        // Returns at once; the listener runs later, when the SDK answers.
        weatherSearch.searchWeatherAsyn()
    }

    // Converts a solar date to [lunar year, lunar month, lunar day, leap flag]
    private fun getLunar(year: Int, month: Int, monthDay: Int): IntArray {
        // Starting at lunar year 1900 and the solar base 1900-01-31, the day offset is used up by
        // subtracting whole lunar years and then months.
        val lunar = IntArray(4)
        val lunarInfo = LunarTable.LUNAR_INFO
        var lunarYear = 1900
        var daysInMonth = 0
        var daysInYear = 0
        val baseDate = GregorianCalendar(1900, 0, 31).time
        val date = GregorianCalendar(year, month - 1, monthDay).time
        // days since the table's base date 1900-01-31
        var offset = ((date.time - baseDate.time) / DateUtils.DAY_IN_MILLIS).toInt()
        // Each pass removes one year's length. The loop stops once the offset reaches zero or
        // below, or after lunar year 2099.
        while (lunarYear <= 2099 && offset > 0) {
            val yearInfo = lunarInfo[lunarYear - 1900]
            // A year's length starts at 377 when bits 20–23 of its entry are nonzero, else 348.
            // Each set bit from bit 19 down to bit 7 then adds a day, so 348 with six set bits
            // gives 354.
            daysInYear = if (((yearInfo and 0xf00000) shr 20) != 0) 377 else 348
            val monthBits = yearInfo and 0xfff80
            var bit = 524288
            while (bit > 7) {
                if ((monthBits and bit) != 0) {
                    daysInYear++
                }
                bit = bit shr 1
            }
            offset -= daysInYear
            lunarYear++
        }
        // Overshoot means the date lies in the last year subtracted, so that year and its days are
        // restored. An offset of exactly zero keeps the advanced year and lands on its first day.
        if (offset < 0) {
            offset += daysInYear
            lunarYear--
        }
        lunar[0] = lunarYear
        val yearIndex = lunarYear - 1900
        // These are the same bits 20–23; a value of 0 means the year has no leap month.
        val leapMonth = (lunarInfo[yearIndex] and 0xf00000) shr 20
        var lunarMonth = 1
        while (lunarMonth <= 13 && offset > 0) {
            // Month m reads bit 20 − m, so month 1 reads bit 19 and month 13 reads bit 7. A set
            // bit gives 30 days and a clear bit gives 29.
            daysInMonth = if ((lunarInfo[yearIndex] and (1048576 shr lunarMonth)) == 0) 29 else 30
            offset -= daysInMonth
            lunarMonth++
        }
        // This is the same overshoot step as for years, leaving offset as the zero-based day
        // within lunarMonth.
        if (offset < 0) {
            offset += daysInMonth
            lunarMonth--
        }
        var isLeap = 0
        // Counted months after the leap month shift down by one. With leap month 4, the fifth
        // counted month becomes month 4 with isLeap 1, and the sixth becomes month 5.
        if (leapMonth != 0 && lunarMonth > leapMonth) {
            lunarMonth--
            if (lunarMonth == leapMonth) {
                isLeap = 1
            }
        }
        lunar[1] = lunarMonth
        // The zero-based offset becomes a one-based day, so offset 0 is day 1.
        lunar[2] = offset + 1
        lunar[3] = isLeap
        return lunar
    }

    companion object {
        const val DEFAULT_CODE:Int = 0
        /**
         * Used as the fallback city both when location permission is missing and when locating
         * fails.
         */
        private const val DEFAULT_CITY_NAME = "北京"
    }



}
