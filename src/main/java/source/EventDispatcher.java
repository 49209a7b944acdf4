/*
 * Fans media source events out to every listener in a shared list, prefixing each call with this
 * dispatcher's windowIndex and mediaPeriodId. Each public method matches one
 * MediaSourceEventListener callback and passes its arguments through unchanged.
 */
package source;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes media source events to every listener, stamped with this dispatcher's window index and
 * period. The media time offset is taken for the callers' sake; the load data here carry no times.
 */
public final class EventDispatcher {
    /**
     * The caller's list is stored, not copied, so listeners added to it later are reached too; its
     * snapshot iteration means a listener added or removed during dispatch does not disturb the
     * loop in progress.
     */
    public final CopyOnWriteArrayList<MediaSourceEventListener> listeners;
    public final int windowIndex;
    public final MediaPeriodId mediaPeriodId;

    /**
     * mediaTimeOffsetMs is accepted but not stored.
     */
    public EventDispatcher(CopyOnWriteArrayList<MediaSourceEventListener> listeners, int windowIndex, MediaPeriodId mediaPeriodId, long mediaTimeOffsetMs) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.mediaPeriodId = mediaPeriodId;
    }

    public void loadStarted(LoadEventInfo info, MediaLoadData data) {
        // A listener that throws stops delivery to the listeners after it.
        for (MediaSourceEventListener l : listeners) {
            l.onLoadStarted(windowIndex, mediaPeriodId, info, data);
        }
    }

    public void loadCompleted(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) {
            l.onLoadCompleted(windowIndex, mediaPeriodId, info, data);
        }
    }

    public void loadCanceled(LoadEventInfo info, MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) {
            l.onLoadCanceled(windowIndex, mediaPeriodId, info, data);
        }
    }

    /**
     * wasCanceled tells listeners whether the failed load had been canceled.
     */
    public void loadError(LoadEventInfo info, MediaLoadData data, IOException error, boolean wasCanceled) {
        for (MediaSourceEventListener l : listeners) {
            l.onLoadError(windowIndex, mediaPeriodId, info, data, error, wasCanceled);
        }
    }

    public void upstreamDiscarded(MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) {
            l.onUpstreamDiscarded(windowIndex, mediaPeriodId, data);
        }
    }

    public void downstreamFormatChanged(MediaLoadData data) {
        for (MediaSourceEventListener l : listeners) {
            l.onDownstreamFormatChanged(windowIndex, mediaPeriodId, data);
        }
    }
}
