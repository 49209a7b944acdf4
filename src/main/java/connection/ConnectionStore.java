package connection;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import netutil.Sockets;

/**
 * A pool of connections kept open for reuse; the cleanup task evicts idle ones.
 */
public final class ConnectionStore {
    public final Deque<PooledConnection> connections = new ArrayDeque<>();
    public final int maxIdleConnections;
    public final long keepAliveNanos;
    public boolean cleanupRunning;

    public ConnectionStore(int maxIdleConnections, long keepAlive, TimeUnit unit) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }

    /**
     * Counts the calls still using the connection. Calls that were collected without a release are
     * dropped; a connection left with none by such leaks is made due for eviction at once.
     */
    public int activeCallCount(PooledConnection connection, long nowNanos) {
        boolean leaked = false;
        Iterator<Reference<Object>> it = connection.calls.iterator();
        while (it.hasNext()) {
            if (it.next().get() == null) {
                it.remove();
                leaked = true;
            }
        }
        if (leaked && connection.calls.isEmpty()) {
            connection.idleAtNanos = nowNanos - keepAliveNanos;
        }
        return connection.calls.size();
    }

    /** Removes every pooled connection and closes its socket outside the lock. */
    public void evictAll() {
        List<PooledConnection> evicted;
        synchronized (this) {
            evicted = new ArrayList<>(connections);
            connections.clear();
        }
        for (PooledConnection connection : evicted) {
            Sockets.closeQuietly(connection.socket());
        }
    }
}
