/*
 * Gives typed access to four views of the fragment_info_message layout (two round buttons and two
 * images) and holds the two bindable variables the layout reads: a MessageInfoViewModel and a
 * MessageInfoFragment. Callers get an instance from one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with this layout id, or from bind on a view that is already
 * inflated. The view fields are set once in the constructor and are final after that. The
 * variables are written only through the abstract setters, so the getters return null until a
 * setter has run.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;
import com.galsavia.desktop.module.message.MessageInfoFragment;
import com.galsavia.desktop.module.message.viewModel.MessageInfoViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentInfoMessageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton addPhone;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundButton tvMessage;

  /**
   * Written only through setViewModel in a subclass, so getViewModel returns null before that
   * call.
   */
  @Bindable
  protected MessageInfoViewModel mViewModel;

  /**
   * Read back by getPage and, like mViewModel, null until setPage has been called.
   */
  @Bindable
  protected MessageInfoFragment mPage;

  public FragmentInfoMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton addPhone, ImageView ivCall, ImageView ivClose, QMUIRoundButton tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhone = addPhone;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  public abstract void setViewModel(@Nullable MessageInfoViewModel viewModel);

  @Nullable
  public MessageInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable MessageInfoFragment page);

  @Nullable
  public MessageInfoFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentInfoMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the chain reaches inflateInternal with a null root and attachToRoot
    // false, and the root view comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is also added to root; with false, root is only
    // used to build its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoMessageBinding>inflateInternal(inflater, R.layout.fragment_info_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInfoMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInfoMessageBinding>inflateInternal(inflater, R.layout.fragment_info_message, null, false, component);
  }

  public static FragmentInfoMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate anything: it wraps a view that is already inflated, and the fixed layout id
    // means that view should be the root of fragment_info_message.
    return (FragmentInfoMessageBinding)bind(component, view, R.layout.fragment_info_message);
  }
}
