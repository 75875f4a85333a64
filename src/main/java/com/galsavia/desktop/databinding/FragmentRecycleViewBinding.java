/*
 * Gives typed access to the eight views of the fragment_recycle_view layout: a round button, a
 * FrameLayout, a LinearLayout, a recycler list, an image and three text views. The binding
 * declares no bindable variables, so it only exposes views. The inflate overloads all reach
 * inflateInternal with R.layout.fragment_recycle_view, and bind wraps a view of that layout that
 * already exists. The field types follow the view classes in the layout rather than the field
 * names, so tvAddContact is an ImageView even though its name starts with tv.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavia.desktop.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentRecycleViewBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnPer;

  @NonNull
  public final FrameLayout flAddCall;

  @NonNull
  public final LinearLayout llCallLog;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddCall;

  @NonNull
  public final ImageView tvAddContact;

  @NonNull
  public final TextView tvSoft;

  @NonNull
  public final TextView tvTitle;

  /**
   * The eight views arrive in this fixed order after the binding component, the root and the local
   * field count, and each is assigned once.
   */
  public FragmentRecycleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnPer, FrameLayout flAddCall, LinearLayout llCallLog,
      RecyclerView recyclerView, TextView tvAddCall, ImageView tvAddContact, TextView tvSoft,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPer = btnPer;
    this.flAddCall = flAddCall;
    this.llCallLog = llCallLog;
    this.recyclerView = recyclerView;
    this.tvAddCall = tvAddCall;
    this.tvAddContact = tvAddContact;
    this.tvSoft = tvSoft;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root before it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleViewBinding>inflateInternal(inflater, R.layout.fragment_recycle_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRecycleViewBinding>inflateInternal(inflater, R.layout.fragment_recycle_view, null, false, component);
  }

  public static FragmentRecycleViewBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecycleViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id means the view passed in should be the root of fragment_recycle_view.
    return (FragmentRecycleViewBinding)bind(component, view, R.layout.fragment_recycle_view);
  }
}
