/*
 * Binds the contact-edit layout. Setting the page or the view model raises a dirty bit and
 * requests a rebind. executeBindings then copies the contact's name and phone into two texts and
 * hooks the call text to the page. Bits are read and cleared under the object's lock. The user
 * info is read once per pass, without observing its LiveData, so a later change shows only after a
 * setter or invalidateAll runs.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;
import com.galsavia.desktop.bean.UserInfo;
import com.galsavia.desktop.module.contacts.EditFragment;
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel;

/**
 * Concrete binding for fragment_edit; every view of the base class is found by id.
 * The name and phone come from the view model's contact; the call button calls page.call.
 */
public class FragmentEditBindingImpl extends FragmentEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot; slots 0 and 5, the root and the call text, are
        // found by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.ll_avtar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;

    public FragmentEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, four id views and the call text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which matches onFieldChange returning false for any change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the binding marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Forces a first full bind once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x5, so a full rebind runs the text block and
                // the click block.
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

    /**
     * Unknown ids return false and change nothing; a wrong object type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((EditFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((EditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable EditFragment page) {
        this.mPage = page;
        synchronized(this) {
            // Bit 0x1 is only in mask 0x5, so a new page rewires the click but leaves the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x2 is only in mask 0x6, so a new view model refills the texts but leaves the
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit a setter raises meanwhile stays
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditFragment page = mPage;
        UserInfo user = mViewModel == null ? null : mViewModel.getUserInfoLiveData().getValue();
        // A null view model or null user leaves the texts as they were rather than blanking them.
        if ((dirtyFlags & 0x6L) != 0 && user != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, user.name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, user.phone);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null page removes the listener; otherwise a tap goes to page.call.
            this.mboundView5.setOnClickListener(page == null ? null : page::call);
        }
    }
    // bit 0x1: page, bit 0x2: viewModel, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
