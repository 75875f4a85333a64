/*
 * Robolectric tests for the mine page and the VIP page. Each test opens a page with open, reads
 * its views by id and clicks them, then checks the view model of the fragment and the latest
 * toast. tearDown closes the screens after every test.
 */
package com.galsavia.desktop.module.mine

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galsavia.desktop.R
import com.galsavia.desktop.closeScreens
import com.galsavia.desktop.open
import com.galsavia.desktop.pageOf
import com.galsavia.desktop.module.mine.vip.VipFragment
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.VipBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J27 the mine page and J28 the VIP page. */
@RunWith(RobolectricTestRunner::class)
class MineAndVipTest {

    /**
     * Runs after every test, so pages opened by one test do not carry over into the next.
     */
    @After
    fun tearDown() = closeScreens()

    @Test
    fun minePageShowsTheVersionName() {
        val activity = open(MineFragment::class.java)
        // The version text must read exactly 1.0.0 when the mine page is shown.
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun eachRadioPicksItsOwnPayChannel() {
        val activity = open(VipFragment::class.java)
        // Reads the fragment's view model through viewModelLazy, so the assertions see the same
        // model that the radio clicks change.
        val model = (pageOf(activity) as VipFragment).viewModelLazy.value
        // Clicking each radio in turn checks that the second click replaces the channel set by the
        // first, rather than leaving WEPAY in place.
        activity.findViewById<TextView>(R.id.rb_wxpay).performClick()
        assertEquals(PayChannel.WEPAY, model.payChannel)
        activity.findViewById<TextView>(R.id.rb_alipay).performClick()
        assertEquals(PayChannel.ALIPAY, model.payChannel)
    }

    @Test
    fun purchaseAnswersUnpaid() {
        val activity = open(VipFragment::class.java)
        val model = (pageOf(activity) as VipFragment).viewModelLazy.value
        // Takes the view holder at adapter position 0. It must already be bound when the page
        // opens, because the `!!` throws otherwise.
        val row = activity.findViewById<RecyclerView>(R.id.price_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("月度会员", row.findViewById<TextView>(R.id.tv_name).text.toString())

        // Tapping a price row starts a purchase. Under test it has to end unpaid, with the toast
        // checked next.
        row.performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // Neither the billing state nor the model's isVip may report a membership after the unpaid
        // purchase.
        assertFalse(VipBilling.isVip() || model.isVip.value == true)
        // The re-check button must report that no membership is active.
        activity.findViewById<TextView>(R.id.re_check_vip).performClick()
        assertEquals("未开通会员", ShadowToast.getTextOfLatestToast())
    }
}
