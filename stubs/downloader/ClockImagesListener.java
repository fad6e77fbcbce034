// Stand-in for the download library's in-process service proxy (see DownloadTask): it is connected once a context is
// attached; the task states come from the running DownloadTasks.
package downloader;

import android.content.Context;

public class ClockImagesListener implements WallpaperAdapterHolder {
    protected volatile Context context;

    @Override
    public void attachContext(Context context) {
        this.context = context;
    }

    @Override
    public byte getTaskState(int id) {
        DownloadTask task = DownloadTaskCompanion.find(id);
        return task == null ? 0 : task.info.status;
    }

    @Override
    public void flushTasks() {
    }

    @Override
    public boolean checkPermission(String url, String path, boolean pathAsDirectory) {
        return isConnected();
    }

    @Override
    public boolean isConnected() {
        return context != null;
    }

    @Override
    public boolean isReady() {
        return isConnected();
    }

    @Override
    public boolean isTaskActive(int id) {
        return DownloadTaskCompanion.find(id) != null;
    }

    @Override
    public boolean isTaskPending(int id) {
        return getTaskState(id) == DownloadTask.PENDING;
    }
}
