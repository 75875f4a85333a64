/*
 * Binds a six-slot contacts page to a ThirdFragment and a HomePageViewModel. The six fl_avatar
 * containers all share one click listener, built during a pass only when both variables are
 * present. On a click, that listener reads the clicked view's tag. It then either starts
 * AddFragment or looks up the matching UserInfo among the view model's current users and starts
 * EditFragment with that user. The avatar images and name texts are mapped but not written here.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;
import com.galsavia.desktop.bean.UserInfo;
import com.galsavia.desktop.module.contacts.AddFragment;
import com.galsavia.desktop.module.contacts.EditFragment;
import com.galsavia.desktop.module.home.ThirdFragment;
import com.welsalia.base.util.IntentStarter;
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel;

/**
 * Concrete binding for fragment_third: the six slots open adding a contact, or the slot's
 * contact.
 */
public class FragmentThirdBindingImpl extends FragmentThirdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are the containers, 7 to 12 the images and 13 to 18 the names, with the
        // root in slot 0, which gives 19 entries.
        sViewsWithIds.put(R.id.fl_avatar, 1);
        sViewsWithIds.put(R.id.fl_avatar2, 2);
        sViewsWithIds.put(R.id.fl_avatar3, 3);
        sViewsWithIds.put(R.id.fl_avatar4, 4);
        sViewsWithIds.put(R.id.fl_avatar5, 5);
        sViewsWithIds.put(R.id.fl_avatar6, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_avatar2, 8);
        sViewsWithIds.put(R.id.iv_avatar3, 9);
        sViewsWithIds.put(R.id.iv_avatar4, 10);
        sViewsWithIds.put(R.id.iv_avatar5, 11);
        sViewsWithIds.put(R.id.iv_avatar6, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_name2, 14);
        sViewsWithIds.put(R.id.tv_name3, 15);
        sViewsWithIds.put(R.id.tv_name4, 16);
        sViewsWithIds.put(R.id.tv_name5, 17);
        sViewsWithIds.put(R.id.tv_name6, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentThirdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 must equal the root plus all eighteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentThirdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The eighteen casts must keep the container,
        // image, name order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the pending bits with 0x4, which lies inside the 0x7 mask.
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
        // Unknown ids return false. A wrong type throws a ClassCastException.
        if (BR.page == variableId) {
            setPage((ThirdFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((HomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable ThirdFragment page) {
        // Either setter sets a bit inside 0x7, so changing the page or the view model rebuilds the
        // listener.
        this.mPage = page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable HomePageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a bit set during the pass
            // waits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ThirdFragment page = mPage;
        final HomePageViewModel viewModel = mViewModel;
        // If either variable is null, no listener is built and the containers keep whatever
        // listeners they had.
        if ((dirtyFlags & 0x7L) != 0 && page != null && viewModel != null) {
            // an empty tag is a free slot (add a contact), else the tag is the slot's phone
            View.OnClickListener slotClick = v -> {
                // The tag is read from the clicked container, so one listener can serve all six
                // slots.
                Object phone = v.getTag();
                if (phone == null || "".equals(phone)) {
                    // Returns right away, so a free slot never reaches the user lookup.
                    IntentStarter.start(new IntentStarter(page), AddFragment.class);
                    return;
                }
                // The user list is read at click time, not when the listener was bound, so it
                // reflects the current value.
                for (UserInfo user : viewModel.getUsers().getValue()) {
                    if (phone.equals(user.phone)) {
                        // The first user whose phone equals the tag wins. If no user matches, the
                        // loop ends and the click does nothing.
                        new IntentStarter(page).put("userInfo", user).start(EditFragment.class);
                        return;
                    }
                }
            };
            // All six containers get the same instance, so the tag is what tells the slots apart.
            this.flAvatar.setOnClickListener(slotClick);
            this.flAvatar2.setOnClickListener(slotClick);
            this.flAvatar3.setOnClickListener(slotClick);
            this.flAvatar4.setOnClickListener(slotClick);
            this.flAvatar5.setOnClickListener(slotClick);
            this.flAvatar6.setOnClickListener(slotClick);
        }
    }
    // bit 0x1: page, bit 0x2: viewModel, bit 0x4: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
