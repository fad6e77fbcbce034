// Stand-in for the download library's running-task interface (see DownloadTask): what its task list holds.
package downloader;

public interface DownloadItem {
}
