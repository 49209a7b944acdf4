package worker;

import android.os.Handler;
import android.os.HandlerThread;

public final class WorkerHandlers {
    private static Handler handler;

    /** A handler on one shared background thread, started on first use. */
    public static synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("worker");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
