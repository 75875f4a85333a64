/*
 * Binds the send-message layout to a SendMessageFragment and a MessageViewModel. A pass reads the
 * view model's searchText LiveData, registers it as observed field 0, and shows its current value
 * in tvMessage. Each change to that LiveData comes back through onFieldChange as bit 0x8, so the
 * text follows later updates without any setter call. A separate mask governs the four click
 * listeners, which call the page's send, call, close and selectRecipients methods.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;
import com.galsavia.desktop.module.message.SendMessageFragment;
import com.galsavia.desktop.module.message.viewModel.MessageViewModel;

/**
 * Concrete binding for fragment_send_message; every view of the base class is found by id.
 * The recipients text follows viewModel.searchText; the buttons call the page.
 */
public class FragmentSendMessageBindingImpl extends FragmentSendMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, so the five ids take slots 1 to 5 of a 6-entry array.
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.et_message, 2);
        sViewsWithIds.put(R.id.iv_call, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSendMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSendMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which holds the searchText registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits rather than ORing them, and 0x4 lies inside both the 0xe
                // and 0x5 masks, so both parts are redone.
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
        // Unknown ids return false. A wrong type throws a ClassCastException on the cast.
        if (BR.page == variableId) {
            setPage((SendMessageFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable SendMessageFragment page) {
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageViewModel viewModel) {
        // A new view model sets 0x2, which passes the 0xe mask, so the next pass moves the
        // observer to the new model's searchText.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the searchText LiveData. A change to it is reported with BR._all.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            // Returning true makes the binding schedule a rebind for the 0x8 bit.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendMessageFragment page = mPage;
        // Example: a searchText change gives 0x8, and 0x8 & 0xe = 0x8, so the text is updated; 0x8
        // & 0x5 = 0, so the listeners are not touched.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.lifecycle.MutableLiveData<String> searchText = mViewModel == null ? null : mViewModel.getSearchText();
            // Re-registering on each matching pass moves the observer to the current LiveData, or
            // drops it when the view model or its searchText is null.
            updateLiveDataRegistration(0, searchText);
            // When there is no LiveData, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, searchText == null ? null : searchText.getValue());
        }
        // 0xe and 0x5 overlap only at 0x4, so a full rebind redoes both the text and the
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnSend.setOnClickListener(page == null ? null : page::send);
            this.ivCall.setOnClickListener(page == null ? null : page::call);
            this.ivClose.setOnClickListener(page == null ? null : page::close);
            this.tvMessage.setOnClickListener(page == null ? null : page::selectRecipients);
        }
    }
    // bit 0x1: page, bit 0x2: viewModel, bit 0x4: full rebind, bit 0x8: viewModel.searchText
    private long mDirtyFlags = 0xffffffffffffffffL;
}
