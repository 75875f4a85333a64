/*
 * Holds the profile screen's binding. It maps three views besides the root and stores a
 * MineFragment page and a MineViewModel. The setters set a bit in mDirtyFlags and request a
 * rebind. executeBindings uses those bits only to decide whether to copy the view model's version
 * name into tvVersion. The page is stored but never read here.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;
import com.galsavia.desktop.module.mine.MineFragment;
import com.galsavia.desktop.module.mine.MineViewModel;

/**
 * Concrete binding for fragment_mine; every view of the base class is found by id.
 * Page and viewModel are stored for the screen.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so these three ids take slots 1 to 3 of a 4-entry bindings array.
        sViewsWithIds.put(R.id.ad_container, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tv_version, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 passed to mapBindings must equal the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The casts must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sees 0x4, which passes the 0x6 mask, so the version is shown once a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment discards pending bits. That is harmless here because 0x4 alone
                // triggers the only work done in a pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including a page bit that the pass will ignore.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for unknown ids. A value of the wrong type throws a ClassCastException on
        // the cast.
        if (BR.page == variableId) {
            setPage((MineFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MineFragment page) {
        this.mPage = page;
        synchronized(this) {
            // The page bit 0x1 lies outside the 0x6 mask, so setting a page schedules a pass that
            // changes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MineViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so bits set during the pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MineViewModel viewModel = mViewModel;
        // A new view model (0x2) or a full rebind (0x4) shows its version name.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // With a null view model, tvVersion keeps whatever text it already had.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, viewModel.getVersionName());
        }
    }
    // bit 0x1: page, bit 0x2: viewModel, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
