/*
 * Gives typed access to the dialog_base_layout views: two text views, title and content, and two
 * buttons, dialogClose and dialogNotarize. Its inflate and bind factories go through
 * ViewDataBinding and cast the result to this type, and it declares no bindable variable.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;

public abstract class DialogBaseLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView content;
    @NonNull
    public final Button dialogClose;
    @NonNull
    public final Button dialogNotarize;
    @NonNull
    public final TextView title;

    /**
     * Fields are assigned in parameter order, so a subclass must pass content, dialogClose,
     * dialogNotarize and then title; swapping the two buttons would compile but mix them up.
     */
    public DialogBaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, Button dialogClose, Button dialogNotarize, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.dialogClose = dialogClose;
        this.dialogNotarize = dialogNotarize;
        this.title = title;
    }

    @NonNull
    public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogBaseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_layout, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogBaseLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogBaseLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_base_layout, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated; the cast assumes it came from dialog_base_layout.
     */
    public static DialogBaseLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBaseLayoutBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogBaseLayoutBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_base_layout);
    }
}
