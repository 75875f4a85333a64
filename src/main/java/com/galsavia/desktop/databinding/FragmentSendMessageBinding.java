/*
 * Exposes five views of a message-sending layout (two round buttons, a text input and two images)
 * together with a page and a view model that binding expressions can read. Subclasses call the
 * constructor with views already looked up and implement the two setters. The getters return the
 * protected fields, which are null until set. The static inflate and bind overloads resolve a
 * binding for one layout id and fill in the default component when none is passed.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.module.message.SendMessageFragment;
import com.galsavia.desktop.module.message.viewModel.MessageViewModel;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public abstract class FragmentSendMessageBinding extends ViewDataBinding {
  @NonNull
  public final QMUIRoundButton btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUIRoundButton tvMessage;

  @Bindable
  protected SendMessageFragment mPage;

  @Bindable
  protected MessageViewModel mViewModel;

  public FragmentSendMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QMUIRoundButton btnSend, EditText etMessage, ImageView ivCall, ImageView ivClose,
      QMUIRoundButton tvMessage) {
    // Each view argument is stored exactly as given; this constructor looks nothing up itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ivCall = ivCall;
    this.ivClose = ivClose;
    this.tvMessage = tvMessage;
  }

  public abstract void setPage(@Nullable SendMessageFragment page);

  @Nullable
  public SendMessageFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MessageViewModel viewModel);

  @Nullable
  public MessageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads and bind below use the same layout id, so changing one
    // alone would tie the binding to a different layout.
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, 2131494576, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSendMessageBinding>inflateInternal(inflater, 2131494576, null, false, component);
  }

  public static FragmentSendMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSendMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSendMessageBinding)bind(component, view, 2131494576);
  }
}
