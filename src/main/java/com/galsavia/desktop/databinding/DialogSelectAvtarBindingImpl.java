/*
 * Implements the dialog_select_avtar binding over a LinearLayout root. The constructor maps views
 * by ID into a four-slot array, hands the three TextViews to the superclass, keeps the root and
 * starts with a full-rebind flag. The flag word is guarded by synchronizing on this. invalidateAll
 * raises it and executeBindings only clears it, so no view property is set here. setVariable
 * accepts only BR.onClickClose, and that listener is stored without being applied or scheduling a
 * rebind.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;

public class DialogSelectAvtarBindingImpl extends DialogSelectAvtarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root. The two operation views take slots 1 and 2, and cancel takes slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_operation, 1);
        sViewsWithIds.put(R.id.tv_operation_2, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogSelectAvtarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSelectAvtarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes first because the superclass takes the cancel view first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and overwrites the all-ones start value.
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
        // Returns false for any other id. A non-listener value here fails the cast with
        // ClassCastException.
        if (BR.onClickClose == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
        // Stores only. hasPendingBindings is unaffected.
        this.mOnClickClose = OnClickClose;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
