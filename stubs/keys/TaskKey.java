// Stand-in for the download library's listener identity a task's attach hash is taken from (see downloader.DownloadTask).
package keys;

public class TaskKey {
}
