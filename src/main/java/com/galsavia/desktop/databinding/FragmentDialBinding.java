/*
 * Declares the dial screen binding. It exposes no view fields and carries two bindable variables,
 * the page fragment and its view model. Static factories inflate the layout or wrap an existing
 * view. The overloads without a component delegate to the component overloads using
 * DataBindingUtil's default component, and those pass a fixed layout resource id to
 * ViewDataBinding. Setters are abstract, so the subclass decides what a change marks dirty.
 * Getters return the last stored reference.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.module.phone.PhoneDialFragment;
import com.galsavia.desktop.module.phone.viewModel.PhoneDialViewModel;

public abstract class FragmentDialBinding extends ViewDataBinding {

  @Bindable
  protected PhoneDialFragment mPage;

  @Bindable
  protected PhoneDialViewModel mViewModel;

  /**
   * Unlike the other layout bindings, no views are passed in, so callers reach views only through
   * the root.
   */
  public FragmentDialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go to the inflater together with this layout's resource
    // id.
    return ViewDataBinding.<FragmentDialBinding>inflateInternal(inflater, 2131494561, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attach false, so the caller is responsible for placing the
    // returned root view.
    return ViewDataBinding.<FragmentDialBinding>inflateInternal(inflater, 2131494561, null, false, component);
  }

  public static FragmentDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated from the same layout id and casts the result to this type.
    return (FragmentDialBinding)bind(component, view, 2131494561);
  }

  public abstract void setPage(@Nullable PhoneDialFragment page);

  @Nullable
  public PhoneDialFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable PhoneDialViewModel viewModel);

  @Nullable
  public PhoneDialViewModel getViewModel() {
    return mViewModel;
  }
}
