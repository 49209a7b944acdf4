package netutil;

import java.io.IOException;
import java.net.Socket;

public final class Sockets {
    /** Closes the socket, ignoring null and any error from closing. */
    public static void closeQuietly(Socket socket) {
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException ignored) {
        }
    }
}
