// Stand-in for the maker's main screen base (com.welsalia.common.module.main.AhzyMainActivity): binds activity_home.
package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel

abstract class AhzyMainActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    /** The view model the screen works with. */
    private var viewModel: BaseViewModel? = null

    fun getBinding(): ViewDataBinding = binding

    open fun onPreInit() {}

    abstract fun initViews(savedInstanceState: Bundle?)

    open fun onPostInit() {}

    abstract fun createViewModel(): BaseViewModel?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, resources.getIdentifier("activity_home", "layout", packageName))
        viewModel = createViewModel()
        onPreInit()
        initViews(savedInstanceState)
        onPostInit()
    }
}
