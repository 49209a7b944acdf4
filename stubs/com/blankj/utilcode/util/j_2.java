// Stand-in for utilcode's Utils/ConvertUtils/ImageUtils members under the shrunken name j_2: the
// app context, readable byte sizes and the empty-bitmap test.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;
import android.graphics.Bitmap;

import java.util.Locale;

public final class j_2 {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    // The running application, as the system knows it.
    public static Application i() {
        return ActivityThread.currentApplication();
    }

    // The size with precision decimals in the largest fitting unit, e.g. b(2, 1536) is "1.50KB".
    public static String b(int precision, long size) {
        double value = size;
        int unit = 0;
        while (Math.abs(value) >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%." + precision + "f%s", value, UNITS[unit]);
    }

    // True for no bitmap or one without pixels.
    public static boolean B(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
