/*
 * Connects the message-list layout to a MessageFragment. Construction maps the views into the
 * base-class fields and schedules a first pass. Each setter stores its variable, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits and
 * reapplies only the parts they touch. The view model is stored but never read during a pass.
 * Every read and write of mDirtyFlags happens while holding this binding's own monitor.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;
import com.galsavia.desktop.module.message.MessageFragment;
import com.galsavia.desktop.module.message.viewModel.MessageListViewModel;

/**
 * Concrete binding for fragment_message_list; every view of the base class is found by id.
 * The page's select, delete and new-message handlers are bound to their views.
 */
public class FragmentMessageListBindingImpl extends FragmentMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these seven
        // ids take slots 1 to 7, and mapBindings is sized 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_page_state_container, 1);
        sViewsWithIds.put(R.id.btnPer, 2);
        sViewsWithIds.put(R.id.iv_select, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.tv_add_msg, 5);
        sViewsWithIds.put(R.id.tv_delete_msg, 6);
        sViewsWithIds.put(R.id.tv_select, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an 8-entry array, which the private
        // constructor then casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, since nothing here registers a LiveData or
        // observable. The cast order must match the base constructor's parameter order, or a view
        // lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked the root during mapping, so setRootTag can then attach this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass, so listeners are wired as soon as a page is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits rather than ORing them. That is
                // harmless because 0x4 falls inside every mask that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from the moment a setter or invalidateAll sets a bit until
            // executeBindings clears it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than page or viewModel. A value of the wrong type fails
        // the cast with a ClassCastException.
        if (BR.page == variableId) {
            setPage((MessageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MessageFragment page) {
        this.mPage = page;
        synchronized(this) {
            // The bit tells the next pass what changed. Example: after setPage, the flags are 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can ever make the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a bit set by another
            // thread during the pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageFragment page = mPage;
        // Example: 0x1 & 0x5 = 0x1, so a new page rewires the listeners; 0x2 & 0x5 = 0, so a new
        // view model alone leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null page removes the listeners. The method references capture this particular
            // page, which is why each new page must rewire all four views.
            this.ivSelect.setOnClickListener(page == null ? null : page::select);
            this.tvSelect.setOnClickListener(page == null ? null : page::select);
            this.tvDeleteMsg.setOnClickListener(page == null ? null : page::deleteMessages);
            this.tvAddMsg.setOnClickListener(page == null ? null : page::addMessage);
        }
    }
    // bit 0x1: page, bit 0x2: viewModel, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
