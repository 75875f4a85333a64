/*
 * Sets up the VIP purchase page on top of a base fragment. Each time the view is built it colours
 * the status bar, blocks screen capture, wires the view model and the binding, and attaches a
 * listener that picks the pay channel from the radio group. The other overrides give the base
 * class fixed values and views taken from the binding: the VIP type, the price item layout, the
 * price list, the recheck text and the protocol text.
 */
package com.galsavia.desktop.module.mine.vip

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentVipBinding
import app.model.BackPressedEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment() {
    val viewModelLazy: Lazy<VipViewModel> = viewModel()

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)

        // 变更状态栏颜色
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.purple_gradient_start)
        // 不可截屏
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        // Runs before the binding receives the view model, so the view model already holds this
        // page when data binding first reads it.
        viewModelLazy.value.setViewModelAction(this)
        (mBinding as FragmentVipBinding).viewModel = viewModelLazy.value
        (mBinding as FragmentVipBinding).page = this
        (mBinding as FragmentVipBinding).lifecycleOwner = this

        // Sets an empty title, and the safe call skips this when topBar is null.
        topBar?.setTitle("")

        // 选中支付渠道
        (mBinding as FragmentVipBinding).radioGroupPay.setOnCheckedChangeListener(VipPayChannelListener(this))
    }

    override fun getVipType(): Int? {
        return 23
    }

    override fun getPriceItemLayoutId(): Int? {
        return R.layout.activity_vip_item
    }


    override fun getReCheckVipTextView(): TextView {
        return (mBinding as FragmentVipBinding).reCheckVip
    }

    override fun getPriceRecyclerView(): RecyclerView? {
        return (mBinding as FragmentVipBinding).priceRecyclerView
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModelLazy.value
    }

    /**
     * Posts BackPressedEvent(2) and returns false, so the system still handles the back press.
     */
    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(BackPressedEvent(2))
        return false
    }

    /**
     * Always returns false for this page, whatever the base class uses it for.
     */
    override fun isFeatureEnabled(): Boolean {
        return false
    }

    override fun getProtocolTextView(): TextView {
        return (mBinding as FragmentVipBinding).protocol
    }

    /**
     * Holds the starting index that VipPayChannelListener assigns before it maps the checked id to
     * a channel.
     */
    companion object {
        const val DEFAULT_INDEX = 0
    }
}
