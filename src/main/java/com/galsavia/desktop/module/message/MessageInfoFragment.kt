/*
 * Shows one message's details, with its view model built from the fragment arguments. The layout's
 * handlers let the user dial the sender, save the number, reply, or close the page. Each handler
 * that reads viewModel.messageInfo asserts it is non-null and throws if it is missing.
 */
package com.galsavia.desktop.module.message

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.galsavia.desktop.bean.PhoneInfo
import com.galsavia.desktop.bean.UserInfo
import com.galsavia.desktop.databinding.FragmentInfoMessageBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.message.viewModel.MessageInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.welsalia.base.util.IntentStarter
import com.welsalia.base.arch.BaseViewModel

class MessageInfoFragment : MYBaseFragment<FragmentInfoMessageBinding, MessageInfoViewModel>() {
    /**
     * The fragment's arguments go to the Koin view model factory as its parameter.
     */
    private val viewModel: MessageInfoViewModel by viewModel { parametersOf(arguments) }
    override fun getViewModel(): BaseViewModel = viewModel

    override fun isRefreshEnabled(): Boolean
        = false

    override fun usesStatusBarPadding(): Boolean
        = true

    override fun initView(view: View, bundle: Bundle?) {
        super.initView(view, bundle)

        activity?.window?.let {
            it.statusBarColor = requireActivity().getColor(com.galsavia.desktop.R.color.colorPrimary)
        }
        binding.apply {
            viewModel = this@MessageInfoFragment.viewModel
            page = this@MessageInfoFragment
            lifecycleOwner = this@MessageInfoFragment
        }

    }

    fun call(v: View) {
        // ACTION_DIAL only opens the dialer with the number filled in. resolveActivity checks that
        // some app can handle it; if none can, a toast is shown.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${viewModel.messageInfo!!.address}"))
        if (callIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(callIntent)
        } else {
            MessageInfoNoDialerToast(this).invoke()
        }
    }

    /** Stores the sender's number in the phone table. */
    fun addPhone(v: View) {
        val info = viewModel.messageInfo!!
        // The sender's name and address are stored with id 0 and an empty middle field, and the
        // toast is passed in for the view model to show.
        viewModel.addPhoneIfAbsent(PhoneInfo(0, info.name, "", info.address), AddSuccessToast(this))
    }

    /** Replies to the sender. */
    fun reply(v: View) {
        val info = viewModel.messageInfo!!
        // The sender goes to SendMessageFragment under "userInfo", so the reply is addressed to
        // them.
        IntentStarter(this).put("userInfo", UserInfo(0, info.name, "", info.address)).start(SendMessageFragment::class.java)
    }

    fun close(v: View) {
        // Finishes the whole host activity, not just this fragment.
        requireActivity().finish()
    }
}
