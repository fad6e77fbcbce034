// Stand-in for the download library's running-task side (see DownloadTask): the messenger holder and the retry count.
package downloader;

public class TaskOwner {
    public final TaskHolder messenger = new TaskHolder();
    public int attempts;
}
