/*
 * Binds the add-contacts layout's views so callers can reach them as typed fields, with no data
 * bound into them. The static table lists resource ids for the view lookup. The constructor then
 * places each found view in its slot and passes those views to the superclass. The binding holds
 * no variables and no observed fields. Its dirty flag only records that a rebind was asked for,
 * and executeBindings just clears it.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentAddContanctsBindingImpl extends FragmentAddContanctsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its index in the bindings array that mapBindings fills.
        // Index 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296614, 1);
        sViewsWithIds.put(2131296620, 2);
        sViewsWithIds.put(2131297300, 3);
        sViewsWithIds.put(2131296606, 4);
        sViewsWithIds.put(2131297670, 5);
        sViewsWithIds.put(2131296520, 6);
        sViewsWithIds.put(2131296521, 7);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentAddContanctsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested: the root at index 0 plus the seven ids in sViewsWithIds at
        // indexes 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddContanctsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means the binding observes no LiveData or observable fields.
        // The array indexes follow sViewsWithIds, so the two EditTexts come from slots 6 and 7.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (EditText) bindings[7]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[5]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        // Clears the tag on the root frame now that its view has been mapped.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests a rebind. hasPendingBindings then reports true
        // until executeBindings runs.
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
            // This layout declares no variables, so the value is not stored and true is returned
            // whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only resets the flag, which ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
