/*
 * Shows six contact slots, each made of a name text, a frame whose tag holds a phone number, and
 * an avatar image. When the activity is created, the fragment subscribes to the default EventBus,
 * binds the view model and itself into the layout, and fills the slots. Filling first resets every
 * slot to a placeholder and then writes the users that the view model's loadContacts passes to its
 * callback. A ContactChangedEvent reruns the same reset and fill on the main thread. onDestroy
 * ends the subscription.
 */
package com.galsavia.desktop.module.home

import android.os.Bundle
import com.bumptech.glide.Glide
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentThirdBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel
import app.model.ContactChangedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.welsalia.base.arch.BaseViewModel

class ThirdFragment : MYBaseFragment<FragmentThirdBinding, HomePageViewModel>() {

    /**
     * Koin lazy delegate; the viewModel property below reads through it, so the view model is
     * first resolved when the binding is set up.
     */
    private val viewModelDelegate: Lazy<HomePageViewModel> = viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus throws if the same subscriber is registered twice, and onActivityCreated can
        // run again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mBinding.setViewModel(viewModel)
        // Set owner
        mBinding.setLifecycleOwner(this)
        // Makes the fragment itself available to layout expressions through the binding's page
        // variable.
        mBinding.page = this

        resetAvatars()
    }

    /**
     * The reset comes before the load so that slots with no matching user keep the placeholder.
     * For example, if loadContacts returns two users, slots three to six stay as "添加" with an
     * empty tag and the default drawable.
     */
    private fun resetAvatars() {
        mBinding.tvName.text = "添加"
        // The tag carries the user's phone for a filled slot and an empty string otherwise.
        mBinding.flAvatar.tag = ""
        mBinding.ivAvatar.setImageResource(R.drawable.bg_avater2)
        mBinding.tvName2.text = "添加"
        mBinding.flAvatar2.tag = ""
        mBinding.ivAvatar2.setImageResource(R.drawable.bg_avater2)
        mBinding.tvName3.text = "添加"
        mBinding.flAvatar3.tag = ""
        mBinding.ivAvatar3.setImageResource(R.drawable.bg_avater2)
        mBinding.tvName4.text = "添加"
        mBinding.flAvatar4.tag = ""
        mBinding.ivAvatar4.setImageResource(R.drawable.bg_avater2)
        mBinding.tvName5.text = "添加"
        mBinding.flAvatar5.tag = ""
        mBinding.ivAvatar5.setImageResource(R.drawable.bg_avater2)
        mBinding.tvName6.text = "添加"
        mBinding.flAvatar6.tag = ""
        mBinding.ivAvatar6.setImageResource(R.drawable.bg_avater2)
        // Fill the six slots with the saved users, in list order
        viewModel.loadContacts {
            // Only indexes 0 to 5 match a branch, so with eight users the last two are not shown.
            it.forEachIndexed { index, user ->
                when (index) {
                    0 -> {
                        mBinding.tvName.text = user.name
                        mBinding.flAvatar.tag = user.phone
                        // When the icon is empty, Glide is skipped and the placeholder drawable
                        // set by the reset stays in place.
                        if (user.icon.isNotEmpty()) {
                            Glide
                                .with(requireContext())
                                .load(user.icon)
                                .circleCrop()
                                .centerCrop()
                                .into(mBinding.ivAvatar)
                        }
                    }

                    1 -> {
                        mBinding.tvName2.text = user.name
                        mBinding.flAvatar2.tag = user.phone
                        if (user.icon.isNotEmpty()) {
                            Glide
                                .with(requireContext())
                                .load(user.icon)
                                .circleCrop()
                                .centerCrop()
                                .into(mBinding.ivAvatar2)
                        }
                    }

                    2 -> {
                        mBinding.tvName3.text = user.name
                        mBinding.flAvatar3.tag = user.phone
                        if (user.icon.isNotEmpty()) {
                            Glide
                                .with(requireContext())
                                .load(user.icon)
                                .circleCrop()
                                .centerCrop()
                                .into(mBinding.ivAvatar3)
                        }
                    }

                    3 -> {
                        mBinding.tvName4.text = user.name
                        mBinding.flAvatar4.tag = user.phone
                        if (user.icon.isNotEmpty()) {
                            Glide
                                .with(requireContext())
                                .load(user.icon)
                                .circleCrop()
                                .centerCrop()
                                .into(mBinding.ivAvatar4)
                        }
                    }

                    4 -> {
                        mBinding.tvName5.text = user.name
                        mBinding.flAvatar5.tag = user.phone
                        if (user.icon.isNotEmpty()) {
                            Glide
                                .with(requireContext())
                                .load(user.icon)
                                .circleCrop()
                                .centerCrop()
                                .into(mBinding.ivAvatar5)
                        }
                    }

                    5 -> {
                        mBinding.tvName6.text = user.name
                        mBinding.flAvatar6.tag = user.phone
                        if (user.icon.isNotEmpty()) {
                            Glide
                                .with(requireContext())
                                .load(user.icon)
                                .circleCrop()
                                .centerCrop()
                                .into(mBinding.ivAvatar6)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register, so events no longer reach this fragment once it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * MAIN mode runs the handler on the UI thread whatever thread posted the event, which
     * resetAvatars needs because it writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ContactChangedEvent) {
        resetAvatars()
    }

    private val viewModel by viewModelDelegate
    /**
     * Hands the base class the same Koin-provided instance that the binding uses.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Fixed answers to hooks that the base class queries; what they control is decided there.
     */
    override fun isAutoRefresh(): Boolean = false

    override fun usesStatusBarPadding(): Boolean = true
}
