/*
 * Base for non-list fragments. initView repeats the status bar setup on the host activity and sets
 * FLAG_SECURE there when screenshots are disallowed. The final onViewCreated then adds top padding
 * equal to the status bar height whenever usesStatusBarPadding returns true. Subclasses opt in by
 * overriding usesStatusBarPadding.
 */
package com.galsavia.desktop.module.base

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.util.AppUtil
import com.galsavia.desktop.module.album.AlbumFragment
import statusbar.StatusBarUtil

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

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
     * By default this checks the runtime type, so it is true only for AlbumFragment and its
     * subclasses.
     */
    open fun usesStatusBarPadding(): Boolean = this is AlbumFragment

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (usesStatusBarPadding()) {
            // setPadding replaces all four values, so left, right and bottom padding from the
            // layout become 0.
            this.view?.setPadding(0, (StatusBarUtil.getStatusBarHeight(this.requireContext())), 0, 0) // Ensure there is space at the top to avoid overlap
        }
    }
}
