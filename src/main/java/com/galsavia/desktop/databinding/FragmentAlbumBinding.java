/*
 * Declares the album layout binding: two LinearLayout fields for the concrete subclass to fill,
 * plus static factories. Each factory inflates the layout or binds an already-inflated view. The
 * inflate and bind overloads without a component delegate to the overloads that take
 * DataBindingUtil's default component. Those overloads pass one fixed layout resource id to
 * ViewDataBinding, which creates the matching implementation.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAlbumBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final LinearLayout llVideo;

  /**
   * Receives views that the subclass has already looked up and stores them as final fields, so
   * they never change after construction.
   */
  public FragmentAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAlbum, LinearLayout llVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAlbum = llAlbum;
    this.llVideo = llVideo;
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go to the inflater. A null root gives a view with no
    // parent layout params.
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, 2131494558, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return ViewDataBinding.<FragmentAlbumBinding>inflateInternal(inflater, 2131494558, null, false, component);
  }

  public static FragmentAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view inflated from the same layout id. The result is cast to this
    // abstract type.
    return (FragmentAlbumBinding)bind(component, view, 2131494558);
  }
}
