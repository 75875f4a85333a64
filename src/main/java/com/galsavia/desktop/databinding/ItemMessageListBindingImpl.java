/*
 * Binds one message row: a checkbox and three text views are filled from a MessageInfo's name,
 * date and body, and the checkbox is shown only when the item's isShow is true. The setters store
 * a variable and set a bit in mDirtyFlags while holding the object lock. requestRebind later leads
 * to executeBindings, which takes and clears those bits and writes the views. Bit 0x2 marks a new
 * view model and bit 0x4 a full invalidation. Both bits pass the same 0x6 test, so either one
 * refreshes every bound view.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMessageListBindingImpl extends ItemMessageListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-based lookups, so mapBindings finds every view
        // through its tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 4 of the bindings array hold the root layout, the checkbox and the three text
        // views, which is why 5 is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Each view's lookup tag is cleared once the view is held in a field.
        this.cb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Ties this binding to the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass, so the views are written even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs: bit 0x4 alone already passes the 0x6 test in
            // executeBindings, so a pending 0x2 bit adds nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from construction until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 17 goes to the listener setter and id 23 to the view model setter, and any
        // other id returns false. A value of the wrong type throws ClassCastException at the cast.
        if (17 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((com.galsavia.desktop.bean.MessageInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // Only stores the listener and sets no dirty bit and requests no rebind, since
        // executeBindings never reads the listener.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.galsavia.desktop.bean.MessageInfo ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Done under the same lock that executeBindings uses to swap out the flags, so a bit
            // set during that swap is not lost.
            mDirtyFlags |= 0x2L;
        }
        // 23 matches the view model id in setVariable, so listeners on this binding hear of the
        // change before the rebind is requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observed field can report a change,
        // and the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; bits that a setter sets after this point
            // stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelName = null;
        com.galsavia.desktop.bean.MessageInfo viewModel = mViewModel;
        java.lang.String viewModelBody = null;
        int viewModelIsShowViewVISIBLEViewGONE = 0;
        boolean viewModelIsShow = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model every text stays null and isShow stays false, so the
                // texts are cleared and the checkbox becomes GONE.
                if (viewModel != null) {
                    // read viewModel.date
                    viewModelDate = viewModel.date;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.isShow
                    viewModelIsShow = viewModel.isShow;
                    // read viewModel.body
                    viewModelBody = viewModel.body;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsShow) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.isShow ? View.VISIBLE : View.GONE
                viewModelIsShowViewVISIBLEViewGONE = ((viewModelIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only when bit 0x2 or 0x4 was set; a pass with neither bit leaves
        // them as they are.
        if ((dirtyFlags & 0x6L) != 0) {

            this.cb.setVisibility(viewModelIsShowViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelBody);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
