package transfer;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.IntConsumer;

/**
 * Copies a file into a PartFile, resuming from what is already there, and reports the percentage.
 */
public final class CopyTask {
    public final RandomAccessFile source;
    public final PartFile destination;
    public final Object lock = new Object();
    public final AtomicInteger errorCount = new AtomicInteger();
    public volatile boolean cancelled;
    public volatile int progress;
    private final IntConsumer listener;

    public CopyTask(File source, File destination, IntConsumer listener) throws IOException {
        this.source = new RandomAccessFile(source, "r");
        this.destination = new PartFile(destination);
        this.listener = listener;
    }

    /** Reports written of total as a percentage when it changes; an unknown total reports nothing. */
    public void onProgress(long written, long total) {
        if (total < 0) {
            return;
        }
        int percent = total == 0 ? 100 : (int) (written * 100 / total);
        if (percent != progress) {
            progress = percent;
            notifyProgress(percent);
        }
    }

    public void notifyProgress(int percent) {
        if (listener != null) {
            listener.accept(percent);
        }
    }

    public static void report(Throwable error) {
        Log.e("CopyTask", "copy failed", error);
    }

    public void close() {
        try {
            source.close();
        } catch (IOException ignored) {
        }
        destination.close();
    }
}
