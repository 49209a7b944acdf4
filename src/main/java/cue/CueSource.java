package cue;

import java.util.List;

/**
 * Timed cues: the sorted event times and the cues showing at a given time.
 */
public interface CueSource {
    /** Index of the first event time after timeUs, or -1 if there is none. */
    int findIndex(long timeUs);

    List<BitmapCue> getCues(long timeUs);

    long getTimeUs(int index);

    int getCount();
}
