// Stand-in for the maker's framework list adapter (com.welsalia.base.arch.list.adapter.CommonAdapter): data-binding rows.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.galsavia.desktop.BR

/**
 * Binds each row's [variableId] to its item and [listenerVariableId] to a click listener that
 * reports the tap to [listener]. The other Int/Any arguments are accepted and not used.
 */
abstract class CommonAdapter<T>(
    private val variableId: Int = BR.viewModel,
    private val listenerVariableId: Int = BR.onItemClickListener,
    unusedFlags: Int = 0,
    unusedMask: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemClickListener<T>?,
    unusedExtra: Any? = null,
) : ListAdapter<T, BaseViewHolder<ViewDataBinding>>(diffCallback) {

    interface OnItemClickListener<T> {
        fun onItemClick(itemView: View, view: View, item: T)
        fun onItemChildClick(itemView: View, view: View, item: T)
    }

    /** The row layout (a data-binding layout). */
    abstract fun getLayoutId(): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ViewDataBinding> =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    public override fun getItem(position: Int): T = super.getItem(position)

    override fun onBindViewHolder(holder: BaseViewHolder<ViewDataBinding>, position: Int) {
        val item = getItem(position)
        val itemView = holder.itemView
        val click = View.OnClickListener { v ->
            if (v === itemView) listener?.onItemClick(itemView, v, item) else listener?.onItemChildClick(itemView, v, item)
        }
        holder.binding.setVariable(variableId, item)
        holder.binding.setVariable(listenerVariableId, click)
        itemView.setOnClickListener(click)
        holder.binding.executePendingBindings()
    }
}
