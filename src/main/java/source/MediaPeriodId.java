/*
 * Identifies a media period by its period uid and window sequence number, with value equality over
 * both.
 */
package source;

import java.util.Objects;

public final class MediaPeriodId {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /**
     * Returns this when the uid is unchanged, so callers can compare by identity to spot a real
     * change.
     */
    public MediaPeriodId withPeriodUid(Object newPeriodUid) {
        return Objects.equals(periodUid, newPeriodUid) ? this : new MediaPeriodId(newPeriodUid, windowSequenceNumber);
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets a null periodUid compare equal to another null.
        return o instanceof MediaPeriodId && Objects.equals(periodUid, ((MediaPeriodId) o).periodUid)
                && windowSequenceNumber == ((MediaPeriodId) o).windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares, keeping the two consistent.
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
