/*
 * Exercises the maps layer's helpers directly under Robolectric. Each test builds its objects by
 * hand, feeds them fixed input and checks the return value, the files written or the listener
 * reached. Two tests poll: one waits for an asynchronous write and one lets a latch time out.
 */
package app.maps

import android.app.Application
import android.os.Bundle
import android.os.Message
import androidx.test.core.app.ApplicationProvider
import com.amap.api.col.jmsl.jl
import com.amap.api.col.jmsl.jm
import com.amap.api.col.jmsl.q_2
import com.amap.api.services.core.AMapException
import com.amap.api.services.route.DistanceResult
import com.amap.api.services.route.DistanceSearch
import com.amap.api.services.weather.WeatherSearchQuery
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A plain Application keeps the app's own start-up out of these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MapsTest {
    private val ctx: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun cellKeysAndEquality() {
        val cell = CellSignal(1, true).apply { mcc = 460; lac = 4100; cid = 7 }
        assertEquals("1#460#0#0#4100", cell.toKey())
        assertEquals("1#1#460#0#0#4100", cell.toKeyWithFlag())
        assertEquals(cell, cell.copy())
        assertEquals(cell.hashCode(), cell.copy().hashCode())
        assertNotEquals(cell, cell.copy().apply { cid = 8 })
        // Two signals built separately from the same constructor arguments are unequal, so
        // equality rests on more than those arguments.
        assertNotEquals(CellSignal(9, true), CellSignal(9, true))
        // The two accessors differ in name and last argument, and they report capacities of 100
        // and 1000. The cells accessor keys a signal like toKey and gives level 99 for null.
        val cells = FieldAccessor(ctx, "cells", null, 0)
        val scans = FieldAccessor(ctx, "scans", null, 1)
        assertEquals("1#460#0#0#4100", cells.getKey(cell))
        assertEquals(99, cells.getLevel(null))
        // A scan's key joins group and id with #, here wifi#7, and its timestamp reads back the 5
        // that was set.
        val scan = ScanRecord().apply { group = "wifi"; id = 7 }
        scans.setTimestamp(scan, 5)
        assertEquals("wifi#7", scans.getKey(scan))
        assertEquals(5L, scans.getTimestamp(scan))
        assertEquals(100L to 1000L, cells.getCapacity() to scans.getCapacity())
    }

    /**
     * CacheFolderChecker counts the files in the folder: 29 are not full, and the 30th makes
     * check() report true. A folder that doesn't exist counts as not full.
     */
    @Test
    fun folderIsFullAtThirty() {
        val dir = File(ctx.filesDir, "cache").apply { mkdirs() }
        repeat(29) { File(dir, "f$it").createNewFile() }
        val checker = CacheFolderChecker(dir.path, null)
        assertFalse(checker.isFull())
        File(dir, "f29").createNewFile()
        assertTrue(checker.check())
        assertFalse(CacheFolderChecker(dir.path + "/none", null).isFull())
    }

    /**
     * initialize leaves isSdkSupported true. Setting targetSdk to 26 turns it false, and calling
     * initialize again with the a3 preference stored as false turns it back to true. An empty
     * contentType makes getContentType fall back to form-urlencoded UTF-8.
     */
    @Test
    fun httpsDecisionAndRequestType() {
        val manager = HttpsDecisionManager()
        manager.initialize(ctx)
        assertTrue(manager.isSdkSupported)
        manager.state.targetSdk = 26
        assertFalse(manager.isSdkSupported)
        ctx.getSharedPreferences(PrefsUtil.NAME, 0).edit().putBoolean("a3", false).commit()
        manager.initialize(ctx)
        assertTrue(manager.isSdkSupported)
        val request = HttpRequest().apply { contentType = "" }
        assertEquals("application/x-www-form-urlencoded;charset=UTF-8", request.getContentType())
        request.contentType = "text/plain"
        assertEquals("text/plain", request.getContentType())
    }

    /**
     * The latch starts at 2, so if the task ran twice it would reach zero. Submitting it twice
     * through q_2.d.a instead counts down once, and the one-second await times out with 1 left.
     * The task also takes q_2.d's owner.
     */
    @Test
    fun poolRunsTaskOnce() {
        val latch = CountDownLatch(2)
        val task = object : PoolTask() {
            override fun runTask() = latch.countDown()
        }
        q_2.d.a(task)
        q_2.d.a(task)
        assertFalse(latch.await(1, TimeUnit.SECONDS))
        assertEquals(1L, latch.count)
        assertSame(q_2.d.owner, task.owner)
    }

    /**
     * Writing is asynchronous, so the test polls for up to 5 s until the e2 folder has a file.
     * That single file must then hold each record on its own line.
     */
    @Test
    fun recordsWritten() {
        RecordUploader.uploadRecords(ctx, arrayListOf(LogRecord("a"), LogRecord("b")))
        val dir = File(ctx.filesDir, "maps_log/e2")
        val end = System.currentTimeMillis() + 5000
        while (dir.list().isNullOrEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals("a\nb\n", dir.listFiles()!!.single().readText())
    }

    /**
     * With a BasicEncoder, process returns UTF-8 bytes, non-ASCII text included, unchanged.
     */
    @Test
    fun bytesDecoded() {
        val decoder = ResponseDecoder(DecoderConfig(BasicEncoder()))
        assertArrayEquals("天气 ok".toByteArray(), decoder.process("天气 ok".toByteArray()))
    }

    /**
     * Each of the first two entries becomes a key, with its first number in the upper 32 bits and
     * its second in the lower. (1,2) gives 4294967298 with value 30, and (3,4) gives value 40. The
     * third entry, built from jk, adds nothing. TileKey(-1,0,0) shifts -1 left by 32.
     */
    @Test
    fun batchSubmitted() {
        ItemSink.getInstance().items.clear()
        PointBatch.convertAndSubmit(arrayListOf(jm(1, 2, 30), jl(3, 4, 40), com.amap.api.col.jmsl.jk(5)))
        assertEquals(mapOf((1L shl 32) + 2 to 30, (3L shl 32) + 4 to 40), ItemSink.getInstance().items)
        assertEquals(-0x100000000L, PointBatch.TileKey(-1, 0, 0).getKey())
    }

    /**
     * arg1 16 with what 400 carries the distance listener in obj. The listener gets the bundle's
     * result and its errorCode of 1000.
     */
    @Test
    fun resultDeliveredToListener() {
        var got: Pair<DistanceResult?, Int>? = null
        val result = DistanceResult()
        val message = Message.obtain().apply {
            arg1 = 16; what = 400
            obj = DistanceSearch.OnDistanceSearchListener { r, code -> got = r to code }
            data = Bundle().apply { putInt("errorCode", 1000); putParcelable("result", result) }
        }
        ResultHandler.getInstance().handleMessage(message)
        assertEquals(1000, got!!.second)
        assertNotNull(got!!.first)

        // Each of these arg1/what pairs must hand the payload's result and the bundle's errorCode
        // to the payload's own listener.
        val payloads = listOf(Triple(6, 602, ResultHandler.What602Payload()), Triple(12, 700, ResultHandler.What700Payload()),
            Triple(12, 701, ResultHandler.What701Payload()), Triple(19, 604, ResultHandler.What604Payload()))
        for ((family, code, payload) in payloads) {
            var delivered: Pair<Any?, Int>? = null
            payload.result = result
            payload.listener = ResultHandler.PayloadListener { r, errorCode -> delivered = r to errorCode }
            ResultHandler.getInstance().handleMessage(Message.obtain().apply {
                arg1 = family; what = code; obj = payload; data = Bundle().apply { putInt("errorCode", 1000) }
            })
            assertEquals(result to 1000, delivered)
        }
    }

    /**
     * buildParams percent-encodes the city's UTF-8 bytes and asks for extensions=all for a
     * forecast query.
     */
    @Test
    fun forecastParsedAndParams() {
        val parser = WeatherForecastParser(ctx, WeatherSearchQuery("北京", WeatherSearchQuery.WEATHER_TYPE_FORECAST))
        assertEquals("output=json&city=%E5%8C%97%E4%BA%AC&extensions=all&key=AMAP_API_KEY_PLACEHOLDER", parser.buildParams())
        // The second element of casts is a bare number, not an object. The parser skips it, so
        // exactly one day remains.
        val json = """{"forecasts":[{"city":"北京","adcode":"110000","province":"北京","reporttime":"t",
            "casts":[{"date":"2024-01-01","dayweather":"晴","daypower":"3"},1]}]}"""
        val forecast = parser.parseResponse(json) as com.amap.api.services.weather.LocalWeatherForecast
        assertEquals("110000", forecast.adCode)
        val day = forecast.weatherForecast.single()
        assertEquals(listOf("2024-01-01", "晴", "3"), listOf(day.date, day.dayWeather, day.dayWindPower))
        // Malformed JSON surfaces as AMapException rather than a JSON exception.
        assertThrows(AMapException::class.java) { parser.parseResponse("{") }
    }

    /**
     * Uses the fixed path /data/anr/traces.txt, writing it only if absent and deleting it only if
     * the test made it, so an existing file stays untouched.
     */
    @Test
    fun anrTraceFound() {
        val file = File("/data/anr/traces.txt")
        file.parentFile!!.mkdirs()
        val made = !file.exists()
        try {
            if (made) file.writeText("----- pid 12 -----\nCmd line: x\n\"main\" prio=5 tid=1\n  at com.sdk.Foo.run(Foo.java:1)\n  at a.B.c\n\n")
            // The registered prefix com.sdk. matches the frame at com.sdk.Foo.run, so this info
            // must be chosen and that frame line kept in traceList.
            val info = SdkInfo("p", "1", "e", "com.sdk.")
            SdkRegistry.sdkInfos.add(info)
            AnrReporter.collectAnrTrace(ctx)
            assertSame(info, AnrReporter.matchedInfo)
            assertTrue(AnrReporter.traceList.contains("at com.sdk.Foo.run(Foo.java:1)"))
        } finally {
            if (made) file.delete()
        }
    }
}
