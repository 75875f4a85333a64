// Stand-in for the maker's framework fragment base (com.welsalia.base.arch.BaseVMFragment): binding, view model, page flags.
package com.welsalia.base.arch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    /** The page's binding; also read as {@code binding} / {@code getBinding()}. */
    protected VB mBinding;
    private boolean initDone;

    public VB getBinding() {
        return mBinding;
    }

    /** The page's view model. */
    public abstract BaseViewModel getViewModel();

    /** Called once the view exists (on first show when {@link #isLazyLoad()}). */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    /** A back press reaches the page first; true means it was handled here. */
    public boolean onBackPressed() {
        return false;
    }

    public boolean isToolbarEnabled() {
        return false;
    }

    public boolean isSwipeEnabled() {
        return false;
    }

    public boolean isLazyLoad() {
        return false;
    }

    public boolean isAutoRefresh() {
        return false;
    }

    public boolean useCustomStatusBar() {
        return false;
    }

    public boolean isRefreshEnabled() {
        return false;
    }

    /** Inflates the data-binding layout of the binding class the subclass names as VB. */
    @SuppressWarnings("unchecked")
    protected VB createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        Method inflate = ((Class<?>) arg).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                        return (VB) inflate.invoke(null, inflater, container, false);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        throw new IllegalStateException("no binding type on " + getClass());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = createBinding(inflater, container);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initDone = false;
        if (!useCustomStatusBar()) {
            requireActivity().getWindow().setStatusBarColor(Color.WHITE);
        }
        if (!isLazyLoad()) {
            runInitView(savedInstanceState);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        runInitView(null);
    }

    private void runInitView(@Nullable Bundle savedInstanceState) {
        if (initDone || getView() == null) return;
        initDone = true;
        initView(getView(), savedInstanceState);
        onInitDone();
    }

    /** Runs right after initView; list pages load here. */
    protected void onInitDone() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }
}
