/*
 * Declares a row binding whose only bindable state is a GoodInfoWrap view model and which exposes
 * no view fields. The static factories inflate or attach its layout, and the view model setter is
 * left to a subclass.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welsalia.common.data.bean.GoodInfoWrap;

public abstract class ItemGoodBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected GoodInfoWrap mViewModel;

  /**
   * Takes no view arguments, so callers cannot reach any of the layout's views through this type.
   */
  public ItemGoodBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable GoodInfoWrap ViewModel);

  @Nullable
  public GoodInfoWrap getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id; the binding that comes back is the one produced for that
    // layout, cast to this type.
    return androidx.databinding.ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, 2131494583, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemGoodBinding>inflateInternal(inflater, 2131494583, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemGoodBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from this same layout.
    return (ItemGoodBinding)bind(component, view, 2131494583);
  }
}
