// Stand-in for the maker's VIP page view model (com.welsalia.common.module.mine.vip.AhzyVipViewModel).
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.base.AhzyViewModel

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {

    /** The page that shows this model's results. */
    var page: Fragment? = null
        private set

    /** The channel the next purchase goes through. */
    var payChannel: PayChannel = PayChannel.ALIPAY
        private set

    val goods = MutableLiveData<List<GoodInfoWrap>>(emptyList())
    val isVip = MutableLiveData(VipBilling.isVip())

    fun setViewModelAction(fragment: Fragment) {
        page = fragment
    }

    fun selectPayChannel(channel: PayChannel) {
        payChannel = channel
    }

    fun loadGoods(vipType: Int) {
        goods.value = VipBilling.goods(vipType)
    }

    /** Buys [good] through the chosen channel; true when paid. */
    fun buy(good: GoodInfoWrap): Boolean {
        val paid = VipBilling.pay(payChannel, good)
        isVip.value = VipBilling.isVip()
        return paid
    }

    fun recheckVip(): Boolean {
        isVip.value = VipBilling.isVip()
        return isVip.value == true
    }
}
