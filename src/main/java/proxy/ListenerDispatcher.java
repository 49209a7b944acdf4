/*
 * Fans one cache progress callback out to a shared list of listeners.
 */
package proxy;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

import cache.CacheListener;

// Passes the cache progress of url on to every listener of its session.
public final class ListenerDispatcher implements CacheListener {
    public final String url;
    public final CopyOnWriteArrayList<CacheListener> listeners;

    public ListenerDispatcher(String url, CopyOnWriteArrayList<CacheListener> listeners) {
        this.url = url;
        this.listeners = listeners;
    }

    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
        for (CacheListener listener : listeners) {
            // Passes this dispatcher's url, not the one it received, and the CopyOnWriteArrayList
            // is iterated over a snapshot, so listeners added or removed meanwhile do not break
            // the loop.
            listener.onCacheAvailable(cacheFile, this.url, percentsAvailable);
        }
    }
}
