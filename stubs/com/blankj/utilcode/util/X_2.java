// Stand-in for utilcode's window toast under its shrunken name: shown as a plain
// android.widget.Toast whatever window type it is given.
package com.blankj.utilcode.util;

public final class X_2 extends V_2 {

    public X_2(int windowType) {
        super(Z_2.e);
    }

    public X_2(Z_2 style, int windowType) {
        super(style);
    }
}
