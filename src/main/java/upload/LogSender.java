package upload;

import android.util.Log;

import report.CrashData;
import report.HeaderBuilder;

/**
 * Sends a crash report. There is no report server here, so the report (its header already inside
 * data) goes to the system log, and then to the listener, if any.
 */
public final class LogSender {
    public interface Listener {
        void onSent(CrashData data);
    }

    public static void send(CrashData data, HeaderBuilder header, Listener listener) {
        Log.i("LogSender", data.json.toString());
        if (listener != null) {
            listener.onSent(data);
        }
    }
}
