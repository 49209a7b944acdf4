package seek;

public interface TimestampSeeker {
    // Where in input, read from its position, the stream reaches timeUs.
    TimestampSearchResult seekPosition(SeekInput input, long timeUs);

    // Puts the stream's magic bytes into the seeker's header buffer.
    void writeMagic();
}
