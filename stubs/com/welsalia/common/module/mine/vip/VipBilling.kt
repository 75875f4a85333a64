// Stand-in for the maker's VIP billing (WeChat/Alipay pay behind com.welsalia.common.module.mine.vip): answers unpaid.
package com.welsalia.common.module.mine.vip

import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel

object VipBilling {

    private var paid = false
    private var vip = false

    /** Only a test's own call may make payments succeed; setting unpaid also clears the VIP state. */
    @JvmStatic
    fun setPaidForTest(value: Boolean) {
        paid = value
        if (!value) vip = false
    }

    /** The price list of a VIP type. */
    @JvmStatic
    fun goods(vipType: Int): List<GoodInfoWrap> = listOf(
        GoodInfoWrap("vip_${vipType}_month", "月度会员", "¥6"),
        GoodInfoWrap("vip_${vipType}_year", "年度会员", "¥30"),
    )

    /** Pays [good] through [channel]; true only when paid. */
    @JvmStatic
    fun pay(channel: PayChannel, good: GoodInfoWrap): Boolean {
        if (paid) vip = true
        return paid
    }

    @JvmStatic
    fun isVip(): Boolean = vip
}
