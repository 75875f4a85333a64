// Stand-in for the maker's converter marker (com.welsalia.base.net.convert.OuterResultConvert).
package com.welsalia.base.net.convert

/** Marks a request whose reply body is read as the whole outer result (code, msg, data). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class OuterResultConvert
