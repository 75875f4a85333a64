package com.galsavia.desktop.module.mine

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.galsavia.desktop.R
import com.galsavia.desktop.module.mine.vip.VipFragment
import com.welsalia.base.util.FragmentContainerActivity
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.VipBilling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** J27 the mine page and J28 the VIP page. */
@RunWith(RobolectricTestRunner::class)
class MineAndVipTest {

    private fun open(cls: Class<*>): FragmentContainerActivity {
        val intent = Intent(ApplicationProvider.getApplicationContext(), FragmentContainerActivity::class.java)
            .putExtra(FragmentContainerActivity.EXTRA_FRAGMENT, cls.name)
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @After
    fun unpaid() = VipBilling.setPaidForTest(false)

    @Test
    fun minePageShowsTheVersionName() {
        val activity = open(MineFragment::class.java)
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.tv_version).text.toString())
    }

    @Test
    fun eachRadioPicksItsOwnPayChannel() {
        val activity = open(VipFragment::class.java)
        val model = (activity.supportFragmentManager.fragments[0] as VipFragment).viewModelLazy.value
        activity.findViewById<TextView>(R.id.rb_wxpay).performClick()
        assertEquals(PayChannel.WEPAY, model.payChannel)
        activity.findViewById<TextView>(R.id.rb_alipay).performClick()
        assertEquals(PayChannel.ALIPAY, model.payChannel)
    }

    @Test
    fun purchaseAnswersUnpaidUnlessTheTestMakesTheStandInPaid() {
        val activity = open(VipFragment::class.java)
        val model = (activity.supportFragmentManager.fragments[0] as VipFragment).viewModelLazy.value
        val row = activity.findViewById<RecyclerView>(R.id.price_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("月度会员", row.findViewById<TextView>(R.id.tv_name).text.toString())

        row.performClick()
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(VipBilling.isVip() || model.isVip.value == true)
        activity.findViewById<TextView>(R.id.re_check_vip).performClick()
        assertEquals("未开通会员", ShadowToast.getTextOfLatestToast())

        VipBilling.setPaidForTest(true)
        row.performClick()
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        assertTrue(model.isVip.value == true)
    }
}
