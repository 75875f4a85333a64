/*
 * Shows the message list with a checkbox on each row, but only loads it once both SMS and contacts
 * permissions are granted. initView registers with EventBus, hands the view model and the fragment
 * to the layout binding, then either loads the list or shows a permission button. A stored flag
 * can open the permission dialog once without a tap. Checked rows feed deleteMessages, which
 * reloads the list after a successful delete. A MessageSentEvent also reloads the list, and
 * onDestroy undoes the EventBus registration.
 */
package com.galsavia.desktop.module.message

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.topon.TopOnAdHelper
import com.galsavia.desktop.R
import com.galsavia.desktop.bean.MessageInfo
import com.galsavia.desktop.databinding.FragmentMessageListBinding
import com.galsavia.desktop.databinding.ItemMessageListBinding
import com.galsavia.desktop.module.base.MYBaseListFragment
import com.galsavia.desktop.module.message.viewModel.MessageListViewModel
import com.galsavia.desktop.util.ActionInvoker
import com.galsavia.desktop.util.DialogHelper
import app.model.BackPressedEvent
import app.model.MessageSentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.config.PageConfig
import permission.PermissionChecker
import prefs.FlagStore
import com.welsalia.base.arch.BaseViewModel

class MessageFragment : MYBaseListFragment<FragmentMessageListBinding, MessageListViewModel, MessageInfo>() {
    private val viewModel: MessageListViewModel by viewModel()
    override fun getViewModel(): BaseViewModel = viewModel


    override fun getLoadMoreType(): LoadMoreType
        = LoadMoreType.NONE

    var needsRefresh = false


    override fun getAdapter() = mAdapter
    private val mAdapter: CommonAdapter<MessageInfo> by lazy {
        object : CommonAdapter<MessageInfo>(23, 17, 0, 472, diffCallback, this@MessageFragment, null) {
            @SuppressLint("NotifyDataSetChanged")
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val itemBind = holder.binding as ItemMessageListBinding
                val item = getItem(position)
                // Rows are recycled, so the checkbox state is set again from the item on every
                // bind.
                itemBind.cb.isChecked = item.isSelect
                itemBind.cb.setOnClickListener {
                    // Only the model flag changes here; the checkbox already shows the new state,
                    // so no notify is needed.
                    item.isSelect = !item.isSelect
                }
            }

            override fun getLayoutId(): Int = R.layout.item_message_list
        }
    }

    override fun usesStatusBarPadding(): Boolean
        = true

    override fun isRefreshEnabled(): Boolean
        = false

    /**
     * The tapped item goes into the arguments under "messageInfo" for the detail page.
     */
    override fun onItemClick(itemView: View, view: View, item: MessageInfo) {
        val starter = IntentStarter(this)
        starter.put("messageInfo", item)
        starter.start(MessageInfoFragment::class.java)
    }

    /**
     * 获取配置信息。
     *
     * @return PageConfig 配置信息对象。
     */
    override fun buildConfig(): PageConfig {
        val config = super.buildConfig()

        with(config) {
            // Replaces the layout id in the base config with the row layout.
            layoutId = R.layout.item_message_list
        }

        return config
    }


    companion object {
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        activity?.window?.let {
            it.statusBarColor = requireActivity().getColor(com.galsavia.desktop.R.color.colorPrimary)
        }
        // The guard is needed because EventBus throws if the same subscriber registers twice, and
        // initView can run again for a new view.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        binding.apply {
            // The binding gets the view model and this page, so the layout can reach handlers such
            // as select(v) and deleteMessages(v).
            viewModel = this@MessageFragment.viewModel
            page = this@MessageFragment
            lifecycleOwner = this@MessageFragment
        }

        // Both permissions must be granted before the list is loaded.
        if (PermissionChecker.isGranted(requireContext(), arrayListOf(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS))){
            binding.btnPer.visibility = View.GONE
            viewModel.refresh()
        }else{
            binding.btnPer.visibility = View.VISIBLE
            binding.btnPer.text = "获取短信记录权限"
            // A null flag counts as false. The flag is cleared before the request, so the dialog
            // opens by itself only once.
            if (FlagStore.getFlag(this, "message_log") == true) {
                FlagStore.setFlag(this, "message_log", false)
                requestSmsPermission()
            }
        }
        binding.btnPer.setOnClickListener {
            requestSmsPermission()
        }

        TopOnAdHelper.showInterstitial(
            requireActivity(),
            "<ad-placement-id-1>",
            "<ad-placement-id-2>",
            "ad_inter_message",
            null,
            null,
            ActionInvoker {},
            false,
            null
        )
    }

    fun requestSmsPermission() {
        DialogHelper.getInstance()!!.showPermissionDialog(
            this,
            "权限说明：\n获取手机短信权限用于让用户查看短信记录",
            "查看短信，需授权短信和联系人权限，是否同意授权？",
            arrayListOf(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS),
            {
                // Runs when the permissions are refused; the button stays visible so the user can
                // try again.
                binding.btnPer.visibility = View.VISIBLE
            },
            {
                // Runs when both permissions are granted; the button is hidden and the list loads.
                binding.btnPer.visibility = View.GONE
                viewModel.refresh()
            }
        )
    }


    /** Shows or hides the rows' checkboxes. */
    @SuppressLint("NotifyDataSetChanged")
    fun select(v: View) {
        // The first row decides for all of them. If its isShow is false, or the list is empty,
        // show becomes true; if it is true, show becomes false.
        val show = viewModel.items.firstOrNull()?.isShow != true
        viewModel.items.forEach { it.isShow = show }
        // isShow is changed on the same objects, so a diff sees no change and a full rebind is
        // needed.
        mAdapter.notifyDataSetChanged()
    }

    /** Deletes the checked rows, then reloads the list. */
    fun deleteMessages(v: View) {
        // Only checked rows are passed. On success a toast is shown and the list reloads; on
        // failure the fail toast is passed instead.
        viewModel.deleteMessages(viewModel.items.filter { it.isSelect }, {
            DeleteSuccessToast(this).invoke()
            viewModel.refresh()
        }, DeleteFailToast(this))
    }

    fun addMessage(v: View) {
        IntentStarter(this).start(SendMessageFragment::class.java)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    override fun onBackPressed(): Boolean {
        // Tells other subscribers the back button was pressed, and returns false to the base
        // class.
        EventBus.getDefault().post(BackPressedEvent(0))
        return false
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the guarded registration in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Delivered on the main thread because refresh drives list state bound to the UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageSentEvent) {
        viewModel.refresh()
    }

}
