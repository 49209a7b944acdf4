package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The writing side of an HTTP/2 connection, named for the thread that pings it.
 */
public final class Http2Session {
    public final String name;
    private final DataOutputStream out;

    public Http2Session(String name, OutputStream out) {
        this.name = name;
        this.out = new DataOutputStream(out);
    }

    /**
     * Writes a PING frame: length 8, type 6, the ACK flag for a reply, stream 0, then the two
     * payload ints. A failed write closes the connection instead of throwing.
     */
    public void writePing(int payload1, int payload2, boolean reply) {
        try {
            synchronized (out) {
                out.writeInt((8 << 8) | 0x6);
                out.writeByte(reply ? 0x1 : 0);
                out.writeInt(0);
                out.writeInt(payload1);
                out.writeInt(payload2);
                out.flush();
            }
        } catch (IOException e) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
