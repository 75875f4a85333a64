/*
 * Declares the typed view holder for the dialog_select_avtar layout: a cancel TextView and two
 * operation TextViews, set once in the constructor, plus a bindable close-click listener whose
 * setter the subclass supplies. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * that layout ID, and DataBindingUtil's default component is used when none is given. The bind
 * overloads wrap a view already inflated from the same layout.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;

public abstract class DialogSelectAvtarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvOperation2;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  public DialogSelectAvtarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvOperation, TextView tvOperation2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvOperation = tvOperation;
    this.tvOperation2 = tvOperation2;
  }

  /**
   * Whether the listener is also applied to a view is left to the implementation.
   */
  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  @NonNull
  public static DialogSelectAvtarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectAvtarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectAvtarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller gets the detached root.
    return ViewDataBinding.<DialogSelectAvtarBinding>inflateInternal(inflater, R.layout.dialog_select_avtar, null, false, component);
  }

  @Deprecated
  @NonNull
  public static DialogSelectAvtarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return ViewDataBinding.<DialogSelectAvtarBinding>inflateInternal(inflater, R.layout.dialog_select_avtar, root, attachToRoot, component);
  }

  public static DialogSelectAvtarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectAvtarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of dialog_select_avtar.
    return (DialogSelectAvtarBinding)bind(component, view, R.layout.dialog_select_avtar);
  }
}
