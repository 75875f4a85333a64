/*
 * Shows this device's launchable apps as one list and opens the app a user taps. The Koin-injected
 * SoftViewModel supplies AppItem rows to MYBaseListFragment. That base class takes its adapter,
 * layout manager and load-more settings from the overrides here. initView starts the only load and
 * also shows an interstitial ad, and back presses are posted over EventBus instead of being
 * consumed.
 */
package com.galsavia.desktop.module.soft

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentSoftBinding
import com.galsavia.desktop.module.base.MYBaseListFragment
import com.galsavia.desktop.module.soft.viewModel.SoftViewModel
import com.galsavia.desktop.util.ActionInvoker
import util.ToastUtil
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import model.AppItem
import app.model.BackPressedEvent

class SoftFragment : MYBaseListFragment<FragmentSoftBinding, SoftViewModel, AppItem>() {

    /**
     * The base class receives this same instance through getViewModel, so the list machinery and
     * this fragment share its state.
     */
    private val mViewModel: SoftViewModel by viewModel()

    /**
     * Built on the first getAdapter call and reused after that; rows are inflated from item_soft
     * and binding is left to CommonAdapter.
     */
    private val mAdapter by lazy {
        object :
            CommonAdapter<AppItem>(23, 17, 0, 472, diffCallback, this@SoftFragment, null) {
            override fun getLayoutId(): Int {
                return R.layout.item_soft
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
            }

        }
    }

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.white)
        mBinding.lifecycleOwner = this
        // Pull-to-refresh is disabled and paging is off, so this call is the only load of the
        // list; it runs again each time the view is created.
        mViewModel.refresh()
        com.welsalia.common.topon.TopOnAdHelper.showInterstitial(
            requireActivity(), "YOUR_AD_PLACEMENT_ID_1", "YOUR_AD_PLACEMENT_ID_2", "ad_inter_soft",
            null, null, ActionInvoker { }, false, null
        )
    }

    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext())
    }

    override fun getAdapter(): CommonAdapter<AppItem> {
        return mAdapter
    }

    /**
     * The trimmed package name is resolved to its launch intent. A package with no launcher entry,
     * which the pre-R listing in SoftViewModel can include, gives null and shows a failure toast
     * instead of crashing startActivity.
     */
    override fun onItemClick(itemView: View, view: View, item: AppItem) {
        val packageManager = requireContext().packageManager
        val intent = packageManager.getLaunchIntentForPackage(item.packageName.trim())
        if (intent != null) {
            requireContext().startActivity(intent)
        } else {
            ToastUtil.show(this, "打开失败")
        }
    }

    /**
     * The whole list comes from the single load in initView, so there is nothing to page in.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun onBackPressed(): Boolean {
        // Posts a BackPressedEvent with value 1 on a back press; returning false leaves the base
        // class's default handling in place.
        EventBus.getDefault().post(BackPressedEvent(1))
        return false
    }

    override fun usesStatusBarPadding(): Boolean = true
}
