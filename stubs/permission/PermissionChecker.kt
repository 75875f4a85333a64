// Stand-in for the maker's permission helper (permission.PermissionChecker): granted checks and requests.
package permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

object PermissionChecker {
    const val REQUEST_CODE = 1024

    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** True when every one of [permissions] is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: List<String>): Boolean = permissions.all { isGranted(context, it) }

    /** Asks for [permissions]; the answer arrives in the fragment's onRequestPermissionsResult. */
    @JvmStatic
    fun requestPermissions(fragment: Fragment, permissions: ArrayList<String>) {
        if (permissions.isNotEmpty()) fragment.requestPermissions(permissions.toTypedArray(), REQUEST_CODE)
    }
}
