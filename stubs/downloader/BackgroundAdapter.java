// Stand-in for the download library's separate-process service proxy (see DownloadTask); the stand-in has no second
// process, so it behaves as the in-process proxy.
package downloader;

public class BackgroundAdapter extends ClockImagesListener {
}
