/*
 * Binds a call-log row to a model.CallLogItem. setViewModel stores the item, sets a dirty bit and
 * requests a rebind. executeBindings then copies time and phone into the two text views, shows the
 * image only for type 2, and picks the name color by whether type is 3. Every read and write of
 * mDirtyFlags takes a lock on this, so setters and the binding pass can hand flags to each other
 * safely. The constructor's invalidateAll call makes the first pass paint the views even before
 * any view model is set.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemCallInfoBindingImpl extends ItemCallInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemCallInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: slot 0 is the root layout, slots 1 and 3 are the text
        // views handed to the base class, and slot 2 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCallInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Arms the first pass: the flags become 0x4, which passes the 0x6 test in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, so a pending viewModel bit is dropped, but 0x4 alone
                // still triggers a full pass.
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
        // Any id other than 17 or 23 returns false, so the caller learns this layout has no such
        // variable.
        if (17 == variableId) {
            setOnItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((model.CallLogItem) variable);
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
    public void setViewModel(@Nullable model.CallLogItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the same id 23 that setVariable routes to this method, then schedules
        // executeBindings.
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
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // the rest of this method leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTime = null;
        model.CallLogItem viewModel = mViewModel;
        int viewModelTypeColorViewModelTypeIn3Color = 0;
        java.lang.String viewModelPhone = null;
        int viewModelTypeIn2Visibility = 0;
        int viewModelType = 0;
        boolean viewModelTypeIn2 = false;
        boolean viewModelTypeIn3 = false;

        // Example: right after construction dirtyFlags is 0x4 and mViewModel is null, so 0x4 & 0x6
        // = 0x4 passes. time and phone stay null and type stays 0, so the image is GONE and the
        // name gets the second color resource.
        if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }


                // read viewModel.type == 2
                viewModelTypeIn2 = (viewModelType) == (2);
                // read viewModel.type == 3
                viewModelTypeIn3 = (viewModelType) == (3);
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTypeIn2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelTypeIn3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read viewModel.type == 2 ? View.VISIBLE : View.GONE
                viewModelTypeIn2Visibility = ((viewModelTypeIn2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.type == 3 ? highlighted color : gray color
                viewModelTypeColorViewModelTypeIn3Color = ((viewModelTypeIn3) ? (getColorFromResource(tvName, 2131034850)) : (getColorFromResource(tvName, 2131034264)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Views are written only when the view model changed or a full rebind is pending.
            this.mboundView2.setVisibility(viewModelTypeIn2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelPhone);
            this.tvName.setTextColor(viewModelTypeColorViewModelTypeIn3Color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: viewModel
        0x4L: full rebind
        0x8L / 0x10L: viewModel.type == 2 false / true
        0x20L / 0x40L: viewModel.type == 3 false / true
    flag mapping end*/
}
