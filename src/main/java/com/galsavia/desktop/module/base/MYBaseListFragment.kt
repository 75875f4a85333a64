/*
 * Base for list fragments, mirroring MYBaseFragment. initView applies the status bar setup and
 * FLAG_SECURE to the host activity. The final onViewCreated pads the root view by the status bar
 * height when usesStatusBarPadding is true.
 */
package com.galsavia.desktop.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListFragment
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.util.AppUtil
import com.galsavia.desktop.module.album.MediaFragment
import statusbar.StatusBarUtil

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> :
    BaseListFragment<VB, VM, T>() {
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarUtil.setupStatusBar(requireActivity())
        StatusBarUtil.applyStatusBarStyle(activity)
        if (!AppUtil.isScreenshotAllowed()) {
            requireActivity().window.setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    /**
     * By default this is true only when the runtime type is MediaFragment or a subclass of it.
     */
    open fun usesStatusBarPadding(): Boolean = this is MediaFragment

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (usesStatusBarPadding()) {
            // This overwrites any left, right and bottom padding from the layout with 0.
            this.view?.setPadding(0, (StatusBarUtil.getStatusBarHeight(this.requireContext())), 0, 0) // Ensure there is space at the top to avoid overlap
        }
    }
}
