// Stand-in for the ad SDK adapters' log: a plain stand-in (does nothing, no network).
package logging;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String message) {
        Log.d("AdLog", message);
    }
}
