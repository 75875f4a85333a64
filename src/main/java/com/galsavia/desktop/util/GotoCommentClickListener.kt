package com.galsavia.desktop.util

import android.app.Dialog
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import util.ToastUtil

/**
 * Confirm button of the permission comment dialog: closes it and asks for the permissions; the
 * success callback runs when all are granted; when any is refused, failMsg is shown and
 * PermissionRequestLambda runs.
 */
class GotoCommentClickListener(
    private val dialog: Dialog,
    private val fragment: Fragment,
    private val permissionList: List<String>,
    private val desc: String,
    private val failMsg: String,
    private val failMsgCallBack: () -> Unit,
    private val successCallBack: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        // Declared before registering so the result lambda can reach the launcher and unregister
        // it after its one result.
        var launcher: ActivityResultLauncher<Array<String>>? = null
        // Registered on each click under a fixed key and undone in the callback, so a later click
        // can register the key again.
        launcher = fragment.requireActivity().activityResultRegistry.register(
            "permission_comment", ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher?.unregister()
            // An empty map counts as refusal; the contract returns one when the request is
            // cancelled.
            if (result.isNotEmpty() && result.values.all { it }) SuccessCallbackLambda(successCallBack).invoke()
            else {
                ToastUtil.show(fragment, failMsg)
                PermissionRequestLambda(failMsgCallBack, fragment, permissionList).invoke()
            }
        }
        launcher.launch(permissionList.toTypedArray())
    }
}
