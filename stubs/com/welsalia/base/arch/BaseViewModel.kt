// Stand-in for the maker's framework view-model base (com.welsalia.base.arch.BaseViewModel).
package com.welsalia.base.arch

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class BaseViewModel(app: Application) : AndroidViewModel(app) {

    val context: Context get() = getApplication()

    /** Runs [block] off the main thread; the request's success callback then runs on the main thread. */
    fun execute(block: suspend () -> Unit): Request {
        val request = Request()
        // The callback is posted to the main thread after the block: it runs after the caller has set it,
        // and after what the block itself posted there.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { block() }
                .onSuccess { withContext(Dispatchers.Main) { request.success?.invoke() } }
                .onFailure { it.printStackTrace() }
        }
        return request
    }

    class Request {
        internal var success: (() -> Unit)? = null

        fun onSuccess(block: () -> Unit): Request {
            success = block
            return this
        }
    }
}
