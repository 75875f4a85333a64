/*
 * Shows the device call log as a list and opens the dialer for a tapped entry. PhoneLogViewModel
 * supplies the rows and is refreshed only after READ_CALL_LOG is granted, either when initView
 * finds the permission already granted or from the permission dialog's second callback. When the
 * permission is missing, a button opens that dialog. A stored "phone_call_log" flag also opens it
 * once automatically, and the flag is then cleared. Paging is off, so each refresh supplies the
 * whole list.
 */
package com.galsavia.desktop.module.phone

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.galsavia.desktop.databinding.FragmentRecycleViewBinding
import com.welsalia.base.util.IntentStarter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.common.topon.TopOnAdHelper
import model.CallLogItem
import app.model.BackPressedEvent
import com.galsavia.desktop.R
import com.galsavia.desktop.module.base.MYBaseListFragment
import com.galsavia.desktop.module.phone.viewModel.PhoneLogViewModel
import com.galsavia.desktop.util.ActionInvoker
import com.galsavia.desktop.util.DialogHelper
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker
import prefs.FlagStore

class PhoneCallLogFragment : MYBaseListFragment<FragmentRecycleViewBinding, PhoneLogViewModel, CallLogItem>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val logViewModel: PhoneLogViewModel by viewModel()


    /**
     * Built on the first getAdapter call. It receives the base class's diffCallback and uses this
     * fragment as its listener, which is how row taps reach onItemClick.
     */
    private val callLogAdapter by lazy {


        // 23 and 17 are data-binding variable ids
        object : CommonAdapter<CallLogItem>(
            23, 17,
            diffCallback = diffCallback,
            listener = this@PhoneCallLogFragment
        ) {
            override fun getLayoutId(): Int = R.layout.item_call_info

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)

            }

        }
    }

    /**
     * ACTION_DIAL only opens a dialer with the number filled in. It places no call, so no call
     * permission is needed here.
     */
    override fun onItemClick(itemView: View, view: View, item: CallLogItem) {
        val phone = item.phone
        val dialError = PhoneCallLogDialErrorAction(this)
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        // resolveActivity returns null when no installed app handles the intent. In that case the
        // error action runs instead of startActivity, which would otherwise throw
        // ActivityNotFoundException.
        val resolvable = intent.resolveActivity(requireActivity().packageManager) != null
        if (!resolvable) {
            dialError.invoke()
        } else {
            startActivity(intent)
        }
    }


    override fun isToolbarEnabled(): Boolean = false

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        activity?.window?.statusBarColor =
            requireActivity().getColor(R.color.mm_bg_white)
        binding.lifecycleOwner = this
        binding.tvTitle.setBackgroundColor(requireContext().getColor(R.color.mm_bg_white))
        binding.tvTitle.text = "通话记录"
        binding.llCallLog.visibility = View.VISIBLE

        if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_CALL_LOG)) {
            binding.btnPer.visibility = View.GONE
            logViewModel.refresh()

        } else {
            binding.btnPer.visibility = View.VISIBLE
            binding.btnPer.text = "获取通话记录权限"
            // The comparison with true treats a missing flag (null) like false, so there is no
            // automatic request. Setting the flag to false before asking makes the automatic
            // prompt happen only once per time the flag is set.
            if (FlagStore.getFlag(this@PhoneCallLogFragment, "phone_call_log") == true) {
                FlagStore.setFlag(this@PhoneCallLogFragment, "phone_call_log", false)
                requestCallLogPermission()
            }
        }
        // The listener is attached in both branches, but the button is only visible when the
        // permission is missing.
        binding.btnPer.setOnClickListener {
            requestCallLogPermission()
        }

        binding.tvAddContact.setOnClickListener {
            IntentStarter(this).put("fromCallLog", true).start(AddPhoneFragment::class.java)
        }

        binding.tvSoft.setOnClickListener {
            IntentStarter(this).start(PhoneDialFragment::class.java)
        }

        // The interstitial request is made on every initView call, including when the view is
        // recreated. The completion callback does nothing.
        TopOnAdHelper.showInterstitial(
            requireActivity(),
            "AD_PLACEMENT_ID_1",
            "AD_PLACEMENT_ID_2",
            "ad_inter_phone",
            null,
            null,
            ActionInvoker {},
            false,
            null
        )
    }

    override fun onBackPressed(): Boolean {
        // Posts a BackPressedEvent with 0 on a back press; returning false leaves the
        // base class's own back handling in place.
        EventBus.getDefault().post(BackPressedEvent(0))
        return false
    }

    override fun getViewModel(): PhoneLogViewModel = logViewModel

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        LinearLayoutManager(requireContext())

    /**
     * With NONE there is no paging, so the list holds whatever a single refresh loads.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun getAdapter(): CommonAdapter<CallLogItem> = callLogAdapter

    override fun usesStatusBarPadding(): Boolean {
        return true
    }

    fun requestCallLogPermission() {
        // The double-bang throws NullPointerException if DialogHelper has no instance.
        val dialogHelper = DialogHelper.getInstance()!!
        val permArray = arrayOf(
            Manifest.permission.READ_CALL_LOG

        )
        // The first callback leaves the permission button showing. The second hides it and loads
        // the log, matching the already-granted path in initView.
        dialogHelper.showPermissionDialog(
            this@PhoneCallLogFragment,
            "权限说明：\n获取手机通讯录权限用于让用户查看通话记录",
            "获取通话记录，用于让用户查看通话记录，需授读取通话记录权限，是否同意授权？",
            permArray.toList(),
            {
                binding.btnPer.visibility = View.VISIBLE
            },
            {
                binding.btnPer.visibility = View.GONE
                logViewModel.refresh()
            }
        )
    }

}
