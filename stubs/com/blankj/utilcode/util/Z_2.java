// Stand-in for utilcode's ToastUtils under its shrunken name: shows a message as an
// android.widget.Toast on the main thread, replacing the one shown before.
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

    public static void a(CharSequence text) {
        S_2.a(() -> {
            new b_2(1).run();
            V_2 toast = new Y_2(e);
            f = new WeakReference<>(toast);
            toast.a.setText(text);
            toast.c();
            toast.d();
        });
    }

    public static void b(int resId) {
        a(j_2.i().getText(resId));
    }
}
