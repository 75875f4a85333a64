/*
 * Gives typed access to the seven views of the fragment_message_list layout: a page-state
 * FrameLayout, a round button, a selection image, a recycler list and three text views. It also
 * holds the bindable MessageListViewModel and MessageFragment that the layout's expressions read.
 * Instances come from the inflate overloads, which all call inflateInternal with
 * R.layout.fragment_message_list, or from bind on an existing view of that layout. A concrete
 * subclass implements the setters, so the data a caller hands in reaches the layout only through
 * setViewModel and setPage. The getters just return the protected fields.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavia.desktop.R;
import com.galsavia.desktop.module.message.MessageFragment;
import com.galsavia.desktop.module.message.viewModel.MessageListViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentMessageListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  @NonNull
  public final QMUIRoundButton btnPer;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAddMsg;

  @NonNull
  public final TextView tvDeleteMsg;

  @NonNull
  public final TextView tvSelect;

  /**
   * Written only through setViewModel in a subclass; it is null until that call, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected MessageListViewModel mViewModel;

  /**
   * Holds the MessageFragment passed to setPage; getPage returns null before that call.
   */
  @Bindable
  protected MessageFragment mPage;

  public FragmentMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, QMUIRoundButton btnPer, ImageView ivSelect,
      RecyclerView recyclerView, TextView tvAddMsg, TextView tvDeleteMsg, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.btnPer = btnPer;
    this.ivSelect = ivSelect;
    this.recyclerView = recyclerView;
    this.tvAddMsg = tvAddMsg;
    this.tvDeleteMsg = tvDeleteMsg;
    this.tvSelect = tvSelect;
  }

  /**
   * Declared abstract so the concrete binding decides how the new value is stored and how the
   * rebind is triggered.
   */
  public abstract void setViewModel(@Nullable MessageListViewModel viewModel);

  @Nullable
  public MessageListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setPage(@Nullable MessageFragment page);

  @Nullable
  public MessageFragment getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; attachToRoot true also adds the inflated view to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageListBinding>inflateInternal(inflater, R.layout.fragment_message_list, null, false, component);
  }

  public static FragmentMessageListBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of creating one; the fixed layout id means the view
    // should come from fragment_message_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind producing the binding registered for fragment_message_list.
    return (FragmentMessageListBinding)bind(component, view, R.layout.fragment_message_list);
  }
}
