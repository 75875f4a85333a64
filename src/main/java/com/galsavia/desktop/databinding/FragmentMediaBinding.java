/*
 * Gives typed access to the five views of the fragment_media layout: a round button, an image, a
 * recycler list and two text views. The binding declares no bindable variables, so it exposes only
 * views. Every inflate overload passes R.layout.fragment_media to inflateInternal, and bind wraps
 * an already inflated view of that layout. The default binding component is used unless the caller
 * passes one. FragmentMediaBindingImpl supplies the view references to the constructor after
 * mapping them from the layout.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavia.desktop.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentMediaBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnPer;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvTitle;

  /**
   * FragmentMediaBindingImpl passes 0 for _localFieldCount because this layout observes no fields,
   * and passes the views in this parameter order.
   */
  public FragmentMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnPer, ImageView ivImage, RecyclerView recyclerView, TextView tvOperation,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPer = btnPer;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.tvOperation = tvOperation;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the result has no parent layout params and is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMediaBinding>inflateInternal(inflater, R.layout.fragment_media, null, false, component);
  }

  public static FragmentMediaBinding bind(@NonNull View view) {
    // Only wraps an existing view, which must come from fragment_media because the layout id
    // passed on is fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMediaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMediaBinding)bind(component, view, R.layout.fragment_media);
  }
}
