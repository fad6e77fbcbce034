// Stand-in for the download library's service proxy singleton as the task list reads it (see DownloadTask): the same
// instance as download.ServiceLink.INSTANCE.
package downloader;

import app.messaging.SharedDelegate;

public final class ParcelableState {
    private ParcelableState() {
    }

    public static final SharedDelegate instance = download.ServiceLink.INSTANCE;
}
