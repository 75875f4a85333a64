/*
 * Implements the dialog_permisson_comment binding on a QMUIRoundLinearLayout root. The constructor
 * fills a four-slot view array, passes the three TextViews up and triggers a first full bind.
 * Setting the listener raises bit 0x1, notifies observers and requests a rebind. executeBindings
 * then takes a snapshot of the flags, clears them under the lock, and sets the listener on
 * tvRequest whenever bit 0x1 or 0x2 was set. The flags are read and written only inside
 * synchronized(this).
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;

public class DialogPermissonCommentBindingImpl extends DialogPermissonCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvRequest has no ID entry here. mapBindings places it in slot 1, the one slot this table
        // leaves free.
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout rootLayout;

    public DialogPermissonCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPermissonCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to tvCancel, 2 to tvDesc and 1 to tvRequest, following the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag the view carried for binding so it does not linger after mapping.
        this.tvRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Right after construction the flags are 0x2, so the first executeBindings sees
                // 0x2 & 0x3 = 0x2 and applies the listener, even one that is still null.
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
        if (BR.onClickGotoComment == variableId) {
            setOnClickGotoComment((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickGotoComment(@Nullable android.view.View.OnClickListener OnClickGotoComment) {
        this.mOnClickGotoComment = OnClickGotoComment;
        synchronized(this) {
            // The OR keeps any pending full-rebind bit 0x2 while adding 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickGotoComment);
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
            // Copying and clearing in one locked block means a listener set after this point
            // raises a new flag for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickGotoComment = this.mOnClickGotoComment;

        // 0x3 covers both the listener bit and the full-rebind bit. With 0x1, 0x2 or 0x3 the
        // listener is set; with 0 the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRequest.setOnClickListener(onClickGotoComment);
        }
    }
    // bit 0x1: onClickGotoComment changed, bit 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
