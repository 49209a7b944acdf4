// Stand-in for the ad SDK's internal log helper (shrunken name pl): a plain stand-in (does nothing,
// no network).
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class pl {
    private pl() {
    }

    // Logs a caught throwable.
    public static void xj(Throwable error) {
        Log.w("pl", error);
    }
}
