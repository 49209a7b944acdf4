// Stand-in for utilcode's empty-bitmap test under its shrunken name j_2; ImageUtils keeps it
// private.
package com.blankj.utilcode.util;

import android.graphics.Bitmap;

public final class j_2 {

    // True for no bitmap or one without pixels.
    public static boolean B(Bitmap bitmap) {
        return bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0;
    }
}
