// Stand-in for utilcode's PathUtils under its shrunken name.
package com.blankj.utilcode.util;

public final class t_2 {

    // The app's own files folder.
    public static String b() {
        return j_2.i().getFilesDir().getAbsolutePath();
    }
}
