package debug;

import android.util.Log;

public final class DebugLog {
    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    // Logs the message followed by the value.
    public static void logValue(String message, Object value) {
        Log.d(TAG, message + value);
    }
}
