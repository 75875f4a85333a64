/*
 * Declares the edit screen binding with four views: an avatar image, its frame, and name and phone
 * text views. It also holds two bindable variables, the edit page and an EditViewModel. Static
 * factories inflate the layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil's default component, and the remaining overloads pass one fixed layout resource
 * id to ViewDataBinding. The page and view model setters are abstract, so what a change triggers
 * depends on the subclass. The getters only return the stored references.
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

import com.galsavia.desktop.module.contacts.EditFragment;
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel;

public abstract class FragmentEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final FrameLayout llAvtar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected EditFragment mPage;

  @Bindable
  protected EditViewModel mViewModel;

  /**
   * The subclass supplies the four views after looking them up. They are stored as final fields,
   * so their references stay fixed for the binding's life.
   */
  public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAvatar, FrameLayout llAvtar, TextView tvName, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.llAvtar = llAvtar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes this layout's resource id along with the caller's parent and attach choice to the
    // inflater.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, 2131494562, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and with no parent, leaving it to the caller to attach the root view.
    return ViewDataBinding.<FragmentEditBinding>inflateInternal(inflater, 2131494562, null, false, component);
  }

  public static FragmentEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was inflated from the same layout id and casts the result to this type.
    return (FragmentEditBinding)bind(component, view, 2131494562);
  }

  public abstract void setPage(@Nullable EditFragment page);

  @Nullable
  public EditFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable EditViewModel viewModel);

  @Nullable
  public EditViewModel getViewModel() {
    return mViewModel;
  }
}
