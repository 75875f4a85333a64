/*
 * Declares the home screen binding with four FrameLayout tiles for album, message, phone and
 * take-photo, plus a city TextView. It also holds two bindable variables, the FirstFragment page
 * and its FirstViewModel. Static factories inflate the layout or wrap an existing view using one
 * fixed layout resource id. The overloads without a component supply DataBindingUtil's default
 * component. The page and view model setters are abstract, so a subclass decides whether a change
 * marks the binding dirty. The getters simply return what was last stored.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.module.home.FirstFragment;
import com.galsavia.desktop.module.home.viewModel.FirstViewModel;

public abstract class FragmentFirstBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAlbum;

  @NonNull
  public final FrameLayout flMessage;

  @NonNull
  public final FrameLayout flPhone;

  @NonNull
  public final FrameLayout flTakePhoto;

  /**
   * The only text view among the fields. The four FrameLayouts above it are container views.
   */
  @NonNull
  public final TextView tvCity;

  @Bindable
  protected FirstFragment mPage;

  @Bindable
  protected FirstViewModel mViewModel;

  /**
   * The subclass passes the five views after looking them up. They are kept as final fields, so
   * their references never change after construction.
   */
  public FragmentFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAlbum, FrameLayout flMessage, FrameLayout flPhone, FrameLayout flTakePhoto,
      TextView tvCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAlbum = flAlbum;
    this.flMessage = flMessage;
    this.flPhone = flPhone;
    this.flTakePhoto = flTakePhoto;
    this.tvCity = tvCity;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the caller's parent and attach flag to the inflater together with this layout's id.
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, 2131494565, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller attaches the root view itself.
    return ViewDataBinding.<FragmentFirstBinding>inflateInternal(inflater, 2131494565, null, false, component);
  }

  public static FragmentFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from the same layout id and casts the result to this abstract type.
    return (FragmentFirstBinding)bind(component, view, 2131494565);
  }

  public abstract void setPage(@Nullable FirstFragment page);

  @Nullable
  public FirstFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable FirstViewModel viewModel);

  @Nullable
  public FirstViewModel getViewModel() {
    return mViewModel;
  }
}
