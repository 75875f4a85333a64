/*
 * Exposes a date TextView and a name TextView from an item layout, together with a click listener
 * and a CallLogItem for binding expressions. Subclasses receive the two views through the
 * constructor and implement the listener and item setters. The getters read the protected fields,
 * which are null until set. The static inflate and bind overloads tie the binding to one layout id
 * and fill in the default component when the caller gives none.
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

import model.CallLogItem;

public abstract class ItemCallInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain field for binding expressions; no code in this class registers it on a view.
   */
  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected CallLogItem mViewModel;

  public ItemCallInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener onItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable CallLogItem viewModel);

  @Nullable
  public CallLogItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through; with a parent and false, layout params come from the
    // parent while the view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCallInfoBinding>inflateInternal(inflater, 2131494581, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCallInfoBinding>inflateInternal(inflater, 2131494581, null, false, component);
  }

  public static ItemCallInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCallInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding returned for this layout id to this type.
    return (ItemCallInfoBinding)bind(component, view, 2131494581);
  }
}
