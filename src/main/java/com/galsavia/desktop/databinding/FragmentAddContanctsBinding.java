/*
 * Declares the typed view holder for the fragment_add_contancts layout. It exposes two EditTexts,
 * three ImageViews, a FrameLayout and a TextView, all set once in the constructor, and has no
 * bindable variables. Each inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout ID, using DataBindingUtil's default component when none is passed. The bind overloads
 * wrap a view already inflated from the same layout.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;

public abstract class FragmentAddContanctsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final FrameLayout llAvtar;

  @NonNull
  public final TextView tvAdd;

  /**
   * The subclass must pass the seven views in exactly this parameter order.
   */
  public FragmentAddContanctsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, ImageView ivAvatar, ImageView ivClose, ImageView ivSave,
      FrameLayout llAvtar, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.llAvtar = llAvtar;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentAddContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddContanctsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the root is returned detached.
    return ViewDataBinding.<FragmentAddContanctsBinding>inflateInternal(inflater, R.layout.fragment_add_contancts, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAddContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root joins the given parent.
    return ViewDataBinding.<FragmentAddContanctsBinding>inflateInternal(inflater, R.layout.fragment_add_contancts, root, attachToRoot, component);
  }

  public static FragmentAddContanctsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddContanctsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of fragment_add_contancts.
    return (FragmentAddContanctsBinding)bind(component, view, R.layout.fragment_add_contancts);
  }
}
