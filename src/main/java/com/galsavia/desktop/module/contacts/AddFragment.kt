/*
 * Shows a screen with no toolbar and two ways to add a contact. Tapping one option opens
 * AddContactsFragment to enter a contact by hand. Tapping the other opens
 * SelectFromPhoneBookFragment to pick one from the phone book. Both screens are started through
 * IntentStarter from click handlers set in initView.
 */
package com.galsavia.desktop.module.contacts

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentStarter
import com.galsavia.desktop.databinding.FragmentAddBinding
import com.galsavia.desktop.module.base.MYBaseFragment
import com.galsavia.desktop.module.base.MYBaseViewModel
import com.galsavia.desktop.module.phone.SelectFromPhoneBookFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddFragment : MYBaseFragment<FragmentAddBinding, MYBaseViewModel>() {
    /**
     * Koin resolves this lazily, so the instance is created the first time getViewModel reads
     * value.
     */
    private val viewModelLazy = viewModel<MYBaseViewModel>()

    override fun isToolbarEnabled(): Boolean {
        return false
    }
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getBinding().tvAdd.setOnClickListener {
            IntentStarter(this).start(AddContactsFragment::class.java)

        }
        getBinding().tvSelect.setOnClickListener {
            IntentStarter(this).start(SelectFromPhoneBookFragment::class.java)

        }

    }

    override fun getViewModel(): BaseViewModel {
        return viewModelLazy.value
    }


}
