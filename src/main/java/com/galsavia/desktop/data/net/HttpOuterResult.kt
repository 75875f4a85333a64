/*
 * Generic response wrapper holding a numeric code, an optional message and an optional typed
 * payload, all mutable; toString prints all three in one line.
 */
package com.galsavia.desktop.data.net

class HttpOuterResult<T> {
    var code = 0
    var msg: String? = null
    var data: T? = null
    override fun toString(): String {
        return "HttpResult{" +
                "data=" + data +
                ", code=" + code +
                ", msg='" + msg + '\'' +
                '}'
    }
}
