/*
 * Declares the edit-contacts binding: a delete button, name and phone EditTexts, avatar, close and
 * save images, the avatar frame and an add label. It also holds the page fragment and an
 * EditViewModel as bindable variables. Static factories either inflate the layout or bind an
 * existing view under one fixed layout resource id. The overloads without a component default to
 * DataBindingUtil's default component. Setters are abstract, so the subclass decides when to
 * rebind. The getters only return the stored references.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.module.contacts.EditContactsFragment;
import com.galsavia.desktop.module.contacts.viewModel.EditViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentEditContanctsBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnDel;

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

  @Bindable
  protected EditContactsFragment mPage;

  @Bindable
  protected EditViewModel mViewModel;

  /**
   * The local field count comes from the subclass, which passes 1 for the observed user info
   * LiveData. The eight views arrive already cast and are kept as final fields.
   */
  public FragmentEditContanctsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QMUIRoundButton btnDel, EditText etName, EditText etPhone,
      ImageView ivAvatar, ImageView ivClose, ImageView ivSave, FrameLayout llAvtar,
      TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDel = btnDel;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivSave = ivSave;
    this.llAvtar = llAvtar;
    this.tvAdd = tvAdd;
  }

  @NonNull
  public static FragmentEditContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditContanctsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attach flag are handed to the inflater along with the layout id.
    return ViewDataBinding.<FragmentEditContanctsBinding>inflateInternal(inflater, 2131494563, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentEditContanctsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned view.
    return ViewDataBinding.<FragmentEditContanctsBinding>inflateInternal(inflater, 2131494563, null, false, component);
  }

  public static FragmentEditContanctsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditContanctsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view inflated from the same layout id and casts the result to this type.
    return (FragmentEditContanctsBinding)bind(component, view, 2131494563);
  }

  public abstract void setPage(@Nullable EditContactsFragment page);

  @Nullable
  public EditContactsFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable EditViewModel viewModel);

  @Nullable
  public EditViewModel getViewModel() {
    return mViewModel;
  }
}
