/*
 * Binds the home screen. Its clock, date, weekday, lunar text, weather icon, weather, temperature
 * and city label come from four LiveData fields of the view model. Its four tiles and the city
 * label get click handlers that open pages or ask for permissions. Each pass re-registers those
 * fields so their changes reach onFieldChange, which raises a bit and brings another pass. The
 * setters and invalidateAll raise bits 0x10 to 0x40 under the object's lock, and executeBindings
 * snapshots and clears them.
 */
package com.galsavia.desktop.databinding;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.galsavia.desktop.BR;
import com.galsavia.desktop.R;
import com.galsavia.desktop.module.album.AlbumFragment;
import com.galsavia.desktop.module.home.BeijingCityAction;
import com.galsavia.desktop.module.home.EmptyUnitAction;
import com.galsavia.desktop.module.home.FirstFragment;
import com.galsavia.desktop.module.home.LocateCityAction;
import com.galsavia.desktop.module.home.TakePhotoAction;
import com.galsavia.desktop.module.message.MessageFragment;
import com.galsavia.desktop.module.phone.PhoneCallLogFragment;
import com.galsavia.desktop.util.DialogHelper;
import com.welsalia.base.util.IntentStarter;

import java.util.Collections;

import model.ItemInfo;
import model.ItemState;
import permission.PermissionChecker;
import com.galsavia.desktop.module.home.viewModel.FirstViewModel;

/**
 * Concrete binding for fragment_first: the clock, lunar date and weather from the view model's
 * LiveData, and the tiles' clicks on the page.
 */
public class FragmentFirstBindingImpl extends FragmentFirstBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the id-bearing tiles and city label; the root (0) and the seven shown
        // views (6 to 12) are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_album, 1);
        sViewsWithIds.put(R.id.fl_message, 2);
        sViewsWithIds.put(R.id.fl_phone, 3);
        sViewsWithIds.put(R.id.fl_take_photo, 4);
        sViewsWithIds.put(R.id.tv_city, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;

    public FragmentFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, five id views and seven tag-found views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the state, item info, city and enabled
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies in the click mask 0x50, so a full rebind installs the listeners; the
                // LiveData texts are set on each pass whatever the bits.
                mDirtyFlags = 0x40L;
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
        if (BR.page == variableId) {
            setPage((FirstFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FirstViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable FirstFragment page) {
        this.mPage = page;
        synchronized(this) {
            // 0x10 lies in 0x50, so a new page rewires every click listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable FirstViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 lies outside 0x50: a new view model refreshes the shown values, which each pass
            // reads, but leaves the listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local fields 0-3: viewModel.state, itemInfo, city, enabled
        if (fieldId != BR._all) {
            // LiveData listeners report BR._all, so any other id is ignored.
            return false;
        }
        synchronized(this) {
            // Local field 0 to 3 maps to bit 0x1 to 0x8; e.g. a city change (field 2) sets 1 << 2
            // = 0x4. No mask tests that bit, yet the next pass rereads all four values.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FirstFragment page = mPage;
        FirstViewModel viewModel = mViewModel;
        ItemState state = null;
        ItemInfo itemInfo = null;
        String city = null;
        Boolean enabled = null;
        if (viewModel != null) {
            // The index passed here is the local field id onFieldChange later receives;
            // re-registering each pass follows a swapped view model to its new LiveData.
            updateLiveDataRegistration(0, viewModel.getState());
            updateLiveDataRegistration(1, viewModel.getItemInfo());
            updateLiveDataRegistration(2, viewModel.getCity());
            updateLiveDataRegistration(3, viewModel.getEnabled());
            // Values are read after registering; a null value leaves its views unchanged.
            state = viewModel.getState().getValue();
            itemInfo = viewModel.getItemInfo().getValue();
            city = viewModel.getCity().getValue();
            enabled = viewModel.getEnabled().getValue();
        }
        // All four clock texts come from one state; without a state they keep their last text.
        if (state != null) {
            TextViewBindingAdapter.setText(this.mboundView6, state.getTime());
            TextViewBindingAdapter.setText(this.mboundView7, state.getDate());
            TextViewBindingAdapter.setText(this.mboundView8, state.getWeek());
            TextViewBindingAdapter.setText(this.mboundView9, state.getLunar());
        }
        if (itemInfo != null) {
            // getIcon is used as a drawable resource id.
            this.mboundView10.setImageResource(itemInfo.getIcon());
            TextViewBindingAdapter.setText(this.mboundView11, itemInfo.getWeather());
            TextViewBindingAdapter.setText(this.mboundView12, itemInfo.getTemperature());
        }
        if (city != null) {
            TextViewBindingAdapter.setText(this.tvCity, city);
        }
        if (enabled != null) {
            // enabled sets whether the city label takes taps; null keeps its current setting.
            this.tvCity.setEnabled(enabled);
        }
        // Listeners are set only when the page or a full rebind is pending (0x10 | 0x40 = 0x50)
        // and a page exists; with a null page the earlier listeners stay.
        if ((dirtyFlags & 0x50L) != 0 && page != null) {
            // Each tile opens its fragment class through a fresh IntentStarter on the captured
            // page, so a page swap needs a rebind to take effect.
            this.flAlbum.setOnClickListener(v -> IntentStarter.start(new IntentStarter(page), AlbumFragment.class));
            this.flMessage.setOnClickListener(v -> IntentStarter.start(new IntentStarter(page), MessageFragment.class));
            this.flPhone.setOnClickListener(v -> IntentStarter.start(new IntentStarter(page), PhoneCallLogFragment.class));
            this.flTakePhoto.setOnClickListener(v -> {
                // With camera permission the photo is taken at once; otherwise the dialog gets the
                // CAMERA permission list and two follow-ups, EmptyUnitAction and TakePhotoAction.
                if (PermissionChecker.isGranted(page.requireContext(), Manifest.permission.CAMERA)) {
                    page.takePhoto();
                } else {
                    DialogHelper.Companion.getInstance().showPermissionDialog(page, "相机权限说明：\n获取相机权限用于拍摄照片",
                        "拍摄照片，需授权相机权限，是否同意授权？", Collections.singletonList(Manifest.permission.CAMERA),
                        EmptyUnitAction.INSTANCE, new TakePhotoAction(page));
                }
            });
            this.tvCity.setOnClickListener(v -> {
                // The location permissions come from the page; without them the dialog's two
                // follow-ups are BeijingCityAction and LocateCityAction.
                if (PermissionChecker.isGranted(page.requireContext(), page.getPermissions())) {
                    page.locateCity();
                } else {
                    DialogHelper.Companion.getInstance().showPermissionDialog(page, "定位权限说明：\n获取定位权限用于查询当地天气",
                        "查询当地天气，需授权定位权限，是否同意授权？", page.getPermissions(),
                        new BeijingCityAction(page), new LocateCityAction(page));
                }
            });
        }
    }
    // bits 0x1-0x8: the view model's LiveData fields, 0x10: page, 0x20: viewModel, 0x40: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
