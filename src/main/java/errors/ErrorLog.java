package errors;

import android.util.Log;

public final class ErrorLog {
    private static final String TAG = "ErrorLog";

    private ErrorLog() {
    }

    // Reports a caught error to the log without rethrowing it.
    public static void report(Throwable error) {
        Log.e(TAG, "Caught error", error);
    }
}
