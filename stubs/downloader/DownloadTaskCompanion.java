// Stand-in for the download library's manager (see DownloadTask): keeps the running tasks; clear(id, path) stops the
// task with that id or destination and deletes the file at path.
package downloader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadTaskCompanion {
    public static final Object lock = new Object();
    public static final DownloadTaskCompanion shared = new DownloadTaskCompanion();
    public static final Object sentinel = new Object();
    public static final Object instance = shared;

    private static final List<DownloadTask> running = new ArrayList<>();

    static void register(DownloadTask task) {
        synchronized (lock) {
            running.add(task);
        }
    }

    static void unregister(DownloadTask task) {
        synchronized (lock) {
            running.remove(task);
        }
    }

    /** The running task with that id, or null. */
    static DownloadTask find(int id) {
        synchronized (lock) {
            for (DownloadTask task : running) {
                if (task.getId() == id) {
                    return task;
                }
            }
        }
        return null;
    }

    public void clear(int id, String path) {
        synchronized (lock) {
            for (DownloadTask task : running) {
                if (task.getId() == id || (path != null && path.equals(task.path))) {
                    task.cancelled = true;
                }
            }
        }
        if (path != null) {
            new File(path).delete();
        }
    }
}
