/*
 * Lazily created singleton that opens dialogs over a fragment. Each show method wraps its
 * arguments in a configurer object, passes it to com.rainy.dialog.b.a, and calls p with the
 * fragment on the result.
 */
package com.galsavia.desktop.util

import androidx.fragment.app.Fragment
import com.galsavia.desktop.module.base.MYBaseFragment

class DialogHelper {
    companion object {
        @JvmField
        var instance: DialogHelper? = null

        /**
         * The method is synchronized, so concurrent first calls create only one instance through
         * this path.
         */
        @Synchronized
        fun getInstance(): DialogHelper? {
            if (instance == null) {
                instance = DialogHelper()
            }
            return instance
        }
    }

    fun showDeleteDialog(fragment: Fragment, desc: String, delete: () -> Unit) {
        // The deletion callback runs only when the user taps delete in DeleteContactsBinder.
        com.rainy.dialog.b.a(DeleteDialogInit(desc, delete)).p(fragment)
    }

    fun showPermissionDialog(
        fragment: Fragment,
        desc: String,
        dialogDes: String,
        permissionList: List<String>,
        failMsgCallBack: () -> Unit,
        successCallBack: () -> Unit
    ) {
        // The configurer receives dialogDes before desc, the reverse of this method's parameter
        // order.
        com.rainy.dialog.b.a(
            CommentDialogConfigurer(
                fragment,
                dialogDes,
                desc,
                permissionList,
                failMsgCallBack,
                successCallBack,
            )
        ).p(fragment)
    }

    fun showPhotoDialog(
        fragment: MYBaseFragment<*, *>,
        takePhoto: () -> Unit,
        selectPic: () -> Unit
    ) {
        // takePhoto and selectPic are passed to the configurer in that order.
        com.rainy.dialog.b.a(
            AvatarDialogConfigurer(
                takePhoto,
                selectPic
            )
        ).p(fragment)
    }
}
