// Stand-in for the download library's running-task type as its merged code names it (app/tasks2/TaskRunnable kind 26):
// a task of the stubs' downloader.DownloadTask stand-in.
package download;

public class DownloadTask extends downloader.DownloadTask {
    public DownloadTask(String url) {
        super(url);
    }
}
