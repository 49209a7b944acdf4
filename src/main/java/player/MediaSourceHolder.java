package player;

import java.util.ArrayList;
import java.util.List;

import source.MediaPeriodId;

/**
 * A child source of a playlist: the periods created from it, its own uid and the index of its first
 * window in the playlist.
 */
public final class MediaSourceHolder {
    public final List<MediaPeriodId> periods = new ArrayList<>();
    public final Object uid = new Object();
    public int windowOffset;
}
