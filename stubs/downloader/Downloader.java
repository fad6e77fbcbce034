// Stand-in for the file-download library's entry point (a FileDownloader-style "download(url)" builder): it starts a
// request for the URL; the caller sets the destination and listener on the returned DownloadTask and calls start().
package downloader;

public final class Downloader {
    private Downloader() {
    }

    public static DownloadTask download(String url) {
        return new DownloadTask(url);
    }
}
