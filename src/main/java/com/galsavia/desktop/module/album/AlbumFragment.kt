/*
 * Shows a screen with two entries that open MediaFragment, one with an empty "mediaType" and one
 * with "video", and requests an interstitial ad when the activity is created. The fragment
 * subscribes to EventBus in onActivityCreated and unsubscribes in onDestroy, so BackPressedEvent
 * messages reach onMessageEvent only between those calls. Its own back press posts an event of
 * type 0, which it receives but ignores.
 */
package com.galsavia.desktop.module.album

import android.os.Bundle
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.topon.TopOnAdHelper
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.FragmentAlbumBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.base.MYBaseViewModel
import com.galsavia.desktop.util.ActionInvoker
import app.model.BackPressedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class AlbumFragment : MYBaseFragment<FragmentAlbumBinding, MYBaseViewModel>() {
    companion object {
        const val DEFAULT_EVENT_TYPE = 0
    }

    /**
     * Resolved lazily through Koin on first access, which is when getViewModel hands it to the
     * base class.
     */
    private val viewModel: MYBaseViewModel by viewModel()

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        EventBus.getDefault().post(BackPressedEvent(DEFAULT_EVENT_TYPE))
        return false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // EventBus throws if the same subscriber registers twice, so the check keeps a repeated
        // onActivityCreated from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // Set on every onActivityCreated and never restored here, so the colour stays after
        // leaving this screen.
        activity?.window?.statusBarColor = requireActivity().getColor(R.color.color_EFF9FF)

        getBinding().lifecycleOwner = this

        getBinding().llAlbum.setOnClickListener {
            // The empty string and "video" are the only two mediaType values sent from this
            // screen.
            IntentStarter(this).put("mediaType", "").start(MediaFragment::class.java)
        }
        getBinding().llVideo.setOnClickListener {
            IntentStarter(this).put("mediaType", "video").start(MediaFragment::class.java)
        }

        // Runs on each onActivityCreated, with an empty completion callback.
        TopOnAdHelper.showInterstitial(
            requireActivity(),
            "AD_UNIT_ID_1",
            "AD_UNIT_ID_2",
            "ad_inter_album",
            null,
            null,
            ActionInvoker { },
            false,
            null
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BackPressedEvent) {
        // Only events with type 3 show the interstitial; DEFAULT_EVENT_TYPE (0), posted from
        // onBackPressed, is ignored here.
        if (event.index == 3) {
            TopOnAdHelper.showInterstitial(
                requireActivity(),
                "AD_UNIT_ID_1",
                "AD_UNIT_ID_2",
                "ad_inter_album",
                null,
                null,
                ActionInvoker { },
                false,
                null
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration above, so a destroyed fragment no longer receives events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }
}
