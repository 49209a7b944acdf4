// Stand-in for utilcode's TimeUtils under its shrunken name.
package com.blankj.utilcode.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class U_2 {

    // The time in milliseconds written with pattern, e.g. "yyyy.MM.dd HH:mm" or "mm:ss".
    public static String a(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
