package editor;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands the video editor's reports on to the main thread, where the screens that hear them may be
 * touched, whichever thread the editor reports from.
 */
public class VideoEditor {

    public void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }
}
