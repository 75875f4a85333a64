/*
 * Fills a contact row: the layout's tvName text view shows the name of the current ContactItem.
 * setViewModel sets dirty bit 0x2 and invalidateAll sets bit 0x4, each under the object lock, and
 * then asks for a rebind. executeBindings takes and clears the bits and rewrites the text when
 * either bit is set. The click listener is only stored for the base class getter.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import model.ContactItem;

public class ItemPhoneBookBindingImpl extends ItemPhoneBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no includes or id lookups, so both bound views are found by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPhoneBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root layout and slot 1 holds tvName, hence a size of 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemPhoneBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The lookup tags are cleared once both views are held.
        this.tvName.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x4 and schedules the first pass, so the
        // text is set even before any view model arrives.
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
            if (mDirtyFlags != 0) {
                // This stays true until executeBindings swaps the flags back to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 sets the listener and id 23 sets the view model; other ids return false, and a
        // value of the wrong type fails at the cast.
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
        // Nothing in executeBindings reads the listener, so no dirty bit or rebind is needed.
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable ContactItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Shares the lock with the copy-and-clear in executeBindings, so this bit is either
            // seen by the current pass or kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id as the view model branch of setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, because the local field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the flags under the lock lets the setters keep running
            // while the views are written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        ContactItem viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null ContactItem leaves viewModelName null, so tvName is set to empty text
                // instead of keeping the previous row's name.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
        }
        // The text is written only when bit 0x2 or 0x4 was set.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
