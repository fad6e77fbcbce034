// Stand-in for the download library's task state (see DownloadTask): status byte and byte counts.
package downloader;

public class DownloadInfo {
    public volatile byte status;
    public volatile long soFarBytes;
    public volatile long totalBytes;
}
