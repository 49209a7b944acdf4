// Stand-in for utilcode's NetworkUtils under its shrunken name: the code only reads this field,
// which loads the class.
package com.blankj.utilcode.util;

public final class r_2 {
    public static int a;
}
