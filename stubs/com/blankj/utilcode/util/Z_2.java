// Stand-in for the style and last-toast fields of utilcode's ToastUtils under its shrunken name,
// which the toast code in app.tasks.IndicatorRunnable reads; the app shows its messages through
// the real ToastUtils.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class Z_2 {
    // The default style.
    public static final Z_2 e = new Z_2();
    // The toast shown last.
    public static WeakReference<V_2> f;

    // Gravity (-1 leaves the system's) and x and y offsets.
    public int a = -1;
    public int b;
    public int c;
    // Icons on the left, top, right and bottom of the text.
    public final Drawable[] d = new Drawable[4];
}
