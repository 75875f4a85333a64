package com.galsavia.desktop.module.mine

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.mine.AhzyMineFragment
import com.welsalia.common.topon.TopOnAdHelper
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentMineBinding
import com.galsavia.desktop.util.ActionInvoker
import app.model.BackPressedEvent
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment that shows the "mine" page. Screen capture is blocked and the status bar is
 * set to white every time the view is built.
 */
class MineFragment : AhzyMineFragment() {
    /**
     * Resolved lazily through Koin, so the view model is first created when value is read in
     * initView or getViewModel.
     */
    val viewModelLazy: Lazy<MineViewModel> = viewModel()

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)
        // 变更状态栏颜色
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.white)

        (mBinding as FragmentMineBinding).lifecycleOwner = this
        (mBinding as FragmentMineBinding).page = this
        (mBinding as FragmentMineBinding).viewModel = viewModelLazy.value

        // 不可截屏
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Runs on every initView. The completion callback is a no-op, so nothing here waits on the
        // ad.
        TopOnAdHelper.showInterstitial(
            requireActivity(),
            "AD_PLACEMENT_ID_1",
            "AD_PLACEMENT_ID_2",
            "ad_inter_set",
            null,
            null,
            ActionInvoker(NoOpAction),
            false,
            null
        )
    }

    /**
     * Each call builds a new TextView bound to the fragment's current context.
     */
    override fun createTextView(): TextView {
        return TextView(requireContext())
    }

    override fun getViewModel(): BaseViewModel? {
        return viewModelLazy.value
    }

    /**
     * Posts BackPressedEvent(1) and returns false, so the back press is not consumed and normal back
     * handling still runs.
     */
    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(BackPressedEvent(1))
        return false
    }
}
