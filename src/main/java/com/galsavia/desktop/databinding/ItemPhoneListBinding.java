/*
 * Base type for a contact list row binding that exposes its checkbox as cb and holds a click
 * listener and a ContactItem view model. The setters are abstract, so a subclass decides how a
 * change reaches the views. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated overloads, which inflate or bind the layout whose resource id is
 * fixed in them.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import model.ContactItem;

public abstract class ItemPhoneListBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cb;

  @Bindable
  protected View.OnClickListener mOnItemClickListener;

  @Bindable
  protected ContactItem mViewModel;

  public ItemPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cb) {
    // The subclass passes 0 here, so this binding observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
  }

  public abstract void setOnItemClickListener(@Nullable View.OnClickListener OnItemClickListener);

  @Nullable
  public View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  /**
   * The implementation marks the view model dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ContactItem ViewModel);

  @Nullable
  public ContactItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root the row is inflated without a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives the same result as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPhoneListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneListBinding>inflateInternal(inflater, 2131494587, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneListBinding>inflateInternal(inflater, 2131494587, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflate, but wraps a view that is already inflated.
    return (ItemPhoneListBinding)bind(component, view, 2131494587);
  }
}
