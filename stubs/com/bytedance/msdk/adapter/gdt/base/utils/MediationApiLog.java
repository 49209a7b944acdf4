// Stand-in for the ad SDK's mediation adapter log: a plain stand-in (does nothing, no network).
package com.bytedance.msdk.adapter.gdt.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
