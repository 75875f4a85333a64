/*
 * Data binding implementation for a dialog layout that declares no variables. The private
 * constructor receives the views collected by mapBindings: six slots, with title and content
 * located by id (slots 4 and 5) and the two buttons and two containers located by tag (slots 0 to
 * 3). The init block clears those tags and sets the root tag, then calls invalidateAll, which sets
 * the only dirty bit and requests a rebind. executeBindings then consumes that bit and, on that
 * pass only, attaches touch listeners to the close and confirm buttons and applies corner radii of
 * 23 to the buttons, 15 to the root frame and 19 to the inner layout.
 */
package com.galsavia.desktop.databinding

import adapter.RadiusBindingAdapter
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.galsavia.desktop.R
import touch.OnTouchListener

class DialogBaseLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    mapBindings: Array<Any?>
) : DialogBaseLayoutBinding(bindingComponent, root, 0, mapBindings[5] as TextView, mapBindings[2] as Button,
    mapBindings[3] as Button, mapBindings[4] as TextView
) {
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    private val mboundView0: FrameLayout
    private val mboundView1: LinearLayout
    /**
     * Starts as -1 (every bit set), so hasPendingBindings reports true before the first
     * executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return mDirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L
        }
        requestRebind()
    }

    /**
     * Accepts any id and reports it as handled, although nothing is stored, because the layout has
     * no variables.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * The flags are read and reset inside the lock, so an invalidateAll that arrives during the
     * pass sets a fresh bit and triggers another pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if ((dirtyFlags and 0x1L) != 0L) {
            this.dialogClose.setOnTouchListener(OnTouchListener())
            RadiusBindingAdapter.setRadius(this.dialogClose, 23f)
            this.dialogNotarize.setOnTouchListener(OnTouchListener())
            RadiusBindingAdapter.setRadius(this.dialogNotarize, 23f)
            RadiusBindingAdapter.setRadius(mboundView0, 15f)
            RadiusBindingAdapter.setRadius(mboundView1, 19f)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only these two views are found by id; every other slot is found by its binding tag.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(R.id.title, 4)
            sViewsWithIds!!.put(R.id.content, 5)
        }
    }

    init {
        this.dialogClose.setTag(null)
        this.dialogNotarize.setTag(null)
        mboundView0 = mapBindings[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = mapBindings[1] as LinearLayout
        mboundView1.setTag(null)
        setRootTag(root)
        invalidateAll()
    }
}
