/*
 * Shows the phone's contacts in a vertical list and saves a tapped contact as a UserInfo through
 * ContactUserInsertTask. Each row's name gets a selected or unselected icon based on the item's
 * checked flag. Contacts load only through contactViewModel.refresh(), which runs only when
 * READ_CONTACTS is already granted in initView or from the grant callback of
 * requestContactPermission. Otherwise a permission button stays visible, and the stored flag
 * "phone_select_log" can open the permission dialog once on its own.
 */
package com.galsavia.desktop.module.phone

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
import com.galsavia.desktop.R
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.databinding.FragmentRecycleViewBinding
import com.galsavia.desktop.databinding.ItemContactInfoBinding
import com.galsavia.desktop.module.base.MYBaseListFragment
import com.galsavia.desktop.module.phone.viewModel.ContactUserInsertTask
import com.galsavia.desktop.module.phone.viewModel.ContactViewModel
import com.galsavia.desktop.util.DialogHelper
import model.ContactItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import permission.PermissionChecker
import prefs.FlagStore

class SelectFromPhoneBookFragment : MYBaseListFragment<FragmentRecycleViewBinding, ContactViewModel, ContactItem>() {

    /**
     * getViewModel returns this same Koin-provided instance, so the base list fragment and this
     * class share one ContactViewModel.
     */
    private val contactViewModel: ContactViewModel by viewModel()

    @delegate:SuppressLint("UseCompatLoadingForDrawables")
    private val mAdapter by lazy {
        object : CommonAdapter<ContactItem>(23, 17, 0, 472, diffCallback, this, null) {
            override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
                super.onBindViewHolder(holder, position)
                val binding = holder.binding as ItemContactInfoBinding
                val drawable =if(getItem(position).checked){
                    resources.getDrawable(R.drawable.select_icon)
                }else{
                    resources.getDrawable(R.drawable.contact_unselect)
                }
                // setCompoundDrawables uses the drawable's existing bounds, so they must be set
                // from its intrinsic minimum size or the icon does not show.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                binding.tvName.setCompoundDrawables(null, null, drawable, null)
            }

            override fun getLayoutId() = R.layout.item_contact_info
        }
    }

    override fun onItemClick(itemView: View, view: View, item: ContactItem) {
        // The selected contact is copied into a new UserInfo (id 0: Room assigns one) and inserted;
        // the success action receives this fragment.
        val userInfo = UserInfo(0, item.name, item.icon, item.phone)
        contactViewModel.execute { ContactUserInsertTask(contactViewModel, userInfo).invoke() }
            .onSuccess(SelectFromPhoneBookAddSuccessAction(this))
    }

    companion object {
        const val NO_FLAG = 0
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // The toolbar is turned off and the title is set on tvTitle, so only the status bar colour
        // is changed here.
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.mainColor)
        binding.lifecycleOwner = this
        binding.tvTitle.text = "电话本"
        if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_CONTACTS)) {
            binding.btnPer.visibility = View.GONE
            contactViewModel.refresh()
        } else {
            binding.btnPer.visibility = View.VISIBLE
            binding.btnPer.text = "获取通信录权限"
            // The check is "== true", so any other stored value skips the automatic prompt. The
            // flag is cleared before asking, so the dialog opens by itself at most once until the
            // flag is set true again.
            if (FlagStore.getFlag(this, "phone_select_log") == true) {
                FlagStore.setFlag(this, "phone_select_log", false)
                requestContactPermission()
            }
        }
        // The button always stays wired, so the user can ask again after a refusal.
        binding.btnPer.setOnClickListener {
            requestContactPermission()
        }
    }

    override fun isToolbarEnabled() = false

    override fun getViewModel() = contactViewModel

    override fun createLayoutManager() =
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun getAdapter() = mAdapter

    override fun usesStatusBarPadding() = true

    fun requestContactPermission() {
        val dialogHelper = DialogHelper.getInstance()!!
        val dialogMessage = "权限说明：\n获取手机联系人权限用于让用户选择联系人"
        val dialogTitle = "选择联系人，需授权读取联系人权限，是否同意授权？"
        val permissions = listOf(Manifest.permission.READ_CONTACTS)
        // The first callback keeps the permission button visible. The trailing one hides it and
        // refreshes, matching the granted branch of initView.
        dialogHelper.showPermissionDialog(
            this, dialogMessage, dialogTitle, permissions, {
            binding.btnPer.visibility = View.VISIBLE
        }) {
            binding.btnPer.visibility = View.GONE
            contactViewModel.refresh()
        }
    }
}
