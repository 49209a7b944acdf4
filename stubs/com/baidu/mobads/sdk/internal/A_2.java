// Stand-in for the ad SDK's internal value helper (shrunken name A_2): a plain stand-in (does
// nothing, no network).
package com.baidu.mobads.sdk.internal;

import android.util.SparseArray;

public final class A_2 {
    private A_2() {
    }

    // Fills an event's values: the event code under codeKey and the result type under typeKey.
    public static void q(int code, SparseArray<Object> values, int codeKey, int typeKey, Class<?> type) {
        values.put(codeKey, code);
        values.put(typeKey, type);
    }
}
