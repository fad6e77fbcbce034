// Stand-in for the ad SDK proxy's socket helpers: the charset of its replies and a quiet close.
package sockets;

import java.io.IOException;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SocketUtils {
    private SocketUtils() {
    }

    public static final Charset charset = StandardCharsets.UTF_8;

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
