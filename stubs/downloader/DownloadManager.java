// Stand-in for the download library's entry point (see DownloadTask): DownloadManager.instance is the manager.
package downloader;

public class DownloadManager {
    public static final DownloadTaskCompanion instance = DownloadTaskCompanion.shared;
    public static final Object lock = DownloadTaskCompanion.lock;
}
