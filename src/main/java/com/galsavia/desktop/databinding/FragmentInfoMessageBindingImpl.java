/*
 * Binds the message-detail layout. The page supplies four click targets, and the view model
 * supplies one message whose name, address, date and body fill four tag-found texts. Setters raise
 * dirty bits under the object's lock and request a rebind. executeBindings snapshots the bits and
 * reruns only the blocks they touch. The message comes from a plain getter, so nothing is observed
 * and a new message shows only after setViewModel or invalidateAll.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;
import com.galsavia.desktop.bean.MessageInfo;
import com.galsavia.desktop.module.message.MessageInfoFragment;
import com.galsavia.desktop.module.message.viewModel.MessageInfoViewModel;

/**
 * Concrete binding for fragment_info_message; every view of the base class is found by id.
 * The message's name, number, date and body fill tag-bound texts; the buttons call the page.
 */
public class FragmentInfoMessageBindingImpl extends FragmentInfoMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the id-bearing buttons and images; the root (0) and the four texts (5
        // to 8) are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_phone, 1);
        sViewsWithIds.put(R.id.iv_call, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragmentInfoMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, four id views and four texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInfoMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange returns false for any change; slots 1 and 4 must be
        // QMUIRoundButton views or the cast throws.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both 0x6 and 0x5, so the first pass fills the texts and wires all
                // four buttons.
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
     * Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.page == variableId) {
            setPage((MessageInfoFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MessageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable MessageInfoFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x1 is only in mask 0x5, so a new page rewires the buttons alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MessageInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x2 is only in mask 0x6, so a new view model refills the texts alone.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the setters' lock keeps any bit raised after the snapshot for the
            // next pass.
            mDirtyFlags = 0;
        }
        MessageInfoFragment page = mPage;
        MessageInfo info = mViewModel == null ? null : mViewModel.getMessageInfo();
        // E.g. a new view model sets 0x2: 0x2 & 0x6 is nonzero, so the texts refresh, while 0x2 &
        // 0x5 is zero, so the listeners stay.
        if ((dirtyFlags & 0x6L) != 0 && info != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, info.name);
            // The number text takes getAddress(), the one value read through a getter rather than
            // a field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, info.getAddress());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, info.date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, info.body);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null page clears all four listeners; otherwise add-phone, call, close and message
            // taps go to addPhone, call, close and reply.
            this.addPhone.setOnClickListener(page == null ? null : page::addPhone);
            this.ivCall.setOnClickListener(page == null ? null : page::call);
            this.ivClose.setOnClickListener(page == null ? null : page::close);
            this.tvMessage.setOnClickListener(page == null ? null : page::reply);
        }
    }
    // bit 0x1: page, bit 0x2: viewModel, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
