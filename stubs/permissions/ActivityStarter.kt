// Stand-in for the maker's permission internals (permissions.ActivityStarter): start for a result.
package permissions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent

object ActivityStarter {
    @JvmStatic
    fun startActivityForResult(activity: Activity, intent: Intent, requestCode: Int) {
        try {
            activity.startActivityForResult(intent, requestCode)
        } catch (e: ActivityNotFoundException) {
            activity.startActivityForResult(Intent(android.provider.Settings.ACTION_SETTINGS), requestCode)
        }
    }
}
