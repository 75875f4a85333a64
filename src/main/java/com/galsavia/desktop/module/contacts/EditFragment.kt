/*
 * Shows one contact, dials its number and opens an avatar dialog whose actions edit or delete the
 * contact. Every method reads the contact from EditViewModel.userInfoLiveData with !!, so that
 * LiveData must hold a value before the view is built. The fragment stays registered with EventBus
 * from initView until onDestroy. While registered, a ContactChangedEvent either refreshes the
 * shown contact in place or closes the activity.
 */
package com.galsavia.desktop.module.contacts

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.galsavia.desktop.databinding.FragmentEditBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel
import com.galsavia.desktop.util.AvatarDialogInit
import app.model.ContactChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.ToastUtil
import com.welsalia.base.arch.BaseViewModel

class EditFragment : MYBaseFragment<FragmentEditBinding, EditViewModel>() {
    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
     * override above; Koin builds the model with the fragment arguments as its parameters.
     */
    @get:JvmName("getEditViewModel") val viewModel: EditViewModel by viewModel {
        parametersOf(arguments)
    }

    fun call(v: View) {
        val phone = viewModel.userInfoLiveData.value!!.phone
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }
        // ACTION_DIAL only fills the dialer with the number, for example tel:12345, and does not
        // place the call; when no installed app resolves it, a toast is shown instead.
        if (callIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(callIntent)
        } else {
            ToastUtil.show(this, "无法找到拨号应用")
        }
    }

    override fun isToolbarEnabled(): Boolean = false
    override fun initView(contentView: View, savedInstanceState: Bundle?) {
        super.initView(contentView, savedInstanceState)
        // The check stops a repeated initView from registering twice, which EventBus rejects with
        // an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        getBinding().setViewModel(viewModel)
        getBinding().setPage(this)
        getBinding().setLifecycleOwner(this)
        getBinding().llAvtar.setOnClickListener {
            // Hands AvatarDialogInit the edit action and the delete-confirmation action, both
            // bound to this fragment.
            com.rainy.dialog.b.a(AvatarDialogInit(OpenEditContactsAction(this), ConfirmDeleteContactAction(this))).p(this)
        }
        if (viewModel.userInfoLiveData.value!!.icon.isNotEmpty()) {
            Glide.with(requireContext()).load(viewModel.userInfoLiveData.value!!.icon).circleCrop().centerCrop()
                .into(getBinding().ivAvatar)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if ( EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    //接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ContactChangedEvent) {
        // Changing fields of the held object does not notify LiveData observers, so the views are
        // set by hand; a null or empty name ends the activity instead.
        if (!TextUtils.isEmpty(event.name)) {
            viewModel.userInfoLiveData.value!!.let { userInfo ->
                // 更新现有数据
                userInfo.name = event.name
                userInfo.phone = event.phone
                userInfo.icon = event.icon

                // 更新UI
                getBinding().tvName.text = userInfo.name
                getBinding().tvPhone.text = userInfo.phone

                if (userInfo.icon.isNotEmpty()) {
                    Glide.with(requireContext()).load(userInfo.icon).circleCrop().centerCrop()
                        .into(getBinding().ivAvatar)
                }
            }

        } else {
            requireActivity().finish()
        }
    }


}
