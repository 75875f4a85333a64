/*
 * Lets the user tick several phone-book contacts and sends the ticked ones back over EventBus.
 * Contacts load through PhoneBookModel.refresh only after READ_CONTACTS is granted, either before
 * startup or through the permission dialog. A keyword filters the model's items into the adapter.
 * Checkbox taps flip each ContactItem.checked flag in place, and OK posts the checked items before
 * closing.
 */
package com.galsavia.desktop.module.phone

import android.Manifest
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import model.ContactItem
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentPhoneListBinding
import com.galsavia.desktop.databinding.ItemPhoneListBinding
import com.galsavia.desktop.module.base.MYBaseListFragment
import com.galsavia.desktop.module.phone.viewModel.PhoneBookModel
import com.galsavia.desktop.util.DialogHelper
import prefs.FlagStore
import app.model.ContactList
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import permission.PermissionChecker

class SelectMessagePhoneBookFragment :
    MYBaseListFragment<FragmentPhoneListBinding, PhoneBookModel, ContactItem>() {

    /**
     * Koin builds the model with this fragment's arguments as its parameter.
     */
    private val mViewModel by viewModel<PhoneBookModel>{ parametersOf(arguments) }

    private val mAdapter by lazy {
        object : CommonAdapter<ContactItem>(
            23, 17, 0,
            diffCallback = diffCallback,
            listener = this@SelectMessagePhoneBookFragment
        ) {
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun onBindViewHolder(
                holder: BaseViewHolder<ViewDataBinding>,
                position: Int
            ) {
                super.onBindViewHolder(holder, position)
                val itemBinding = holder.binding as ItemPhoneListBinding
                val pageItem = getItem(position)
                // Rebinding sets the box from the item's flag, so a recycled view shows this row's
                // state.
                itemBinding.cb.isChecked = pageItem.checked
                // The tap already toggles the box itself, so flipping the flag keeps the two in
                // step. Filtering reuses the same ContactItem objects, so ticks survive keyword
                // changes.
                itemBinding.cb.setOnClickListener{
                    //点击选择处理
                    pageItem.checked = !pageItem.checked
                }
            }

            override fun getLayoutId(): Int {
                return R.layout.item_phone_list
            }
        }
    }
    override fun onItemChildClick(itemView: View, view: View, item: ContactItem) {

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.galsavia_top_bg)
        // Lets LiveData in the layout's binding expressions follow this fragment's lifecycle.
        binding.lifecycleOwner = this
       if (PermissionChecker.isGranted(requireContext(), Manifest.permission.READ_CONTACTS)){
           binding.btnPer.visibility = View.GONE
           mViewModel.refresh()
       }else{
           binding.btnPer.visibility = View.VISIBLE
           binding.btnPer.text =  "获取通信录权限"
           // A true flag triggers one automatic prompt. Clearing the flag first means later visits
           // wait for a tap, and a null flag counts as false.
           if (FlagStore.getFlag(this,"phone_message_log") == true){
               FlagStore.setFlag(this,"phone_message_log",false)
               requestContactsPermission()
           }

       }
        // 点击授权按钮
        binding.btnPer.setOnClickListener {
            requestContactsPermission()
        }



        binding.etKey.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Blank input becomes the empty string, which every name contains. For example,
                // typing two spaces shows the whole list.
                keyword = s.toString().takeIf { it.isNotBlank() } ?: ""
                val filteredList =
                    mViewModel.items.filter { it.name.contains(keyword) || it.phone.contains(keyword) }
                // When nothing matches, such as the keyword "zz", the full list is shown instead
                // of an empty one.
                if (filteredList.isEmpty()) {
                    mAdapter.submitList(mViewModel.items)
                } else mAdapter.submitList(filteredList)
            }
        })
        binding.tvOk.setOnClickListener{
            // Checked items come from the model's full list, not the filtered view. This way ticks
            // hidden by the current keyword are still sent.
            EventBus.getDefault().post(ContactList(ArrayList(mViewModel.items.filter { it.checked })))
            requireActivity().finish()
        }

    }

    /**
     * Latest filter text, rewritten on every edit.
     */
    var keyword = ""

    companion object{
        const val ZERO = 0
    }
    /**
     * Pull-to-refresh and paging are turned off. The list is filled by the refresh calls in
     * initView and in the permission callbacks.
     */
    override fun isRefreshEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): PhoneBookModel {
        return mViewModel
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun getAdapter(): CommonAdapter<ContactItem> {
        return mAdapter
    }

    override fun usesStatusBarPadding(): Boolean {
        return true
    }
    /**
     * 请求通信录权限
     */
    fun requestContactsPermission() {
        // getInstance() is asserted non-null and throws otherwise. Success hides the button and
        // loads contacts, while failure keeps the button visible so the user can retry.
        DialogHelper.getInstance()!!.showPermissionDialog(
            fragment = this,
            desc = "相机权限说明：\n" +
                    "获取手机联系人权限用于让用户选择联系人",
            dialogDes = "选择联系人，需授权读取联系人权限，是否同意授权？",
            permissionList = listOf(Manifest.permission.READ_CONTACTS),
            failMsgCallBack = {
                binding.btnPer.visibility = View.VISIBLE
            },
            successCallBack = {
                binding.btnPer.visibility = View.GONE
                mViewModel.refresh()
            }
        )

    }
}
