// Stand-in for the maker's framework list view-model base (com.welsalia.base.arch.list.BaseListViewModel).
package com.welsalia.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.arch.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    /** The list the last load gave. */
    var items: List<T> = emptyList()
        private set

    /** The same list, for the page to observe. */
    val itemsLiveData = MutableLiveData<List<T>>()

    /** Loads the list; runs off the main thread. */
    abstract fun loadItems(): ArrayList<T>?

    /** (Re)loads the list and publishes it. */
    fun refresh() {
        var loaded: List<T> = emptyList()
        execute { loaded = loadItems() ?: ArrayList() }.onSuccess {
            items = loaded
            itemsLiveData.value = loaded
        }
    }
}
