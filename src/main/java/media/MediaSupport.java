package media;

import android.util.Log;

// Shared media support state: whether it is initialized (read and written under lock), and logging.
public final class MediaSupport {
    public static final Object lock = new Object();
    public static boolean initialized;

    private MediaSupport() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
