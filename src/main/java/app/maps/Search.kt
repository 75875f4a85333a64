/*
 * Declares the contracts of the maps search code. These are a request shape with headers, form
 * parameters, URL and body, and a typed search request that builds its parameter string and parses
 * the reply. Alongside them sit a signal cache read through accessor methods, plain scan records,
 * and a process-wide sink that keeps route item values by key. The callback interfaces nested in
 * the core classes only name the events a listener receives.
 */
package app.maps

import android.content.Context
import android.os.Handler
import com.amap.api.services.core.AMapException

/**
 * getContentType defaults to a UTF-8 form body; a subclass overrides it for other bodies.
 */
abstract class BaseRequest {
    abstract fun getHeaders(): Map<String, String>?
    abstract fun getPostParams(): Map<String, String>?
    abstract fun getUrl(): String?
    abstract fun getBody(): ByteArray?
    open fun getContentType(): String? = "application/x-www-form-urlencoded;charset=UTF-8"
}

/** A search-service request: its parameters and how its reply is read. */
abstract class ApiRequest<Q, R>(@JvmField val context: Context, @JvmField val query: Q) {
    /**
     * A reply that cannot be read may be reported as AMapException.
     */
    @Throws(AMapException::class)
    abstract fun parseResponse(response: String): Any?

    abstract fun buildParams(): String
}

/** A cache of signal records, read through the accessors. */
abstract class SignalCache(@JvmField val context: Context, @JvmField val name: String, @JvmField val handler: Handler?) {
    /**
     * Each accessor takes an untyped record, leaving it to the subclass to read its own record
     * type.
     */
    abstract fun getKey(obj: Any?): String?
    abstract fun getTimestamp(obj: Any?): Long
    abstract fun getLevel(obj: Any?): Int
    abstract fun setTimestamp(obj: Any?, timestamp: Long)
    abstract fun getCapacity(): Long
}

class ScanRecord {
    @JvmField var group = ""
    @JvmField var id = 0L
    @JvmField var timestamp = 0L
    /**
     * A fresh record has empty group, zero id and time, and level -113 until filled in.
     */
    @JvmField var level = -113
}

interface RouteItem {
    fun getKey(): Long
    fun getValue(): Int
}

/** Keeps the submitted items' values by key. */
class ItemSink private constructor() {
    /**
     * Insertion order is kept; a repeated key overwrites its value but keeps its first position.
     */
    @JvmField
    val items = LinkedHashMap<Long, Int>()

    /**
     * Locks the sink while writing, so lists from two threads apply one after another; submitting
     * (1,5) then (1,7) leaves key 1 at 7.
     */
    @Synchronized
    fun submit(list: List<RouteItem>) {
        for (item in list) items[item.getKey()] = item.getValue()
    }

    companion object {
        /**
         * The private constructor plus this eager instance make one sink per process.
         */
        private val sink = ItemSink()

        @JvmStatic
        fun getInstance() = sink
    }
}

class PoiSearchCore {
    interface PoiCallback {
        fun onResult()
    }
}

class ListDispatcher {
    interface ListCallback {
        fun onArg8Message()
        fun onArg10Message()
    }
}

class ShareUrlCore {
    interface SearchRouteResultCallback {
        fun onShareUrl1100()
        fun onShareUrl1101()
        fun onShareUrl1102()
        fun onShareUrl1103()
        fun onShareUrl1104()
        fun onShareUrl1105()
    }
}

class SearchTask {
    class Query

    class Searcher {
        interface Listener {
            fun onResult(query: Query?, errorCode: Int)
            fun onComplete()
        }
    }
}
