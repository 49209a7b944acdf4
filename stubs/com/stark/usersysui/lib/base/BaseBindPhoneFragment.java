// Stand-in for the maker's bind-phone page base (com.stark.usersysui.lib.base.BaseBindPhoneFragment):
// a page on BaseNoModelFragment (its progress dialog and activity are what the code uses).
package com.stark.usersysui.lib.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseBindPhoneFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
}
