// Stand-in for utilcode's system toast under its shrunken name.
package com.blankj.utilcode.util;

public final class Y_2 extends V_2 {

    public Y_2(Z_2 style) {
        super(style);
    }
}
