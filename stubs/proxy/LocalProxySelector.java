// Stand-in for the ad SDK video proxy's ProxySelector: every URI goes through the local proxy at host:port.
package proxy;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;

public class LocalProxySelector extends ProxySelector {
    public final String host;
    public final int port;

    public LocalProxySelector(String host, int port) {
        this.host = host;
        this.port = port;
    }

    @Override
    public List<Proxy> select(URI uri) {
        return Collections.singletonList(new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved(host, port)));
    }

    @Override
    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
    }
}
