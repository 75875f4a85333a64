/*
 * Declares the message-row binding type. A click listener and a MessageInfo are its bindable
 * state, the checkbox cb is the only view it exposes, and its static factories inflate or attach
 * the message row layout. Both setters are abstract and are left to a concrete subclass.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.galsavia.desktop.bean.MessageInfo;

public abstract class ItemMessageListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  @Bindable
  protected MessageInfo mViewModel;

  // views
  @NonNull
  public final android.widget.CheckBox cb;

  /**
   * cb is the view the subclass found in its binding array; _localFieldCount is passed straight
   * through to ViewDataBinding.
   */
  public ItemMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable MessageInfo ViewModel);

  @Nullable
  public MessageInfo getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // These short overloads supply DataBindingUtil's default component and delegate to the
    // deprecated overloads below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the message row by its layout resource id and attaches it to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, 2131494585, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemMessageListBinding>inflateInternal(inflater, 2131494585, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only holds if the view came from the message
    // row layout.
    return (ItemMessageListBinding)bind(component, view, 2131494585);
  }
}
