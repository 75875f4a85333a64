/*
 * Declares the contact-row binding type. It holds a click listener and a model.ContactItem as
 * bindable state, exposes the name text view, and offers static factories that inflate or attach
 * the contact row layout. The setters are abstract so the concrete class can record its own dirty
 * state; the getters just return the stored fields.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemContactInfoBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  @Bindable
  protected model.ContactItem mViewModel;

  // views
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The concrete class passes the name view it found in its binding array, and passes 0 for
   * _localFieldCount.
   */
  public ItemContactInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable model.ContactItem ViewModel);

  @Nullable
  public model.ContactItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // These short overloads supply DataBindingUtil's default component and delegate to the
    // overloads below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactInfoBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the contact row by its layout resource id and attaches it to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemContactInfoBinding>inflateInternal(inflater, 2131494582, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemContactInfoBinding>inflateInternal(inflater, 2131494582, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactInfoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast only holds if the view came from this same
    // layout.
    return (ItemContactInfoBinding)bind(component, view, 2131494582);
  }
}
