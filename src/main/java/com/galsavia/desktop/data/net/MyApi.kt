package com.galsavia.desktop.data.net

import com.welsalia.base.net.convert.OuterResultConvert
import com.galsavia.desktop.data.bean.Test
import g9.f_2
import g9.t_2

/**
 * Requests for the app's remote resources.
 */
interface MyApi {
    /**
     * The reply body is read as a whole HttpOuterResult rather than unwrapped to data.
     */
    @OuterResultConvert
    @f_2("/resourceManage/app/resource/call-show/random")
    suspend fun getLiveIconData(@t_2("size") size: String): HttpOuterResult<Test>?
}
