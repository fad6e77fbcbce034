// Stand-in for the download library's listener (see downloader.DownloadTask); every callback runs on the main thread.
package listeners;

import downloader.DownloadTask;

public abstract class DownloadListener {
    public void onPending() {
    }

    public void onStarted() {
    }

    public void onConnected() {
    }

    public void onProgress(DownloadTask task, int soFarBytes, int totalBytes) {
    }

    public void onBlocked() {
    }

    public void onRetry() {
    }

    public abstract void onCompleted();

    public void onPaused() {
    }

    public abstract void onError(DownloadTask task, Throwable e);

    public void onWarning(DownloadTask task) {
    }
}
