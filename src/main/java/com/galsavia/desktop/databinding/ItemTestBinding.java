/*
 * Base type for a test item binding that holds a click listener and a Test view model. The binding
 * exposes no views of its own, so its constructor takes only the component, the root and the local
 * field count. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated overloads, which inflate or bind the layout whose resource id is fixed in them and
 * return it as this type.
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

import com.galsavia.desktop.data.bean.Test;

public abstract class ItemTestBinding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected Test mViewModel;

  public ItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No view fields are passed, because this binding keeps no references to views inside the
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * The implementing subclass decides whether a new model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable Test ViewModel);

  @Nullable
  public Test getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If root is null, the inflated view is returned without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the same result as a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, 2131494589, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTestBinding>inflateInternal(inflater, 2131494589, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one, with the same layout id as the
    // inflate overloads.
    return (ItemTestBinding)bind(component, view, 2131494589);
  }
}
