// Stand-in for the maker's picker base screen (com.stark.picselect.activity.BaseSelectActivity):
// its loading dialog is the base activity's progress dialog.
package com.stark.picselect.activity;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class BaseSelectActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    public void dismissLoadingDialog() {
        dismissDialog();
    }
}
