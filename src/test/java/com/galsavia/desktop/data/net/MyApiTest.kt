/*
 * Starts a local ResourceServer and points MyApi at it through the myapi.baseUrl system property.
 * It then resolves the API from the started Koin and checks one live icon response.
 */
package com.galsavia.desktop.data.net

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import provider.ResourceServer

@RunWith(RobolectricTestRunner::class)
class MyApiTest {
    @Test
    fun liveIconDataFromResourceServer(): Unit = ResourceServer().use { server ->
        System.setProperty("myapi.baseUrl", server.baseUrl)
        // Resolved only after the property is set.
        val api = GlobalContext.get().get<MyApi>()
        val result = runBlocking { api.getLiveIconData("2") }!!
        assertEquals(200 to "ok", result.code to result.msg)
        // Asking for 2 must give comma-separated text with two distinct entries.
        assertEquals(2, result.data!!.text!!.split(",").toSet().size)
        System.clearProperty("myapi.baseUrl")
    }
}
