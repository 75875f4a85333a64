/*
 * Gives typed access to the activity_home layout: the ad image, the guide image and the QMUI
 * pager. The static factories inflate or bind that layout through ViewDataBinding and cast the
 * result to this type.
 */
package com.galsavia.desktop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAd;
    @NonNull
    public final ImageView ivGuide;
    @NonNull
    public final QMUIViewPager viewPager;

    /**
     * Receives views already found in the inflated layout; the base class keeps _localFieldCount
     * for field observation.
     */
    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAd, ImageView ivGuide, QMUIViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.ivGuide = ivGuide;
        this.viewPager = viewPager;
    }

    /**
     * The non-deprecated overloads supply DataBindingUtil's default component and then delegate to
     * the deprecated forms, which do the actual inflation.
     */
    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, _bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, _bindingComponent);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one; the cast assumes the
     * view came from activity_home.
     */
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityHomeBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_home);
    }
}
