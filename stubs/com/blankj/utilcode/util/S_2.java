// Stand-in for utilcode's ThreadUtils under its shrunken name.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class S_2 {

    // Runs runnable on the main thread: at once when already there, else posted.
    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
