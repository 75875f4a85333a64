package com.galsavia.desktop.module.mine.vip

import android.widget.RadioGroup
import com.welsalia.common.data.bean.PayChannel
import com.galsavia.desktop.R

class VipPayChannelListener(private val fragment: VipFragment) :
    RadioGroup.OnCheckedChangeListener {
    /**
     * Runs on every selection change in the pay radio group.
     */
    override fun onCheckedChanged(group: RadioGroup, checkId: Int) {
        var index = VipFragment.DEFAULT_INDEX
        fragment.viewModelLazy.value.run {
            // rb_alipay maps to ALIPAY. Any other id, including -1 when the selection is cleared,
            // selects WEPAY.
            val channel: PayChannel = when (checkId) {
                R.id.rb_alipay -> PayChannel.ALIPAY
                else -> PayChannel.WEPAY
            }
            selectPayChannel(channel)
        }
    }
}
