/*
 * Declares the media-row binding type. Its bindable state is a click listener and a
 * model.MediaItem, it exposes an image view and a time text view, and its static factories inflate
 * or attach the media row layout. The concrete subclass implements both setters and decides which
 * changes trigger a rebind.
 */
package com.galsavia.desktop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ItemMediaListBinding extends androidx.databinding.ViewDataBinding {
  // variables
  @Bindable
  protected android.view.View.OnClickListener mOnItemClickListener;

  @Bindable
  protected model.MediaItem mViewModel;

  // views
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTime;

  /**
   * ivImage and tvTime arrive from the subclass's binding array, in that order.
   */
  public ItemMediaListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage, android.widget.TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTime = tvTime;
  }

  public abstract void setOnItemClickListener(@Nullable android.view.View.OnClickListener OnItemClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnItemClickListener() {
    return mOnItemClickListener;
  }

  public abstract void setViewModel(@Nullable model.MediaItem ViewModel);

  @Nullable
  public model.MediaItem getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMediaListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // These short overloads fill in DataBindingUtil's default component before delegating.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMediaListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMediaListBinding bind(@NonNull android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMediaListBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the media row by its layout resource id, attaching it to root only when
    // attachToRoot is true.
    return androidx.databinding.ViewDataBinding.<ItemMediaListBinding>inflateInternal(inflater, 2131494584, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMediaListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ItemMediaListBinding>inflateInternal(inflater, 2131494584, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemMediaListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
    // Binds an already-inflated view; the cast only holds if the view came from the media row
    // layout.
    return (ItemMediaListBinding)bind(component, view, 2131494584);
  }
}
