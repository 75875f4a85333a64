/*
 * Binds an app item: ivLogo receives the AppItem's icon drawable through
 * ImageBindingAdapter.setImage, and a text view receives the item's name. Dirty bit 0x2 comes from
 * setViewModel and bit 0x4 from invalidateAll. executeBindings swaps the bits out under the object
 * lock and writes both views when either bit was set. The click listener is stored only for the
 * base class getter.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model.AppItem;

public class ItemSoftBindingImpl extends ItemSoftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes or id lookups, so the root, the logo and the name view are all
        // found by tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemSoftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the constraint layout root, slot 1 the logo and slot 2 the name text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSoftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIRadiusImageView2) bindings[1]
            );
        // The tags used to locate the three views are cleared after they are stored.
        this.ivLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with flags 0x4 instead of all ones and schedules the first pass, so the logo and
        // name are set with a null model even before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x4 is enough, because it alone passes the 0x6 test that executeBindings
            // uses.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 maps to the listener and id 23 to the AppItem model; an unknown id returns false,
        // and a value of the wrong type fails at the cast.
        if (17 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((AppItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // No binding step reads the listener, so storing it triggers no rebind.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable AppItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock shared with executeBindings so that it cannot be lost
            // between that method's read and reset.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as the view model branch in setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no field changes to handle and the result is
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking a snapshot of the flags before touching the views lets a setter running
            // meanwhile schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        AppItem viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelIcon = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null AppItem passes a null icon to setImage and a null name to the text view.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.icon
                    viewModelIcon = viewModel.icon;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon goes in as the third argument, and the second and fourth arguments are
            // always null here.
            adapter.ImageBindingAdapter.setImage(this.ivLogo, null, viewModelIcon, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
