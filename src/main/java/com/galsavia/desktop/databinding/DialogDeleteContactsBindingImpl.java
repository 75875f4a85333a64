/*
 * Binds a dialog layout whose root is a LinearLayout holding three TextViews. The constructor
 * resolves the views into a four-slot array through mapBindings and the ID table, passes three of
 * them to the superclass and keeps the root. One dirty-flag word, guarded by synchronizing on
 * this, tracks pending work: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it. The click listener given through setVariable or setOnClickClose is only stored; no
 * view in this class receives it.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;

public class DialogDeleteContactsBindingImpl extends DialogDeleteContactsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and each entry maps a view ID to its slot. The third entry uses a
        // raw numeric ID rather than an R constant.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_desc, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(2131297683, 3);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogDeleteContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogDeleteContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass constructor's parameter order, not slot order. The 0 means
        // there are no observed local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind. It replaces the all-ones starting value.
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
        // Stores only. No flag is raised and no rebind is requested.
        this.mOnClickClose = OnClickClose;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
