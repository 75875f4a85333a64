/*
 * Binds a contact list row: a text view shows the ContactItem's name, and the checkbox cb is held
 * by the base class and not touched by any binding step. setViewModel sets dirty bit 0x2,
 * invalidateAll sets bit 0x4, and executeBindings takes and clears the bits under the object lock
 * and then writes the name when either bit is set.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;

import model.ContactItem;

public class ItemPhoneListBindingImpl extends ItemPhoneListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Unlike the tag-based views, cb has no binding expression, so mapBindings locates it by
        // id and puts it in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cb, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemPhoneListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has slot 0 for the root layout, slot 1 for the name text view and slot 2 for
        // cb, hence 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPhoneListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their tags cleared; cb was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The first pass runs with flags 0x4, replacing the all-ones start value, so the name is
        // written even if no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment suffices since 0x4 alone passes the 0x6 check.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 17 and 23 route to the two setters; any other id leaves everything unchanged and
        // returns false.
        if (17 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        // The listener is stored only; no view reads it here, so no rebind is requested.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable ContactItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // This bit is set under the same lock that executeBindings holds while clearing, which
            // keeps a change from slipping between the read and the reset.
            mDirtyFlags |= 0x2L;
        }
        // Reports the change with the view model id that setVariable also uses.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no fields to observe, so the method returns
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
            // Zeroing the flags under the lock means a setter called during the view writes
            // schedules another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ContactItem viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null model gives a null name, which clears the text.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        // The text view is written only when bit 0x2 or 0x4 was set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
