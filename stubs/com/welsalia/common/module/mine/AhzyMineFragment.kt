// Stand-in for the maker's "mine" page base (com.welsalia.common.module.mine.AhzyMineFragment): binds fragment_mine.
package com.welsalia.common.module.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMineFragment : BaseVMFragment<ViewDataBinding, BaseViewModel>() {

    /** A text view for a page entry. */
    abstract fun createTextView(): TextView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        DataBindingUtil.inflate(inflater, resources.getIdentifier("fragment_mine", "layout", requireContext().packageName), container, false)
}
