/*
 * Concrete binding for activity_home with no variables. The constructor collects the root and the
 * three id-tagged views into an array, passes them to the parent in the order it expects, and
 * marks the binding dirty. executeBindings only clears the dirty flag, since no expression updates
 * any view.
 */
package com.galsavia.desktop.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavia.desktop.R;
import com.qmuiteam.qmui.widget.QMUIViewPager;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a binding counts as pending until the constructor's invalidateAll and
     * the first executeBindings reset it.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final FrameLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
        // FrameLayout, so mapBindings is asked for four entries.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view_pager, 1);
        sparseIntArray.put(R.id.ivAd, 2);
        sparseIntArray.put(R.id.iv_guide, 3);
    }

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. Slot 2 is ivAd, slot 3 is iv_guide and
        // slot 1 is view_pager.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[3], (QMUIViewPager) bindings[1]);
        // Clears the root view's tag, then setRootTag attaches this binding to root.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single nonzero flag so hasPendingBindings reports true, then schedules a
            // rebind.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
