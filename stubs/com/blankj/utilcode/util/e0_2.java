// Stand-in for utilcode's StringUtils under its shrunken name.
package com.blankj.utilcode.util;

public final class e0_2 {

    // True for null or a string of white space only.
    public static boolean g(String s) {
        return s == null || s.trim().isEmpty();
    }
}
