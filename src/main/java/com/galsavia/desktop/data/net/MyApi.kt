/*
 * Retrofit service with one suspending GET call that sends the given size as a query parameter and
 * returns the payload wrapped in HttpOuterResult, or null.
 */
package com.galsavia.desktop.data.net

import com.welsalia.base.net.convert.OuterResultConvert
import com.galsavia.desktop.data.bean.Test
import retrofit2.http.GET
import retrofit2.http.Query

interface MyApi {
    @OuterResultConvert
    @GET("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(@Query("size") size: String): HttpOuterResult<Test>?
}
