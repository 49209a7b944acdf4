package connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled socket and the calls using it, held weakly so a call dropped without release shows up.
 */
public final class PooledConnection {
    private final Socket socket;
    public final List<Reference<Object>> calls = new ArrayList<>();
    public long idleAtNanos = System.nanoTime();

    public PooledConnection(Socket socket) {
        this.socket = socket;
    }

    public Socket socket() {
        return socket;
    }
}
