package com.galsavia.desktop.module.message

import android.os.Bundle
import android.telephony.SmsManager
import android.text.TextUtils
import android.view.WindowManager
import com.galsavia.desktop.databinding.FragmentSendMessageBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.message.viewModel.MessageViewModel
import app.model.ContactList
import app.model.MessageSentEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import util.ToastUtil

class SendMessageFragment : MYBaseFragment<FragmentSendMessageBinding, MessageViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    private val viewModel: MessageViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel(): com.welsalia.base.arch.BaseViewModel = viewModel
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The guard keeps a second onActivityCreated from registering twice, which EventBus
        // rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activity?.window?.statusBarColor = requireActivity().getColor(2131034150)
//        在显示键盘时会调整布局把顶上的返回栏也顶上去
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this

        // userInfo is asserted non-null here; a null userInfo throws before any binding state is
        // set, and an empty phone leaves selectedItems untouched.
        if (!TextUtils.isEmpty(viewModel.userInfo!!.phone)){
            viewModel.selectedItems.value = arrayListOf(viewModel.userInfo!!.phone)
        }
        viewModel.searchText.value = viewModel.userInfo!!.name
    }
    //收件人界面会发来消息，我们统一在这收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ContactList) {
        // An empty contact list keeps the current recipients and search text unchanged.
        if (event.contacts.isNotEmpty()) {
            viewModel.searchText.value = ""
            for ((index, item) in event.contacts.withIndex()){
                // Names are comma-joined with no trailing comma, e.g. contacts A, B, C give
                // "A,B,C".
                viewModel.searchText.value = if (index != event.contacts.size - 1) {
                    "${viewModel.searchText.value}${item.name},"
                } else {
                    "${viewModel.searchText.value}${item.name}"
                }
            }
            // Recipients are replaced, not merged, so the phone preset from userInfo is dropped
            // once contacts arrive.
            viewModel.selectedItems.value = arrayListOf()
            viewModel.selectedItems.value = arrayListOf<String>().apply {
                event.contacts.forEach {
                    add(it.phoneNumber)
                }
            }
        }
    }
    //群发
    fun sendSmsToRecipients() {
        // Each number is sent separately; a failure on one is only logged and the loop goes on, so
        // the success toast and MessageSentEvent follow even if every send failed.
        val phoneNumbers = viewModel.selectedItems.value!!
        for (phoneNumber in phoneNumbers) {
            val messageBody = "${binding.etMessage.text}"
            try {
                val smsManager: SmsManager = SmsManager.getDefault()
                smsManager.sendTextMessage(phoneNumber, null, messageBody, null, null)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        ToastUtil.show(this, "短信发送成功")
        EventBus.getDefault().post(MessageSentEvent())
        requireActivity().finish()
    }
    override fun isSwipeEnabled(): Boolean
        = false
    /**
     * Unregistering here pairs with the registration in onActivityCreated so the bus holds no
     * reference to a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    override fun useCustomStatusBar(): Boolean
        = true
}
