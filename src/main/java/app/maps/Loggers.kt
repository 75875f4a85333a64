package app.maps

import android.util.Log

/** The maps code's error log: the location, search and log parts report each failure here. */
object ErrorLogger {
    @JvmStatic
    fun report(th: Throwable, cls: String, method: String) {
        // This logs at error level, with cls as the tag, method as the message, and the stack
        // trace of th.
        Log.e(cls, method, th)
    }
}

/** The cache and upload parts' log: each entry names its part and step. */
object FusLogger {
    @JvmStatic
    fun log(part: String, step: String, th: Throwable) = ErrorLogger.report(th, part, step)
}
