// Stand-in for the ad SDK's local video proxy server as its start task (app/dispatch/TaskDispatcher kind 15) runs it:
// a server socket on the loopback host, its port, a state (0 new, 1 serving, 2 stopped) and stop().
package proxy;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicInteger;

public class ProxyServer {
    public volatile ServerSocket serverSocket;
    public volatile int port;
    public final AtomicInteger state = new AtomicInteger(0);

    public static String host() {
        return "127.0.0.1";
    }

    public void stop() {
        state.set(2);
        ServerSocket socket = serverSocket;
        if (socket != null) {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }
}
