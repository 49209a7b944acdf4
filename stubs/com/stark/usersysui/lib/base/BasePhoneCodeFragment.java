// Stand-in for the maker's phone-code page base (com.stark.usersysui.lib.base.BasePhoneCodeFragment):
// holds the resend countdown, its button and the handler that ticks it.
package com.stark.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BasePhoneCodeFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {
    private final Handler mCountdownHandler = new Handler(Looper.getMainLooper());
    protected TextView mCodeButton;
    private int mCountdown;

    public static int getCountdown(BasePhoneCodeFragment fragment) {
        return fragment.mCountdown;
    }

    public static void setCountdown(BasePhoneCodeFragment fragment, int countdown) {
        fragment.mCountdown = countdown;
    }

    public static TextView getCodeButton(BasePhoneCodeFragment fragment) {
        return fragment.mCodeButton;
    }

    public static Handler getCountdownHandler(BasePhoneCodeFragment fragment) {
        return fragment.mCountdownHandler;
    }
}
