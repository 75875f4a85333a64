/*
 * Runs as a no-argument callback. It always calls failMsgCallBack first. If the permissions count
 * as permanently denied for the fragment's activity, it then starts the settings intent for them
 * with 1025.
 */
package com.galsavia.desktop.util

import androidx.fragment.app.Fragment
import permissions.ActivityStarter
import permissions.PermissionSupport

class PermissionRequestLambda(
    private val failMsgCallBack: () -> Unit,
    private val fragment: Fragment,
    private val permissionList: List<String>
) : () -> Unit {
    override fun invoke() {
        failMsgCallBack.invoke()
        // Permanently denied permissions can only be granted from the settings screen
        if (PermissionSupport.isPermanentDenied(fragment.requireActivity(), permissionList)) {
            // requireActivity throws if the fragment is detached, so this callback must run while
            // the fragment has an activity.
            val activity = fragment.requireActivity()
            ActivityStarter.startActivityForResult(
                activity,
                PermissionSupport.getSettingsIntent(
                    activity, permissionList
                ),
                1025
            )
        }
    }
}
