// Stand-in for the maker's VIP page base (com.welsalia.common.module.mine.vip.AhzyVipFragment): price rows, pay channel, purchase.
package com.welsalia.common.module.mine.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.QMUITopBar
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import util.ToastUtil

abstract class AhzyVipFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    /** The page's title bar, when its layout has one. */
    var topBar: QMUITopBar? = null

    abstract fun getVipType(): Int?
    abstract fun getPriceItemLayoutId(): Int?
    abstract fun getPriceRecyclerView(): RecyclerView?
    abstract fun getReCheckVipTextView(): TextView
    abstract fun getProtocolTextView(): TextView
    open fun isFeatureEnabled(): Boolean = true

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, resources.getIdentifier("fragment_vip", "layout", requireContext().packageName), container, false)

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val model = getViewModel() as AhzyVipViewModel
        val rowLayout = getPriceItemLayoutId()
        val list = getPriceRecyclerView()
        if (rowLayout != null && list != null) {
            val rows = PriceAdapter(rowLayout) { good ->
                ToastUtil.show(this, if (model.buy(good)) "支付成功" else "支付未完成")
            }
            list.layoutManager = LinearLayoutManager(requireContext())
            list.adapter = rows
            model.goods.observe(viewLifecycleOwner) { rows.submit(it) }
        }
        getReCheckVipTextView().setOnClickListener {
            ToastUtil.show(this, if (model.recheckVip()) "已是会员" else "未开通会员")
        }
        model.loadGoods(getVipType() ?: 0)
    }

    /** One row per price. */
    private class PriceAdapter(private val layoutId: Int, private val onBuy: (GoodInfoWrap) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var goods: List<GoodInfoWrap> = emptyList()

        fun submit(list: List<GoodInfoWrap>) {
            goods = list
            notifyDataSetChanged()
        }

        override fun getItemCount() = goods.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return object : RecyclerView.ViewHolder(row) {}
        }

        /** A row shows the price in tv_name / tv_price. */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val good = goods[position]
            text(holder.itemView, "tv_name")?.text = good.name
            text(holder.itemView, "tv_price")?.text = good.price
            holder.itemView.setOnClickListener { onBuy(good) }
        }

        private fun text(row: View, name: String): TextView? =
            row.findViewById(row.resources.getIdentifier(name, "id", row.context.packageName))
    }
}
