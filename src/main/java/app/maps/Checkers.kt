package app.maps

import android.content.Context
import java.io.File

/** One check of a chain; the chain passes when every check in it passes. */
interface CacheCheck {
    fun check(): Boolean
}

/** A check whose own condition is [isFull], followed by [next]. */
abstract class BaseCacheChecker(@JvmField val next: CacheCheck?) : CacheCheck {
    abstract fun isFull(): Boolean

    /**
     * This short-circuits: a failing isFull skips the rest of the chain, and a null next counts as
     * passing.
     */
    override fun check() = isFull() && (next?.check() ?: true)
}

/** Holds once [interval] ms have passed since it last held (the time is kept under [key]). */
class TimedChecker(context: Context, private val interval: Long, private val key: String, next: BaseCacheChecker?) :
    BaseCacheChecker(next) {
    private val prefs = context.getSharedPreferences(PrefsUtil.NAME, Context.MODE_PRIVATE)

    override fun isFull(): Boolean {
        val now = System.currentTimeMillis()
        // A missing key reads as 0, so the first check holds. Example: interval 60000, last pass
        // 100000, now 150000; 50000 < 60000, so it fails.
        if (now - prefs.getLong(key, 0) < interval) return false
        // The time is stored only when the check holds, so the interval counts from the last pass,
        // not the last attempt.
        prefs.edit().putLong(key, now).apply()
        return true
    }
}

/** Holds while the device has an active network. */
class NetworkChecker(private val context: Context) : BaseCacheChecker(null) {
    /**
     * getActiveNetworkType gives -1 with no active network, which fails this check.
     */
    override fun isFull() = DeviceInfo.getActiveNetworkType(context) >= 0
}

/** Holds when the storage folder has files to send. */
class StorageChecker(private val storage: String?, next: BaseCacheChecker?) : BaseCacheChecker(next) {
    /**
     * list() is null when the path is not a readable folder, and that fails the check as well.
     */
    override fun isFull() = storage != null && !File(storage).list().isNullOrEmpty()
}

/** Holds while uploads are on and a cache size is set. */
class SizeLimitChecker(
    context: Context, private val uploading: Boolean, minSize: Int, step: Int, key: String, private val limit: Int
) : BaseCacheChecker(null) {
    override fun isFull() = uploading && limit > 0
}
