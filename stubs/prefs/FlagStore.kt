// Stand-in for the maker's first-visit flags (prefs.FlagStore), kept in SharedPreferences.
package prefs

import android.content.Context
import androidx.fragment.app.Fragment

object FlagStore {
    private const val FILE = "flag_store"

    /** The flag [key]; true until set false. */
    @JvmStatic
    fun getFlag(fragment: Fragment, key: String): Boolean? =
        fragment.requireContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).getBoolean(key, true)

    @JvmStatic
    fun setFlag(fragment: Fragment, key: String, value: Boolean) {
        fragment.requireContext().getSharedPreferences(FILE, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }
}
