/*
 * Gathers small device and configuration helpers for the maps code. They cover a named preferences
 * file with a boolean reader, a holder for the application context, and telephony and connectivity
 * queries. They also read the AMap key once from the manifest meta-data and keep a registry of
 * SDKs whose trace lines are matched by substring. State lives in object-level fields shared
 * across the process.
 */
package app.maps

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import java.util.Vector

/**
 * TimedChecker opens the same NAME, so its timestamps and these booleans live in one preferences
 * file.
 */
object PrefsUtil {
    const val NAME = "maps"

    /**
     * A null context or a missing key yields def; the file is looked up anew on each call.
     */
    @JvmStatic
    fun getBoolean(context: Context?, key: String, def: Boolean) =
        context?.getSharedPreferences(NAME, Context.MODE_PRIVATE)?.getBoolean(key, def) ?: def
}

/** The application context, kept once for the maps code. */
class ContextHolder(context: Context?) {
    /**
     * Only the application context is kept, never the caller's own; a null context gives null.
     */
    @JvmField
    val context: Context? = context?.applicationContext

    companion object {
        @JvmField
        var instance: ContextHolder? = null
    }
}

open class DefaultInfoProvider

/** Phone and network facts for the log header. */
object DeviceInfo {
    @JvmField
    var infoProvider: DefaultInfoProvider? = null

    /**
     * Each query fetches the telephony service again; nothing is cached.
     */
    private fun phone(context: Context) = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * A null operator becomes an empty string here and in getNetworkProvider, while
     * getNetworkOperator passes null through.
     */
    @JvmStatic
    fun getSim(context: Context): String = phone(context).simOperator ?: ""

    @JvmStatic
    fun getNetworkType(context: Context) = phone(context).networkType

    @JvmStatic
    fun getNetworkProvider(context: Context): String = phone(context).networkOperatorName ?: ""

    @JvmStatic
    fun getNetworkOperator(context: Context): String? = phone(context).networkOperator

    /**
     * Gives the active network's ConnectivityManager type, or -1 with none; NetworkChecker counts
     * 0 and above as connected.
     */
    @JvmStatic
    fun getActiveNetworkType(context: Context) =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.type ?: -1
}

/** The AMap key from the manifest's meta-data. */
object SignUtil {
    /**
     * Null means not read yet; an empty string means the manifest had no key.
     */
    private var key: String? = null

    @JvmStatic
    fun prepare(context: Context) {
        // Read at most once: after that the key is non-null, even when empty, and the
        // package-manager lookup is skipped.
        if (key == null) key = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.getString("com.amap.api.v2.apikey") ?: ""
    }

    @JvmStatic
    fun getKey(context: Context): String {
        prepare(context)
        // Cannot be null here, since prepare leaves at least an empty string.
        return key!!
    }
}

/** An SDK whose ANRs are logged: a trace line naming one of [traceKeys] is its. */
class SdkInfo(val product: String, val sdkVersion: String, val edition: String, vararg val traceKeys: String)

object SdkRegistry {
    /**
     * Vector synchronizes each add and read, so SDKs can be registered from any thread.
     */
    @JvmField
    val sdkInfos = Vector<SdkInfo>()

    /**
     * True when any key is a substring of line; null or empty keys give false. E.g. "at com.x.Y"
     * with keys ["com.x"] matches.
     */
    @JvmStatic
    fun matches(line: String, keys: Array<out String>?) = keys?.any { line.contains(it) } == true
}
