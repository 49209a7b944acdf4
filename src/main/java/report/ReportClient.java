package report;

import android.util.Log;

/**
 * The monitoring SDK's report uploader. Like the other SDK parts in this build it sends nothing
 * over the network: a report is only logged.
 */
public final class ReportClient {
    private static final String TAG = "ReportClient";

    public static void post(String url, String body, boolean compress) {
        Log.i(TAG, "report for " + url + " not sent (" + body.length() + " chars" + (compress ? ", gzip" : "") + ")");
    }

    public static void logException(Exception e) {
        Log.e(TAG, "report failed", e);
    }
}
