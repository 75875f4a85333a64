// Stand-in for the maker's permission internals (permissions.PermissionSupport): permanent denial and the settings intent.
package permissions

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionSupport {
    /** True when one of [permissions] is refused and the system will no longer ask for it. */
    @JvmStatic
    fun isPermanentDenied(activity: Activity, permissions: List<String>): Boolean = permissions.any {
        ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED &&
            !ActivityCompat.shouldShowRequestPermissionRationale(activity, it)
    }

    /** The app's details page in the system settings. */
    @JvmStatic
    fun getSettingsIntent(activity: Activity, permissions: List<String>): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
}
