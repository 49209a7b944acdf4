package dash;

// A DASH media source, as far as its time sync with the server clock goes.
public class DashSource {
    public boolean timeSynced;
    public boolean timeSyncFailed;

    // Ends the pending time sync; failed tells whether the server time could not be resolved.
    public void finishTimeSync(boolean failed) {
        timeSyncFailed = failed;
        timeSynced = true;
    }
}
