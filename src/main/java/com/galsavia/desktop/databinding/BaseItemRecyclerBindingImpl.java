/*
 * Concrete binding whose layout root is a single ImageView with no id-tagged children, so only
 * that view is mapped. It keeps the view-model string when one is set, but executeBindings writes
 * nothing to the view; it only clears the dirty flags.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BaseItemRecyclerBindingImpl extends BaseItemRecyclerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ImageView mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public BaseItemRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 and a null id map mean only the root, slot 0, is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BaseItemRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
            // flags to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 23 is handled; any other id returns false so the caller knows it was
        // not consumed. The value is cast to String, so passing another type throws
        // ClassCastException.
        if (23 != variableId) {
            return false;
        }
        setViewModel((String) variable);
        return true;
    }

    @Override // com.galsavia.desktop.databinding.BaseItemRecyclerBinding
    public void setViewModel(@Nullable String ViewModel) {
        // Only stores the value; it neither changes mDirtyFlags nor requests a rebind.
        this.mViewModel = ViewModel;
    }
}
