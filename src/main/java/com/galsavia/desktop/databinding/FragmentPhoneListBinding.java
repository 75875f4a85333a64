/*
 * Gives typed access to the four views of the fragment_phone_list layout: a round button, an edit
 * text, a recycler list and a text view. The binding declares no bindable variables, so it only
 * exposes views. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_phone_list, and bind wraps a view of that layout that already exists.
 * FragmentPhoneListBindingImpl builds the instance and passes the mapped views to the constructor.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavia.desktop.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentPhoneListBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnPer;

  @NonNull
  public final EditText etKey;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvOk;

  /**
   * FragmentPhoneListBindingImpl passes 0 for _localFieldCount because no fields are observed,
   * then passes the four views in this parameter order.
   */
  public FragmentPhoneListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnPer, EditText etKey, RecyclerView recyclerView, TextView tvOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPer = btnPer;
    this.etKey = etKey;
    this.recyclerView = recyclerView;
    this.tvOk = tvOk;
  }

  @NonNull
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneListBinding>inflateInternal(inflater, R.layout.fragment_phone_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPhoneListBinding>inflateInternal(inflater, R.layout.fragment_phone_list, null, false, component);
  }

  public static FragmentPhoneListBinding bind(@NonNull View view) {
    // Only wraps a view that is already inflated; the fixed layout id means it should come from
    // fragment_phone_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhoneListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPhoneListBinding)bind(component, view, R.layout.fragment_phone_list);
  }
}
