// Stand-in for utilcode's toast-cancelling task under its shrunken name; kind 1, the only one the
// code makes, cancels the toast shown last.
package com.blankj.utilcode.util;

public final class b_2 implements Runnable {

    public b_2(int kind) {
    }

    @Override
    public void run() {
        V_2 toast = Z_2.f == null ? null : Z_2.f.get();
        if (toast != null) {
            toast.a();
        }
        Z_2.f = null;
    }
}
