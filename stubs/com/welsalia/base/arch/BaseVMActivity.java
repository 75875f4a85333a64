// Stand-in for the maker's framework activity base (com.welsalia.base.arch.BaseVMActivity): the AppCompatActivity that MYBaseActivity is.
package com.welsalia.base.arch;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

public abstract class BaseVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
}
