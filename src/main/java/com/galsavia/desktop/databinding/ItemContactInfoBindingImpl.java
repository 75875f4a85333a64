/*
 * Binds a contact row to a model.ContactItem. setViewModel stores the item, sets the viewModel bit
 * of mDirtyFlags and requests a rebind. executeBindings then writes the name into tvName and
 * chooses its text color from the checked field. The setters and the binding pass share
 * mDirtyFlags under a lock on this. The constructor's call to invalidateAll makes sure the first
 * pass runs even when no view model is set.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemContactInfoBindingImpl extends ItemContactInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemContactInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root LinearLayout and slot 1 is the name text view passed to
        // the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemContactInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a full rebind replaces any pending bit, and 0x4
                // alone satisfies the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            // The cast is unchecked, so a value for id 23 that is not a ContactItem throws
            // ClassCastException here.
            setViewModel((model.ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable model.ContactItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 23, the id setVariable maps to this setter, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        model.ContactItem viewModel = mViewModel;
        int viewModelCheckedTvNameColor = 0;
        boolean viewModelChecked = false;

        // Example: calling setViewModel on a fresh binding leaves dirtyFlags at 0x4 | 0x2 = 0x6,
        // so the test passes. A checked item gets the first color resource and an unchecked one
        // the second.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null item leaves the name null and checked false, so the text is cleared and
                // the second color is used.
                if (viewModel != null) {
                    // read viewModel.checked
                    viewModelChecked = viewModel.checked;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }


            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelChecked) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.checked ? highlighted color : gray color
                viewModelCheckedTvNameColor = ((viewModelChecked) ? (getColorFromResource(tvName, 2131034268)) : (getColorFromResource(tvName, 2131034264)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
            this.tvName.setTextColor(viewModelCheckedTvNameColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: viewModel
        0x4L: full rebind
        0x8L / 0x10L: viewModel.checked false / true
    flag mapping end*/
}
