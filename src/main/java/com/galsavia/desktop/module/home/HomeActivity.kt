/*
 * Hosts a three-page home pager and requests a TopOn interstitial at startup, on each page
 * selection and on each BackPressedEvent from EventBus. Each trigger maps an index to a source
 * string and one of the callback objects, then makes the same showInterstitial call. EventBus
 * registration happens in initViews and is undone in onDestroy, so events arrive only between
 * those two calls.
 */
package com.galsavia.desktop.module.home

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.CommonHelper
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.FragmentClickListener
import com.welsalia.common.topon.TopOnAdHelper
import com.welsalia.common.util.AdConfigUtil
import com.galsavia.desktop.R
import com.galsavia.desktop.databinding.ActivityHomeBinding
import com.galsavia.desktop.module.base.MYBaseViewModel
import com.galsavia.desktop.util.ActionInvoker
import app.model.BackPressedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Home pager screen. Each page change, and each BackPressedEvent, starts a TopOn interstitial load
 * under a source key chosen by index.
 */
class HomeActivity : AhzyMainActivity() {
    /**
     * Koin delegate resolved lazily and scoped to this activity; createViewModel hands it to the
     * base class.
     */
    val viewModel: MYBaseViewModel by viewModel()

    companion object {
        // initViews adds 1 to this to pick the starting page.
        const val DEFAULT_INDEX = 0
    }

    /**
     * Delivered on the main thread. Index 0 and index 1 each pick their own source, and every
     * other value, negatives included, falls through to the third source.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BackPressedEvent) {
        val adCallback: () -> Unit
        val source: String
        when (event.index) {
            0 -> {
                source = "ad_inter_home_first"
                adCallback = HomeFirstEventAdCallback
            }

            1 -> {
                source = "ad_inter_home_second"
                adCallback = HomeSecondAdCallback
            }

            else -> {
                source = "ad_inter_home_third"
                adCallback = HomeThirdAdCallback
            }
        }
        TopOnAdHelper.showInterstitial(
            this,
            "AD_ID_PLACEHOLDER_1",
            "AD_ID_PLACEHOLDER_2",
            source,
            null,
            null,
            ActionInvoker(adCallback),
            false,
            null,
        )
    }

    override fun onPreInit() {
    }

    override fun onPostInit() {
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // register runs only when isRegistered reports false, and unregister in onDestroy only when
        // isRegistered reports true, so neither call is repeated for this activity.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The ad entry icon is visible only when ads are not disabled globally and shouldHideAd
        // returns false for this activity; either check alone hides it.
        if (!AdConfigUtil.isAdDisabled()) {
            if (!CommonHelper.shouldHideAd(this)) (getBinding() as ActivityHomeBinding).ivAd.visibility = View.VISIBLE else (getBinding() as ActivityHomeBinding).ivAd.visibility = View.GONE
        } else {
            (getBinding() as ActivityHomeBinding).ivAd.visibility = View.GONE
        }

        (getBinding() as ActivityHomeBinding).lifecycleOwner = this

        // Pager positions follow this list, so position 0 is ThirdFragment, 1 is FirstFragment and
        // 2 is SecondFragment. With three entries, offscreenPageLimit becomes 2, so every page
        // stays created.
        val fragments = listOf(
            ThirdFragment(),
            FirstFragment(),
            SecondFragment(),
        )

        (getBinding() as ActivityHomeBinding).viewPager.offscreenPageLimit = fragments.size - 1
        (getBinding() as ActivityHomeBinding).viewPager.adapter =
            object : FragmentPagerAdapter(supportFragmentManager) {
                override fun getCount(): Int {
                    return fragments.size
                }

                // Returns the prebuilt instances. FragmentPagerAdapter calls this only when no
                // fragment for the position is already held by the fragment manager, so each list
                // item is added once.
                override fun getItem(position: Int): Fragment {
                    return fragments[position]
                }
            }
        // Start on the middle page
        (getBinding() as ActivityHomeBinding).viewPager.currentItem = DEFAULT_INDEX + 1

        // This request covers the starting page. The page listener is added below, after
        // currentItem was already set, so the initial selection never reaches onPageSelected.
        TopOnAdHelper.showInterstitial(
            this,
            "AD_ID_PLACEHOLDER_1",
            "AD_ID_PLACEHOLDER_2",
            "ad_inter_home_first",
            null,
            null,
            ActionInvoker(HomeFirstAdCallback),
            false,
            null,
        )

        (getBinding() as ActivityHomeBinding).viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Swaps the guide image and requests an interstitial for the newly selected page. As
            // with back events, any position above 1 takes the third image and source.
            override fun onPageSelected(position: Int) {
                val adCallback: () -> Unit
                val source: String
                when (position) {
                    0 -> {
                        (getBinding() as ActivityHomeBinding).ivGuide.setImageResource(R.drawable.guide_bottom)
                        source = "ad_inter_home_first"
                        adCallback = PageFirstAdCallback
                    }

                    1 -> {
                        (getBinding() as ActivityHomeBinding).ivGuide.setImageResource(R.drawable.guide_center)
                        source = "ad_inter_home_second"
                        adCallback = PageSecondAdCallback
                    }

                    else -> {
                        (getBinding() as ActivityHomeBinding).ivGuide.setImageResource(R.drawable.guide_top)
                        source = "ad_inter_home_third"
                        adCallback = PageThirdAdCallback
                    }
                }
                TopOnAdHelper.showInterstitial(
                    this@HomeActivity,
                    "AD_ID_PLACEHOLDER_1",
                    "AD_ID_PLACEHOLDER_2",
                    source,
                    null,
                    null,
                    ActionInvoker(adCallback),
                    false,
                    null,
                )
            }

        })

        (getBinding() as ActivityHomeBinding).ivAd.setOnClickListener(
            FragmentClickListener(
                this,
                5
            )
        )

    }

    /**
     * Returns the Koin-provided model; reading the delegate here creates it on first access.
     */
    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    /**
     * Unregistering stops back-press events from reaching a destroyed activity whose binding and
     * context the handler would use.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Each trigger and page has its own stateless singleton callback, so repeated requests reuse
     * one instance instead of allocating a new lambda.
     */
    private object PageThirdAdCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object PageFirstAdCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object PageSecondAdCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object HomeThirdAdCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object HomeSecondAdCallback : () -> Unit {
        override fun invoke() {
        }
    }

    private object HomeFirstAdCallback : () -> Unit {
        override fun invoke() {
        }
    }


    private object HomeFirstEventAdCallback : () -> Unit {
        override fun invoke() {
        }
    }

}
