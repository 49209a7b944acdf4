package storage;

import android.graphics.Bitmap;

// A keyed store of cached bitmaps.
public interface CacheStore {
    Bitmap get(String key);

    Bitmap put(String key, Bitmap value);
}
