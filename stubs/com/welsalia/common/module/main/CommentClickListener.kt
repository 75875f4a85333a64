// Stand-in for the maker's permission-dialog confirm click (com.welsalia.common.module.main.CommentClickListener).
package com.welsalia.common.module.main

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import permission.PermissionChecker

/** Closes the dialog and asks for [permissions]; [which] tells the callers' buttons apart. */
class CommentClickListener(
    private val which: Int,
    private val dialog: Dialog,
    private val fragment: Fragment,
    private val permissions: List<String>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        PermissionChecker.requestPermissions(fragment, ArrayList(permissions))
    }
}
