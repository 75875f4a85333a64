/*
 * Reads one string field of a JSONObject through optString, so a missing key doesn't throw.
 */
package util

import org.json.JSONObject

object JsonUtil {
    @JvmStatic
    fun getString(key: String, json: JSONObject): String = json.optString(key)
}
