package media;

/**
 * Turns 90 kHz stream timestamps into microseconds, shifted so that the first one adjusted lands on
 * firstSampleTimestampUs.
 */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;
    private long offsetUs;
    private boolean started;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }

    public long adjust(long pts90k) {
        long timeUs = pts90k * 1000000L / 90000L;
        if (!started) {
            offsetUs = firstSampleTimestampUs - timeUs;
            started = true;
        }
        return timeUs + offsetUs;
    }
}
