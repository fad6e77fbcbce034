// Stand-in for the download library's running task as app/tasks2/TaskRunnable kind 26 handles it on reconnect: its
// attach key, whether it was reattached or is running, prepare() before resubmitting, discard() when no handler is left.
package download;



public class QueuedTask extends download.DownloadTask {
    public int key;
    public boolean reattached;
    public boolean running;
    public boolean prepared;
    public boolean discarded;

    public QueuedTask(String url) {
        super(url);
    }

    public void prepare() {
        prepared = true;
        discarded = false;
    }

    public void discard() {
        discarded = true;
        running = false;
    }
}
