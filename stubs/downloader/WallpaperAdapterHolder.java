// Stand-in for the download library's service proxy interface (see DownloadTask): connection to the download service
// and the state of its tasks.
package downloader;

import android.content.Context;

public interface WallpaperAdapterHolder {
    void attachContext(Context context);

    byte getTaskState(int id);

    void flushTasks();

    boolean checkPermission(String url, String path, boolean pathAsDirectory);

    boolean isConnected();

    boolean isReady();

    boolean isTaskActive(int id);

    boolean isTaskPending(int id);
}
