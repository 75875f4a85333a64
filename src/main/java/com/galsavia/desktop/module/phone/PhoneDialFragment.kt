/*
 * A dial-pad screen whose number lives in PhoneDialViewModel.phoneNumber. The layout binds to both
 * the view model and this fragment. Other code can fill in the number by posting a PhoneNumber on
 * EventBus. Registration happens in initView and ends in onDestroy.
 */
package com.galsavia.desktop.module.phone

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.model.PhoneNumber
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentDialBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.phone.viewModel.PhoneDialViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class PhoneDialFragment :
    MYBaseFragment<FragmentDialBinding, PhoneDialViewModel>() {

    private val dialViewModel by viewModel<PhoneDialViewModel>()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: PhoneNumber) {
        // TextUtils.isEmpty is true for both null and empty strings, so such events leave the
        // current number unchanged.
        if (!TextUtils.isEmpty(event.number)) {
            getViewModel().phoneNumber.value = event.number
        }

    }

    override fun isToolbarEnabled(): Boolean = false
    override fun usesStatusBarPadding(): Boolean = true

    override fun getViewModel(): PhoneDialViewModel = dialViewModel

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // initView can run again when the view is recreated, and EventBus throws if the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activity?.window?.statusBarColor =
            requireActivity().getColor(R.color.mm_group_divider)
        binding.viewModel = getViewModel()
        binding.page = this
        binding.lifecycleOwner = this
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in initView so the bus drops its reference to the
        // destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
