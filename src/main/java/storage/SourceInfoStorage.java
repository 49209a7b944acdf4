package storage;

import java.util.HashMap;
import java.util.Map;

// The content type each source url answered with, for serving it from the cache later.
public final class SourceInfoStorage {
    private final Map<String, String> mimes = new HashMap<>();

    public synchronized void put(String url, String mime) {
        mimes.put(url, mime);
    }

    public synchronized String mime(String url) {
        return mimes.get(url);
    }
}
