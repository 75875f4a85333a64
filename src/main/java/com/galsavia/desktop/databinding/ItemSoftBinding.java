/*
 * Base type for an app item binding: it exposes the logo image view as ivLogo and holds a click
 * listener and an AppItem view model. The subclass implements the setters that push changes into
 * the views. The overloads without a component use DataBindingUtil's default component and forward
 * to the deprecated overloads, which inflate or bind the layout whose resource id is fixed in
 * them.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import model.AppItem;

public abstract class ItemSoftBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRadiusImageView2 ivLogo;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected AppItem mViewModel;

  public ItemSoftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRadiusImageView2 ivLogo) {
    // The subclass passes 0 as the local field count, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * The subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable AppItem ViewModel);

  @Nullable
  public AppItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root inflates a detached view, whatever attachToRoot is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoftBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSoftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSoftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSoftBinding>inflateInternal(inflater, 2131494588, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSoftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSoftBinding>inflateInternal(inflater, 2131494588, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemSoftBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches this binding type to an existing view of the same layout id instead of inflating a
    // new one.
    return (ItemSoftBinding)bind(component, view, 2131494588);
  }
}
