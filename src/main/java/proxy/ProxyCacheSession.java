package proxy;

import file.DiskUsage;
import file.FileCache;
import file.FileNameGenerator;
import naming.UrlNameGenerator;
import storage.SourceInfoStorage;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Manages cache instance for each separate url. It counts the clients of the cache
 * to clarify when it can be closed (because there is no more request for it).
 */
public final class ProxyCacheSession {

    public final AtomicInteger clientsCount = new AtomicInteger(0);
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
    public final ListenerDispatcher pinger;

    public final SourceConfig config;
    public final String url;


    public volatile ProxyCache proxyCache;

    public ProxyCacheSession(String url, SourceConfig config) {
        this.url = Objects.requireNonNull(url);
        this.config = Objects.requireNonNull(config);
        this.pinger = new ListenerDispatcher(url, listeners);
    }

    /**
     * 创建文件缓存代理
     */
    public ProxyCache newProxyCache() throws ProxyCacheException {
        // Builds a fresh cache for this url whose file is named by the configured generator under
        // cacheRoot, with events forwarded through pinger to every registered listener.
        SourceConfig bSync = new SourceConfig(url, (SourceInfoStorage) config.sourceInfoStorage, config.headerInjector, config.hostnameVerifier, config.trustManagers);
        String source64Url = ((UrlNameGenerator) (FileNameGenerator) config.fileNameGenerator).generate(url);
        File file = new File((File) config.cacheRoot, source64Url);
        DiskUsage diskUsag = (DiskUsage) config.diskUsage;
        FileCache fileCache = new FileCache(diskUsag, file);
        ProxyCache cache = new ProxyCache(bSync, fileCache);
        cache.listener = pinger;
        return cache;
    }

    public void handleConnection(ProxyRequest socket, Socket client) throws ProxyCacheException, IOException {
        // Creation happens under the lock so concurrent first clients share one ProxyCache rather
        // than each building its own. Counting the client under the same lock keeps a finishing
        // client's release from shutting down the cache this one is about to use.
        synchronized (this) {
            boolean first = proxyCache == null;
            proxyCache = first ? newProxyCache() : proxyCache;
            clientsCount.incrementAndGet();
        }
        try {
            proxyCache.processRequest(socket, client);
        } finally {
            // Runs even when processRequest throws, so every connection gives back its count.
            release();
        }
    }

    /**
     * The client that brings the count to zero shuts the cache down and clears it.
     */
    public synchronized void release() {
        int clients = clientsCount.decrementAndGet();
        if (clients <= 0) {
            //没有客户端需要缓存了。。释放proxycache
            proxyCache.shutdown();
            proxyCache = null;
        }
    }

}
