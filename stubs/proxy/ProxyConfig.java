// Stand-in for the ad SDK video proxy's debug switch.
package proxy;

public final class ProxyConfig {
    private ProxyConfig() {
    }

    public static final boolean DEBUG = false;
}
