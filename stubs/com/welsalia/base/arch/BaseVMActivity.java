// Stand-in for the maker's framework activity base (com.welsalia.base.arch.BaseVMActivity): binding and view model.
package com.welsalia.base.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {

    /** The page's binding; also read as {@code binding} / {@code getBinding()}. */
    protected VB mBinding;

    public VB getBinding() {
        return mBinding;
    }

    /** The page's view model. */
    public abstract BaseViewModel getViewModel();

    /** Called once the content view exists. */
    public void initView(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        for (Class<?> c = getClass(); c != null && mBinding == null; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) t).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        mBinding = (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                    break;
                }
            }
        }
        if (mBinding == null) throw new IllegalStateException("no binding type on " + getClass());
        setContentView(mBinding.getRoot());
        initView(mBinding.getRoot(), savedInstanceState);
    }
}
