// Stand-in for utilcode's toast holder under its shrunken name: an android.widget.Toast with the
// style it is shown in.
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class V_2 {
    public final Toast a;
    public final Z_2 b;
    // The toast's custom view, if one is set.
    public View c;

    protected V_2(Z_2 style) {
        b = style;
        a = Toast.makeText(Utils.getApp(), "", Toast.LENGTH_SHORT);
    }

    public void a() {
        a.cancel();
    }

    // Applies the style's gravity and offsets.
    public void c() {
        if (b.a != -1) {
            a.setGravity(b.a, b.b, b.c);
        }
    }

    public void d() {
        a.show();
    }
}
