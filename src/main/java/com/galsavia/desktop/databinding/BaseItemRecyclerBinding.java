/*
 * A binding for base_item_recycler that carries one bindable String, mViewModel. Subclasses
 * implement setViewModel, and the static factories inflate or bind the layout through
 * ViewDataBinding with either a given binding component or the default one.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;

public abstract class BaseItemRecyclerBinding extends ViewDataBinding {
    /**
     * Holds the value last passed to setViewModel; it is null until one is set.
     */
    @Bindable
    protected String mViewModel;

    public BaseItemRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The concrete binding implements this, and its setVariable routes values here.
     */
    public abstract void setViewModel(@Nullable String str);

    @Nullable
    public String getViewModel() {
        return this.mViewModel;
    }

    @NonNull
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (BaseItemRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_item_recycler, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseItemRecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (BaseItemRecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.base_item_recycler, null, false, _bindingComponent);
    }

    /**
     * Binds an existing view; the cast assumes the view was inflated from base_item_recycler.
     */
    public static BaseItemRecyclerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseItemRecyclerBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (BaseItemRecyclerBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.base_item_recycler);
    }
}
