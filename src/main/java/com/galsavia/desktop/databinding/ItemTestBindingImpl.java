/*
 * Binds a list item with only a root FrameLayout to a Test value and a click listener.
 * setViewModel stores the value, sets bit 0x1 and requests a rebind. setOnItemClickListener just
 * stores the listener. executeBindings only clears the flags, so neither variable reaches a view
 * during a pass.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.data.bean.Test;

/**
 * Concrete binding for item_test; the layout has only its root, so the variables are stored for the
 * adapter.
 */
public class ItemTestBindingImpl extends ItemTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With both tables null, mapBindings fills just the root slot of a 1-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The base class maps no other views.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit here is 0x2, because 0x1 is taken by the view model.
                mDirtyFlags = 0x2L;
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
        // Accepts BR.onItemClickListener and BR.viewModel. Any other id returns false, and a wrong
        // type fails its cast.
        if (BR.onItemClickListener == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((Test) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // Sets no flag and requests no rebind, so storing a listener alone leaves
        // hasPendingBindings unchanged.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable Test viewModel) {
        // Marks 0x1 and schedules a pass that only clears the flags.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass resets the flags under the lock, and hasPendingBindings reports false until the
        // next setViewModel.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: viewModel, bit 0x2: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
