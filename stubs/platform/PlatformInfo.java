// Stand-in for the download library's properties: whether the download service runs in the app's own process
// (`supported`), which picks the in-process service proxy.
package platform;

public final class PlatformInfo {
    public static final PlatformInfo info = new PlatformInfo(true);

    public final boolean supported;

    public PlatformInfo(boolean supported) {
        this.supported = supported;
    }
}
