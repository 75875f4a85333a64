/*
 * Binding for dialog_delete_contacts with three text views, tvCancel, tvDelete and tvDesc, and one
 * bindable click listener, mOnClickClose. Subclasses implement setOnClickClose, while the getter
 * returns whatever was stored. The static factories inflate or bind the layout through
 * ViewDataBinding and cast the result to this type.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;

public abstract class DialogDeleteContactsBinding extends ViewDataBinding {
    /**
     * Holds the listener last given to setOnClickClose; it stays null until that is called, so
     * getOnClickClose can return null.
     */
    @Bindable
    protected View.OnClickListener mOnClickClose;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDelete;
    @NonNull
    public final TextView tvDesc;

    /**
     * Views arrive in the order tvCancel, tvDelete, tvDesc, and each is assigned to the field of
     * the same name.
     */
    public DialogDeleteContactsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancel, TextView tvDelete, TextView tvDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCancel = tvCancel;
        this.tvDelete = tvDelete;
        this.tvDesc = tvDesc;
    }

    /**
     * The concrete binding decides how a stored listener reaches the views.
     */
    public abstract void setOnClickClose(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickClose() {
        return this.mOnClickClose;
    }

    @NonNull
    public static DialogDeleteContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (DialogDeleteContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_contacts, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static DialogDeleteContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogDeleteContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (DialogDeleteContactsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_delete_contacts, null, false, _bindingComponent);
    }

    /**
     * Binds a view that is already inflated; the cast assumes the view was built from
     * dialog_delete_contacts.
     */
    public static DialogDeleteContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDeleteContactsBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (DialogDeleteContactsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_delete_contacts);
    }
}
