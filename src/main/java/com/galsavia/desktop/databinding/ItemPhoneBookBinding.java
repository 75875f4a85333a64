/*
 * Base type for a contact row binding: it holds the tvName text view plus a click listener and a
 * ContactItem view model, and leaves the setters to a subclass that marks dirty state and rebinds.
 * The static inflate and bind overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads. Those overloads inflate or bind the layout whose
 * resource id is fixed in them and return the result as this type.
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

import model.ContactItem;

public abstract class ItemPhoneBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected ContactItem mViewModel;

  public ItemPhoneBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // ItemPhoneBookBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  /**
   * Implementations here only store the listener and do not trigger a rebind.
   */
  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable ContactItem ViewModel);

  @Nullable
  public ContactItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root returns the inflated view without attaching it to any parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the same result as passing a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhoneBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneBookBinding>inflateInternal(inflater, 2131494586, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhoneBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneBookBinding>inflateInternal(inflater, 2131494586, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhoneBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one, using the same layout
    // id as the inflate overloads.
    return (ItemPhoneBookBinding)bind(component, view, 2131494586);
  }
}
