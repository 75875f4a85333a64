// Stand-in for the maker's framework list page (com.welsalia.base.arch.list.BaseListFragment): a RecyclerView fed by the list view model.
package com.welsalia.base.arch.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import page.config.PageConfig

abstract class BaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : BaseVMFragment<VB, VM>(),
    CommonAdapter.OnItemClickListener<T> {

    /** Items are the same when equal. */
    val diffCallback: DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }

    var pageConfig: PageConfig = PageConfig()
        private set

    private var refreshLayout: SwipeRefreshLayout? = null

    abstract fun getAdapter(): CommonAdapter<T>

    abstract fun createLayoutManager(): RecyclerView.LayoutManager

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    open fun buildConfig(): PageConfig = PageConfig()

    override fun onItemClick(itemView: View, view: View, item: T) {}

    override fun onItemChildClick(itemView: View, view: View, item: T) {}

    @Suppress("UNCHECKED_CAST")
    private val listViewModel: BaseListViewModel<T> get() = getViewModel() as BaseListViewModel<T>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: android.os.Bundle?): View? {
        pageConfig = buildConfig()
        val content = super.onCreateView(inflater, container, savedInstanceState) ?: return null
        if (!isRefreshEnabled()) return content
        return SwipeRefreshLayout(inflater.context).also {
            it.addView(content)
            it.setOnRefreshListener { listViewModel.refresh() }
            refreshLayout = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val recyclerView = view.findViewById<RecyclerView>(
            resources.getIdentifier("recyclerView", "id", requireContext().packageName)
        )
        recyclerView.layoutManager = createLayoutManager()
        recyclerView.adapter = getAdapter()
        listViewModel.itemsLiveData.observe(viewLifecycleOwner) {
            getAdapter().submitList(it)
            refreshLayout?.isRefreshing = false
        }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onInitDone() {
        if (isAutoRefresh()) listViewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        refreshLayout = null
    }
}
