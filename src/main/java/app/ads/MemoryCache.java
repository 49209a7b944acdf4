package app.ads;

import android.graphics.Bitmap;
import android.util.LruCache;

import storage.CacheStore;

// In-memory LRU cache of bitmaps, bounded by the total of their sizes in bytes.
public class MemoryCache extends LruCache<String, Bitmap> implements CacheStore {
    public MemoryCache(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getByteCount();
    }
}
