/*
 * Shows the device's contacts in a vertical list, loaded through ContactViewModel, but only once
 * READ_CONTACTS has been granted. Until then a button is shown instead, and the permission dialog
 * opens on its own at most once, guarded by a stored flag. initView registers the fragment with
 * the default EventBus and onDestroy unregisters it. While registered, any posted PhoneNumber
 * event reloads the list. Tapping a contact opens EditFragment with that contact's data, and the
 * add button opens AddPhoneFragment.
 */
package com.galsavia.desktop.module.phone

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.galsavia.desktop.databinding.FragmentRecycleViewBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.BackPressedEvent
import app.model.PhoneNumber
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.topon.TopOnAdHelper
import com.galsavia.desktop.R
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.module.base.MYBaseListFragment
import com.galsavia.desktop.module.contacts.EditFragment
import com.galsavia.desktop.module.phone.viewModel.ContactViewModel
import com.galsavia.desktop.util.ActionInvoker
import com.galsavia.desktop.util.DialogHelper
import model.ContactItem
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker
import prefs.FlagStore

class PhoneBookFragment : MYBaseListFragment<FragmentRecycleViewBinding, ContactViewModel, ContactItem>() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModel<ContactViewModel>()

    /**
     * Built lazily on first access, which comes through getAdapter. Its onBindViewHolder override
     * only delegates to the base binding.
     */
    val mAdapter by lazy {
        object : CommonAdapter<ContactItem>(23, 17, 0, 472, diffCallback, this@PhoneBookFragment, null) {
            override fun getLayoutId(): Int = R.layout.item_phone_book

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
            }
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        
        // Registration lasts until onDestroy, not until the view is destroyed, so initView can run
        // again while the fragment is still registered. EventBus throws if the same subscriber
        // registers twice, which is why the check comes first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // If activity is null, apply still runs with a null receiver and the safe call skips the
        // assignment.
        activity?.window.apply {
            this?.statusBarColor = requireActivity().getColor(R.color.white)
        }

        binding.setLifecycleOwner(this)
        binding.tvTitle.text = "电话本"
        binding.flAddCall.visibility = View.VISIBLE

        // Loads contacts right away only when the permission is already held. Otherwise the list
        // stays unloaded until the dialog's callback calls refresh.
        if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_CONTACTS)) {
            binding.btnPer.visibility = View.GONE
            viewModel.refresh()
        } else {
            binding.btnPer.visibility = View.VISIBLE
            
            binding.btnPer.text = "获取通信录权限"

            // 首次进来时，检查是否是第一次访问该页面（根据flag参数判断）
            if (FlagStore.getFlag(this, "phone_book_log") == true) {
                // 第一次访问，立即显示权限弹窗
                FlagStore.setFlag(this, "phone_book_log", false)
                requestContactPermission()
            }
        }

        // Lets the user request the permission again at any time, for example after declining.
        binding.btnPer.setOnClickListener {
            requestContactPermission()
        }

        binding.tvAddCall.setOnClickListener {
            IntentStarter(this)
                .start(AddPhoneFragment::class.java)
        }

        // Runs on every initView, so the interstitial is requested each time the view is created.
        // The completion action is empty.
        TopOnAdHelper.showInterstitial(
            requireActivity(),
            "YOUR_TOPON_ID_1",
            "YOUR_TOPON_ID_2",
            "ad_inter_phone_book",
            null,
            null,
            ActionInvoker { },
            false,
            null
        )
    }


    override fun onItemClick(itemView: View, view: View, item: ContactItem) {
                // Copies only name, icon and phone from the tapped item; the leading 0 and the
                // contact_type value are passed as fixed values.
                val info = UserInfo (0,
                    item.name,
                    item.icon,
                    item.phone)
        IntentStarter(this)
            .put("userInfo", info)
            .put("contact_type", 1)
            .start(EditFragment::class.java)
    }

    /**
     * Delivered on the main thread, so refresh can update the list's state directly. Every
     * PhoneNumber event triggers a reload, whatever its contents.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PhoneNumber) {
        viewModel.refresh()
    }

    override fun isToolbarEnabled(): Boolean {
        return false
    }

    /**
     * Returning false leaves the back press to the default handling, after BackPressedEvent(1) has
     * been posted.
     */
    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(BackPressedEvent(1))
        return false
    }

    // 在页面销毁时取消注册
    override fun onDestroy() {
        // Pairs with the registration in initView so a destroyed fragment stops receiving events.
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewModel(): BaseViewModel = viewModel

    override fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun getAdapter(): CommonAdapter<ContactItem> = mAdapter

    override fun usesStatusBarPadding(): Boolean = true

    fun requestContactPermission() {
        // Throws if getInstance returns null. The first callback shows the permission button
        // again. The second hides it and loads the contacts, the same path initView takes when the
        // permission is already granted.
        DialogHelper.getInstance()!!.showPermissionDialog(
            this,
            "权限说明：\n获取手机联系人权限用于让用户选择联系人",
            "获取通讯录联系人，需授权读取联系人权限，是否同意授权？",
            listOf(Manifest.permission.READ_CONTACTS),
            {
                binding.btnPer.visibility = View.VISIBLE
            },
            {
                binding.btnPer.visibility = View.GONE
                viewModel.refresh()
            }
        )
    }

}
