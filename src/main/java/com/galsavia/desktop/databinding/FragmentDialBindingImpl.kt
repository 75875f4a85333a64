/*
 * Data binding implementation for a phone dial screen. It shows the view model's phoneNumber
 * LiveData as text in view 1 and routes clicks on the other views to listeners that act on the
 * page fragment. Digit keys append their text, view 2 removes the last character, view 15 opens
 * AddPhoneFragment and view 16 starts a dial intent. setPage, setViewModel, LiveData changes and
 * invalidateAll each set one dirty bit. executeBindings consumes the bits: masks containing the
 * page bit rebuild the listeners, and masks containing the number or view-model bit re-observe the
 * LiveData and rewrite the text.
 */
package com.galsavia.desktop.databinding

import android.content.Intent
import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import click.ClickBindingAdapter
import com.welsalia.base.util.IntentStarter
import com.galsavia.desktop.module.phone.AddPhoneFragment
import com.galsavia.desktop.module.phone.PhoneDialErrorAction
import com.galsavia.desktop.module.phone.PhoneDialFragment
import com.galsavia.desktop.module.phone.viewModel.PhoneDialViewModel
import util.ToastUtil

class FragmentDialBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<Any?>
) : FragmentDialBinding(bindingComponent, root, 1) {
    /**
     * sViewsWithIds is null, so mapBindings fills all 17 slots (0 to 16) from view tags alone.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))

    private val mboundView0: FrameLayout
    private val mboundView1: TextView
    private val mboundView10: TextView
    private val mboundView11: TextView
    private val mboundView12: TextView
    private val mboundView13: TextView
    private val mboundView14: TextView
    private val mboundView15: FrameLayout
    private val mboundView16: FrameLayout
    private val mboundView2: ImageView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: TextView
    // Flag bits: 1 = viewModel.phoneNumber, 2 = page, 4 = viewModel, 8 = invalidate all
    private var mDirtyFlags: Long = -1
    /**
     * Listener instances are created once and cached. Later passes only call setValue with the
     * current page, so the views keep receiving the same objects.
     */
    private var mPageAddPhoneAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mPageCallPhoneAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageDeletePhoneAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageSelectPhoneAndroidViewViewOnClickListener: OnClickListenerImpl? = null

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Ids 18 and 23 are the same ids passed to notifyPropertyChanged for page and viewModel. Any
     * other id returns false to mark it as not handled here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (18 == variableId) {
            setPage(variable as PhoneDialFragment?)
        } else if (23 == variableId) {
            setViewModel(variable as PhoneDialViewModel?)
        } else return false
        return true
    }

    /**
     * Only records the page and marks bit 2; the listeners that use it are rebuilt later in
     * executeBindings.
     */
    override fun setPage(page: PhoneDialFragment?) {
        this.mPage = page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(18)
        super.requestRebind()
    }

    /**
     * Marks bit 4, which makes the next pass swap the observed phoneNumber LiveData and rewrite
     * the text.
     */
    override fun setViewModel(viewModel: PhoneDialViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4
        }
        notifyPropertyChanged(23)
        super.requestRebind()
    }

    /**
     * Local field 0 is the phoneNumber LiveData registered in executeBindings through
     * updateLiveDataRegistration(0, ...).
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelPhoneNumber(`object` as MutableLiveData<String?>, fieldId)
        }
        return false
    }

    /**
     * fieldId 0 signals that the LiveData value itself changed. This sets bit 1, and the true
     * result tells the base class the change affects the binding.
     */
    private fun onChangeViewModelPhoneNumber(viewModelPhoneNumber: MutableLiveData<String?>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Example: after only setPage the flags are 2. 2 and 0xa is non-zero, so the listeners are
     * set, while 2 and 0xd is zero, so the text is left as is. After only a LiveData change the
     * flags are 1, so only the text is rewritten. The first pass has bit 8, which lies in both
     * masks and does everything.
     */
    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelPhoneNumberValue: String? = null
        val page = this.mPage
        val viewModel = this.mViewModel
        var pageSelectPhoneAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        var pageAddPhoneAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageDeletePhoneAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageCallPhoneAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
        // When page is null these locals stay null and are passed as null to every setOnClick call
        // below.
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            if (this.mPageSelectPhoneAndroidViewViewOnClickListener == null) {
                pageSelectPhoneAndroidViewViewOnClickListener = OnClickListenerImpl()
                this.mPageSelectPhoneAndroidViewViewOnClickListener = pageSelectPhoneAndroidViewViewOnClickListener
            } else {
                pageSelectPhoneAndroidViewViewOnClickListener = this.mPageSelectPhoneAndroidViewViewOnClickListener
            }
            // setValue returns the same instance for a non-null page. Because of the page check
            // above, the result is never null here.
            pageSelectPhoneAndroidViewViewOnClickListener = pageSelectPhoneAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageAddPhoneAndroidViewViewOnClickListener == null) {
                pageAddPhoneAndroidViewViewOnClickListener = OnClickListenerImpl1()
                this.mPageAddPhoneAndroidViewViewOnClickListener = pageAddPhoneAndroidViewViewOnClickListener
            } else {
                pageAddPhoneAndroidViewViewOnClickListener = this.mPageAddPhoneAndroidViewViewOnClickListener
            }
            pageAddPhoneAndroidViewViewOnClickListener = pageAddPhoneAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageDeletePhoneAndroidViewViewOnClickListener == null) {
                pageDeletePhoneAndroidViewViewOnClickListener = OnClickListenerImpl2()
                this.mPageDeletePhoneAndroidViewViewOnClickListener = pageDeletePhoneAndroidViewViewOnClickListener
            } else {
                pageDeletePhoneAndroidViewViewOnClickListener = this.mPageDeletePhoneAndroidViewViewOnClickListener
            }
            pageDeletePhoneAndroidViewViewOnClickListener = pageDeletePhoneAndroidViewViewOnClickListener!!.setValue(page)
            if (this.mPageCallPhoneAndroidViewViewOnClickListener == null) {
                pageCallPhoneAndroidViewViewOnClickListener = OnClickListenerImpl3()
                this.mPageCallPhoneAndroidViewViewOnClickListener = pageCallPhoneAndroidViewViewOnClickListener
            } else {
                pageCallPhoneAndroidViewViewOnClickListener = this.mPageCallPhoneAndroidViewViewOnClickListener
            }
            pageCallPhoneAndroidViewViewOnClickListener = pageCallPhoneAndroidViewViewOnClickListener!!.setValue(page)
        }
        // Re-registering on each view-model change moves observation from the old LiveData to the
        // new one. A null view model registers null and leaves the text value null.
        if ((dirtyFlags and 0xdL) != 0L) {
            val viewModelPhoneNumber = viewModel?.phoneNumber
            updateLiveDataRegistration(0, viewModelPhoneNumber)
            if (viewModelPhoneNumber != null) {
                viewModelPhoneNumberValue = viewModelPhoneNumber.value
            }
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelPhoneNumberValue)
        }
        // Views 3 to 14 are the key buttons sharing the append listener; 15 adds, 16 calls and 2
        // deletes.
        if ((dirtyFlags and 0xaL) != 0L) {
            ClickBindingAdapter.setOnClick(this.mboundView10, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView11, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView12, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView13, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView14, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView15, pageAddPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView16, pageCallPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView2, pageDeletePhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView3, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView4, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView5, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView6, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView7, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView8, pageSelectPhoneAndroidViewViewOnClickListener)
            ClickBindingAdapter.setOnClick(this.mboundView9, pageSelectPhoneAndroidViewViewOnClickListener)
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: PhoneDialFragment? = null
        /**
         * The number is read from page.viewModel at click time, so it follows whatever view model
         * the page holds then.
         */
        override fun onClick(arg0: View) {
            val page = value!!
            // Appends the digit shown on the pressed key to the number
            val textView = arg0 as TextView
            val phoneNumber = page.viewModel.phoneNumber
            phoneNumber.value = "" + phoneNumber.value + textView.text
        }

        /**
         * Returns null for a null page, so the binding can hand a null listener to the view.
         */
        fun setValue(value: PhoneDialFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: PhoneDialFragment? = null
        override fun onClick(arg0: View) {
            val page = value!!
            // Passes the page to IntentStarter and names AddPhoneFragment as the target.
            IntentStarter.start(IntentStarter(page), AddPhoneFragment::class.java)
        }

        fun setValue(value: PhoneDialFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: PhoneDialFragment? = null
        override fun onClick(arg0: View) {
            val page = value!!
            // Removes one character only when the number is non-empty; for example "123" becomes
            // "12".
            if (page.viewModel.phoneNumber.value?.length!! >= 1) {
                page.viewModel.phoneNumber.value = page.viewModel.phoneNumber.value?.dropLast(1)
            }
        }

        fun setValue(value: PhoneDialFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: PhoneDialFragment? = null
        override fun onClick(arg0: View) {
            val page = value!!
            // A number of length zero shows a toast instead of building the intent.
            if (page.viewModel.phoneNumber.value?.length!! >= 1) {
                val phone = page.viewModel.phoneNumber.value!!
                // The error action is built before the intent but is invoked only when no activity
                // resolves the intent.
                val fail = PhoneDialErrorAction(page)
                val intent = Intent("android.intent.action.DIAL")
                // Builds a tel URI from the raw number, so "123" becomes tel:123 for the system
                // dialer.
                intent.data = Uri.fromParts("tel", phone, null)
                // Only open the dialer when an app can handle the intent
                if (intent.resolveActivity(page.requireActivity().packageManager) != null) {
                    page.startActivity(intent)
                } else {
                    fail.invoke()
                }
            } else {
                ToastUtil.show(page, "\u8bf7\u8f93\u5165\u7535\u8bdd\u53f7\u7801")
            }
        }

        fun setValue(value: PhoneDialFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Null means no view is looked up by id; every one of the 17 bound views is matched by
         * tag.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }

    /**
     * Clearing each tag stops the views from being matched again as binding targets. invalidateAll
     * then sets bit 8 so the first pass binds both the text and the listeners.
     */
    init {
        this.mboundView0 = mapBindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = mapBindings[1] as TextView
        this.mboundView1.setTag(null)
        this.mboundView10 = mapBindings[10] as TextView
        this.mboundView10.setTag(null)
        this.mboundView11 = mapBindings[11] as TextView
        this.mboundView11.setTag(null)
        this.mboundView12 = mapBindings[12] as TextView
        this.mboundView12.setTag(null)
        this.mboundView13 = mapBindings[13] as TextView
        this.mboundView13.setTag(null)
        this.mboundView14 = mapBindings[14] as TextView
        this.mboundView14.setTag(null)
        this.mboundView15 = mapBindings[15] as FrameLayout
        this.mboundView15.setTag(null)
        this.mboundView16 = mapBindings[16] as FrameLayout
        this.mboundView16.setTag(null)
        this.mboundView2 = mapBindings[2] as ImageView
        this.mboundView2.setTag(null)
        this.mboundView3 = mapBindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = mapBindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = mapBindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = mapBindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = mapBindings[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = mapBindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = mapBindings[9] as TextView
        this.mboundView9.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
