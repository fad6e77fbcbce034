// Stand-in for the download library's service proxy singleton (FileDownloadServiceProxy-like): a SharedDelegate around
// the in-process or separate-process proxy (SharedDelegate kind 2).
package download;

import app.messaging.SharedDelegate;

public final class ServiceLink {
    private ServiceLink() {
    }

    public static final SharedDelegate INSTANCE = new SharedDelegate(2);
}
