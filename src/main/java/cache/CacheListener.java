/*
 * Callback that receives a cache file, its url and an availability percentage.
 */
package cache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
