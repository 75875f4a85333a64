/*
 * Binds a media row to a model.MediaItem. setViewModel records the item and flags it dirty.
 * executeBindings later writes the item's time into tvTime and shows that text only when visible
 * is true. The image view is located only so it can be exposed; nothing in this class writes to
 * it. mDirtyFlags is shared between the setters and the binding pass under a lock on this, and
 * invalidateAll in the constructor arms the first pass.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galsavia.desktop.R;

public class ItemMediaListBindingImpl extends ItemMediaListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Registers iv_image so that mapBindings finds it by id and puts it in slot 2, which is
        // why the constructor clears no tag on ivImage.
        sViewsWithIds.put(R.id.iv_image, 2);
    }
    // views
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;

    public ItemMediaListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root round frame layout, slot 1 the time text view, and slot
        // 2 the image found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMediaListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so a full rebind replaces any pending bit, and 0x4 alone still
                // passes the 0x6 test.
                mDirtyFlags = 0x4L;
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
        if (17 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            // The cast is unchecked, so a value for id 23 that is not a MediaItem throws
            // ClassCastException.
            setViewModel((model.MediaItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }
    @Override
    public void setViewModel(@Nullable model.MediaItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags in one locked step keeps a bit set by a concurrent
            // setter for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        model.MediaItem viewModel = mViewModel;
        boolean viewModelVisible = false;
        int viewModelVisibleVisibility = 0;

        // Example: a fresh binding starts with 0x4, which passes. With no item, time is null and
        // visible is false, so tvTime is cleared and GONE. Setting an item with visible true gives
        // 0x2, which also passes and makes tvTime VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    viewModelVisible = viewModel.visible;
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }


            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.visible ? View.VISIBLE : View.GONE
                viewModelVisibleVisibility = ((viewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTime);
            // Visibility is applied only to the time label; the image stays as the layout defines
            // it.
            this.tvTime.setVisibility(viewModelVisibleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: viewModel
        0x4L: full rebind
        0x8L / 0x10L: viewModel.visible false / true
    flag mapping end*/
}
