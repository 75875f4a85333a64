/*
 * Screen that writes one SMS, sends it to several recipients, dials the first recipient or picks
 * recipients from the phone book. The view model's selectedItems holds the recipient phone
 * numbers, and searchText holds their names joined by commas. Both are seeded from userInfo in
 * onActivityCreated and replaced whenever a ContactList event arrives. The fragment is registered
 * on the default EventBus from onActivityCreated until onDestroy, so events only reach it in that
 * window. send checks SEND_SMS and then runs sendSmsToRecipients through SendMessageAction, which
 * posts MessageSentEvent and closes the activity on success.
 */
package com.galsavia.desktop.module.message

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.SmsManager
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.galsavia.desktop.module.phone.SelectMessagePhoneBookFragment
import com.galsavia.desktop.util.DialogHelper
import com.welsalia.base.util.IntentStarter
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
import permission.PermissionChecker
import util.ToastUtil
import com.welsalia.base.arch.BaseViewModel

class SendMessageFragment : MYBaseFragment<FragmentSendMessageBinding, MessageViewModel>() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    /**
     * Koin builds the view model with this fragment's arguments as its parameter, and getViewModel
     * hands the same instance to the base class.
     */
    private val viewModel: MessageViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel(): BaseViewModel = viewModel
    @Deprecated("Deprecated in Java")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The isRegistered check stops a repeated onActivityCreated from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activity?.window?.statusBarColor = requireActivity().getColor(2131034150)
//        在显示键盘时会调整布局把顶上的返回栏也顶上去
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        binding.viewModel = viewModel
        binding.page = this
        // The lifecycle owner lets bound observable values in the layout refresh while this
        // fragment is active.
        binding.lifecycleOwner = this

        // Without userInfo (a new message) the screen opens with no recipient; an empty phone
        // leaves selectedItems untouched.
        viewModel.userInfo?.let { userInfo ->
            if (!TextUtils.isEmpty(userInfo.phone)){
                viewModel.selectedItems.value = arrayListOf(userInfo.phone)
            }
            // The name is shown even when the phone is empty and no recipient was added.
            viewModel.searchText.value = userInfo.name
        }
    }
    //收件人界面会发来消息，我们统一在这收
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ContactList) {
        // An empty contact list is ignored, so the current recipients and names stay as they are.
        if (event.contacts.isNotEmpty()) {
            viewModel.searchText.value = ""
            for ((index, item) in event.contacts.withIndex()){
                // Only the last name gets no comma: for the names A, B and C the text builds up as
                // "A,", then "A,B,", then "A,B,C".
                viewModel.searchText.value = if (index != event.contacts.size - 1) {
                    "${viewModel.searchText.value}${item.name},"
                } else {
                    "${viewModel.searchText.value}${item.name}"
                }
            }
            // Observers see an empty list first and then the new numbers, which keep the same
            // order as the names.
            viewModel.selectedItems.value = arrayListOf()
            viewModel.selectedItems.value = arrayListOf<String>().apply {
                event.contacts.forEach {
                    add(it.phone)
                }
            }
        }
    }
    //群发
    fun sendSmsToRecipients() {
        // Each number is sent separately; a failure on one is logged and the loop goes on, and the
        // success toast and MessageSentEvent follow only when something was sent and nothing failed.
        val phoneNumbers = viewModel.selectedItems.value!!
        // With no recipients nothing is sent and the failure toast shows.
        var failed = phoneNumbers.isEmpty()
        for (phoneNumber in phoneNumbers) {
            // The body is read from the text field on each pass, and every recipient gets the same
            // text.
            val messageBody = "${binding.etMessage.text}"
            try {
                val smsManager: SmsManager = SmsManager.getDefault()
                // A body longer than one SMS goes out in parts.
                val parts = smsManager.divideMessage(messageBody)
                if (parts.size > 1) {
                    // The sent and delivery intents are null, so no status comes back, and success
                    // here means only that no exception was thrown.
                    smsManager.sendMultipartTextMessage(phoneNumber, null, parts, null, null)
                } else {
                    smsManager.sendTextMessage(phoneNumber, null, messageBody, null, null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The flag stays set and the rest of the numbers are still tried.
                failed = true
            }
        }
        // On failure the activity stays open, with the recipients and text kept.
        if (failed) {
            ToastUtil.show(this, "短信发送失败")
            return
        }
        ToastUtil.show(this, "短信发送成功")
        EventBus.getDefault().post(MessageSentEvent())
        // The event is posted before the hosting activity is finished.
        requireActivity().finish()
    }
    /** Sends after SEND_SMS is granted, asking for it through the permission dialog first. */
    fun send(v: View) {
        if (PermissionChecker.isGranted(requireContext(), Manifest.permission.SEND_SMS)) {
            SendMessageAction(this).invoke()
        } else {
            // The dialog gets two callbacks, the no-op and SendMessageAction, and only
            // SendMessageAction sends.
            DialogHelper.getInstance()!!.showPermissionDialog(
                this,
                "权限说明：\n获取发送短信权限用于给联系人发送短信",
                "发送短信，需授权短信权限，是否同意授权？",
                arrayListOf(Manifest.permission.SEND_SMS),
                NoOpCallback.instance,
                SendMessageAction(this)
            )
        }
    }

    fun call(v: View) {
        // Only the first recipient is dialed, and with no recipients the URI is just "tel:", which
        // opens the dialer with no number.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.selectedItems.value!!.firstOrNull() ?: ""}"))
        // resolveActivity returns null when no app handles ACTION_DIAL, so the toast shows instead
        // of a crash.
        if (callIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(callIntent)
        } else {
            SendMessageNoDialerToast(this).invoke()
        }
    }

    fun close(v: View) {
        requireActivity().finish()
    }

    /** Opens the phone book with the current recipients checked; it answers with a ContactList. */
    fun selectRecipients(v: View) {
        // The current numbers go as a new ArrayList under "phones", a copy taken now, so later
        // changes to selectedItems don't reach the picker.
        IntentStarter(this).put("phones", ArrayList(viewModel.selectedItems.value!!)).start(SelectMessagePhoneBookFragment::class.java)
    }

    override fun isSwipeEnabled(): Boolean
        = false
    override fun onDestroy() {
        super.onDestroy()
        // The guard keeps unregister from being called when registration never happened.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
    override fun useCustomStatusBar(): Boolean
        = true
}
