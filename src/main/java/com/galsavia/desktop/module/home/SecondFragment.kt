/*
 * Second page of the home pager, which makes itself available to its layout binding. It offers two
 * ways to send the user to a package: launch the package if it is installed, otherwise open its
 * store page.
 */
package com.galsavia.desktop.module.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.galsavia.desktop.databinding.FragmentSecondBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.base.MYBaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import util.ToastUtil

class SecondFragment : MYBaseFragment<FragmentSecondBinding, MYBaseViewModel>(){

    private val viewModel: MYBaseViewModel by viewModel()

    override fun isLazyLoad(): Boolean {
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Lets binding expressions in the layout reference this fragment and its public methods.
        getBinding().page = this
        getBinding().lifecycleOwner = this

    }

    override fun getViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun usesStatusBarPadding(): Boolean {
        return true
    }

    /**
     * The broad catch also covers requireContext failing while the fragment is detached, and any
     * error other than ActivityNotFoundException raised inside openDefaultMarket. Each of these
     * ends in the same toast.
     */
    fun openAppMarket(packageName: String) {
        try {
            val launchIntent =
                requireContext().packageManager.getLaunchIntentForPackage(packageName)
            if (launchIntent != null) {
                requireContext().startActivity(launchIntent)
            } else {
                openDefaultMarket(packageName)
            }
        } catch (e: Exception) {
            ToastUtil.show(this, "无法找到应用商店")
        }
    }

    /**
     * Defaults to this app's own package. The NEW_TASK flag lets the view intent start from any
     * context.
     */
    fun openDefaultMarket(packageName: String = requireContext().packageName) {
        val uri = Uri.parse("market://details?id=$packageName")
        val marketIntent = Intent(Intent.ACTION_VIEW, uri)
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            requireContext().startActivity(marketIntent)
        } catch (e: ActivityNotFoundException) {
            ToastUtil.show(this, "无法找到应用商店")
        }
    }
}
