/*
 * Exposes six avatar groups from a layout, plus a page and a view model for binding expressions.
 * Each group is made of a FrameLayout, an ImageView and a TextView, numbered 1 to 6 with the first
 * one unsuffixed. A subclass passes all eighteen views to the constructor, which stores them in
 * final fields, and implements the page and view-model setters. Those setters fill the protected
 * bindable fields that the getters return. Static inflate and bind overloads work with a single
 * layout id and fill in the default component when the caller gives none.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.module.home.ThirdFragment;
import com.galsavia.desktop.module.home.viewModel.HomePageViewModel;

public abstract class FragmentThirdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flAvatar2;

  @NonNull
  public final FrameLayout flAvatar3;

  @NonNull
  public final FrameLayout flAvatar4;

  @NonNull
  public final FrameLayout flAvatar5;

  @NonNull
  public final FrameLayout flAvatar6;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatar2;

  @NonNull
  public final ImageView ivAvatar3;

  @NonNull
  public final ImageView ivAvatar4;

  @NonNull
  public final ImageView ivAvatar5;

  @NonNull
  public final ImageView ivAvatar6;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvName4;

  @NonNull
  public final TextView tvName5;

  @NonNull
  public final TextView tvName6;

  /**
   * Null until a subclass's setPage stores a value; getPage returns it unchanged.
   */
  @Bindable
  protected ThirdFragment mPage;

  @Bindable
  protected HomePageViewModel mViewModel;

  /**
   * Parameters come grouped by kind (all six frames, then six images, then six names), not avatar
   * by avatar. Callers must keep that order, since views of one type would silently land in each
   * other's fields.
   */
  public FragmentThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAvatar, FrameLayout flAvatar2, FrameLayout flAvatar3, FrameLayout flAvatar4,
      FrameLayout flAvatar5, FrameLayout flAvatar6, ImageView ivAvatar, ImageView ivAvatar2,
      ImageView ivAvatar3, ImageView ivAvatar4, ImageView ivAvatar5, ImageView ivAvatar6,
      TextView tvName, TextView tvName2, TextView tvName3, TextView tvName4, TextView tvName5,
      TextView tvName6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAvatar = flAvatar;
    this.flAvatar2 = flAvatar2;
    this.flAvatar3 = flAvatar3;
    this.flAvatar4 = flAvatar4;
    this.flAvatar5 = flAvatar5;
    this.flAvatar6 = flAvatar6;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar4 = ivAvatar4;
    this.ivAvatar5 = ivAvatar5;
    this.ivAvatar6 = ivAvatar6;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
  }

  public abstract void setPage(@Nullable ThirdFragment page);

  @Nullable
  public ThirdFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable HomePageViewModel viewModel);

  @Nullable
  public HomePageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, the same as passing null and false to the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdBinding>inflateInternal(inflater, 2131494578, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThirdBinding>inflateInternal(inflater, 2131494578, null, false, component);
  }

  public static FragmentThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThirdBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding returns for this layout id.
    return (FragmentThirdBinding)bind(component, view, 2131494578);
  }
}
