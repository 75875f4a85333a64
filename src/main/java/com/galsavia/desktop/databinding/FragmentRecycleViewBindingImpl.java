/*
 * Binds a layout whose root is a FrameLayout to eight child views found by id, and keeps one
 * dirty-flag word for rebinding. The static table maps each view id to a slot in the array that
 * mapBindings fills. The private constructor casts those slots into the parent's view fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object lock.
 * No variables or observable fields feed the views, so a rebind only clears the flags.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentRecycleViewBindingImpl extends FragmentRecycleViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Ids fill slots 1 to 8, and slot 0 is kept for the root view, which is why mapBindings is
        // asked for 9 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131299310, 1);
        sViewsWithIds.put(2131297486, 2);
        sViewsWithIds.put(2131297301, 3);
        sViewsWithIds.put(2131297672, 4);
        sViewsWithIds.put(2131297708, 5);
        sViewsWithIds.put(2131296536, 6);
        sViewsWithIds.put(2131297671, 7);
        sViewsWithIds.put(2131296389, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRecycleViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentRecycleViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in its own parameter order, not slot order, so each cast
        // index must stay matched with the parameter it fills; the 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set start value with bit 0 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no fields to watch, so every change is reported
        // as not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to views here: clearing the flags is the whole rebind, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
