package dash;

// Receives the outcome of resolving the server's UTC time for a DASH source.
public class UtcTimingCallback {
    public final DashSource mediaSource;

    public UtcTimingCallback(DashSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    public void onTimeResolved() {
        mediaSource.finishTimeSync(false);
    }
}
