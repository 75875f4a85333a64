/*
 * Binds the edit-contacts layout and keeps the name and phone EditTexts in step with the view
 * model's user info LiveData. Setting the view model marks it dirty and requests a rebind.
 * executeBindings then reads the LiveData, registers it as observed field 0 and writes the user's
 * name and phone into the two fields. Afterwards, each change to that LiveData's value arrives
 * through onFieldChange. It sets another dirty bit, so the next pass re-reads the value. Every
 * flag update happens under the instance lock, and executeBindings takes a snapshot of the flags
 * and clears them before reading.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.galsavia.desktop.bean.UserInfo;
import com.galsavia.desktop.module.contacts.EditContactsFragment;
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FragmentEditContanctsBindingImpl extends FragmentEditContanctsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids cover indexes 3 to 8. Indexes 1 and 2, the name and phone EditTexts, have no
        // entry here because they are the views the bindings write to.
        sViewsWithIds.put(2131296614, 3);
        sViewsWithIds.put(2131296620, 4);
        sViewsWithIds.put(2131297300, 5);
        sViewsWithIds.put(2131296606, 6);
        sViewsWithIds.put(2131297670, 7);
        sViewsWithIds.put(2131296388, 8);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public FragmentEditContanctsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are requested: the root at 0, the two bound EditTexts at 1 and 2, and the six
        // ids at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEditContanctsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the user info LiveData that
        // executeBindings registers.
        super(bindingComponent, root, 1
            , (QMUIRoundButton) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (ImageView) bindings[6]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (FrameLayout) bindings[5]
            , (TextView) bindings[7]
            );
        this.etName.setTag(null);
        // Clears the tags on the two EditTexts once mapBindings has placed them in slots 1 and 2.
        this.etPhone.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x8 and schedules a rebind. On the first pass 0x8 & 0xd is nonzero, so
        // the text fields are filled even before any view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full invalidation. It is one of the bits tested by the 0xd mask
                // in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Id 23 sends the value to setViewModel and id 18 sends it to setPage. Any other id leaves
        // the binding unchanged and returns false.
        if (23 == variableId) {
            setViewModel((EditViewModel) variable);
        }
        else if (18 == variableId) {
            setPage((EditContactsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable EditContactsFragment Page) {
        // Only stores the page. No dirty bit is set and no rebind is requested, because
        // executeBindings never reads mPage.
        this.mPage = Page;
    }

    @Override
    public void setViewModel(@Nullable EditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model. For example, flags 0x4 & 0xd give 0x4, which is
            // nonzero, so the next pass re-reads the user info and rewrites both fields.
            mDirtyFlags |= 0x4L;
        }
        // Signals that property 23 changed, the same id setVariable routes to this setter, and
        // then requests a rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the user info LiveData registered in executeBindings. Other ids
                // are not observed and return false.
                return onChangeViewModelUserInfo((MutableLiveData<UserInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUserInfo(MutableLiveData<UserInfo> ViewModelUserInfo, int fieldId) {
        // Only field id 0 is handled. It sets bit 0x1 and returns true, so a rebind follows. Any
        // other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives during this
            // pass sets a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditViewModel viewModel = mViewModel;
        String javaLangStringViewModelUserInfoPhone = null;
        UserInfo viewModelUserInfo = null;
        String viewModelUserInfoName = null;
        LiveData<UserInfo> viewModelUserInfoLiveData = null;

        // The 0xd mask is 0x1 | 0x4 | 0x8: a changed LiveData value, a new view model, or a full
        // invalidation. Only these bits lead to re-reading the user info.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfoLiveData = viewModel.getUserInfoLiveData();
                }
                // Registering on every pass moves the observer to whichever LiveData the current
                // view model returns. When the view model is null, null is passed.
                updateLiveDataRegistration(0, viewModelUserInfoLiveData);


                if (viewModelUserInfoLiveData != null) {
                    // read viewModel.userInfo.getValue()
                    viewModelUserInfo = viewModelUserInfoLiveData.getValue();
                }


                // When the view model, its LiveData or the current value is null, name and phone
                // stay null. Both EditTexts are then set to null text.
                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.phone
                    javaLangStringViewModelUserInfoPhone = viewModelUserInfo.phone;
                    // read viewModel.userInfo.name
                    viewModelUserInfoName = viewModelUserInfo.name;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the name and then the phone through TextViewBindingAdapter.setText, using the
            // values read above.
            TextViewBindingAdapter.setText(this.etName, viewModelUserInfoName);
            TextViewBindingAdapter.setText(this.etPhone, javaLangStringViewModelUserInfoPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
