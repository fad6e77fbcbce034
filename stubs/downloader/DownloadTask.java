// Stand-in for the file-download library the app bundles (a FileDownloader-style task / listener API; its recovered,
// merged pieces app/messaging/SharedDelegate and app/tasks2/TaskRunnable stay out of the build). A task downloads its
// URL over HttpURLConnection on a background thread into its destination file and reports to its listener on the main
// thread: pending, started, connected, progress (per chunk), then completed, error or paused.
package downloader;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import listeners.DownloadListener;

public class DownloadTask {
    public static final byte PENDING = 1, STARTED = 6, CONNECTED = 2, PROGRESS = 3, COMPLETED = -3, PAUSED = -2, ERROR = -1;

    public final String url;
    public final DownloadInfo info = new DownloadInfo();
    public String path;
    /** Listener of the task; progressListener is the name one caller uses for the same role. */
    public DownloadListener listener;
    public DownloadListener progressListener;
    volatile boolean cancelled;

    // The bookkeeping of the library's task list (the recovered app/messaging/SharedDelegate and TaskRunnable kind 26):
    // whether the task is in the list, its attach hash and listener key, its owner (messenger holder, retry count) and
    // its state under the name `request`.
    public boolean queued;
    public int hash;
    public keys.TaskKey key;
    public final TaskOwner owner = new TaskOwner();
    public final DownloadInfo request = info;

    /** The id the task list groups tasks by. */
    public int getType() {
        return getId();
    }

    public DownloadTask(String url) {
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setDestination(String path) {
        return setPath(path);
    }

    /** The name the clock screens use for setPath. */
    public DownloadTask setFilePath(String path) {
        return setPath(path);
    }

    public int getId() {
        return (url + "|" + path).hashCode();
    }

    /** Starts the download on a background thread; returns the task id. */
    public int start() {
        DownloadTaskCompanion.register(this);
        info.status = PENDING;
        post(l -> l.onPending());
        Thread worker = new Thread(this::run, "download-" + getId());
        worker.setDaemon(true);
        worker.start();
        return getId();
    }

    private void run() {
        File target = new File(path);
        try {
            info.status = STARTED;
            post(l -> l.onStarted());
            // The clock screens' image hosts (backgrounds at images.unsplash.com, the black background at
            // upload.wikimedia.org) go to the machine the setting names (catalogue.host, set by the wallpaper
            // stand-in server); unset, as on a device, the address as given.
            String host = System.getProperty("catalogue.host");
            String address = host == null ? url : url.replaceFirst("^https://(images\\.unsplash\\.com|upload\\.wikimedia\\.org)/", host);
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            info.totalBytes = connection.getContentLengthLong();
            info.status = CONNECTED;
            post(l -> l.onConnected());
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    if (cancelled) {
                        break;
                    }
                    out.write(buffer, 0, n);
                    info.soFarBytes += n;
                    info.status = PROGRESS;
                    final int soFar = (int) Math.min(info.soFarBytes, Integer.MAX_VALUE);
                    final int total = (int) Math.min(Math.max(info.totalBytes, info.soFarBytes), Integer.MAX_VALUE);
                    post(l -> l.onProgress(this, soFar, total));
                }
            }
            if (cancelled) {
                target.delete();
                info.status = PAUSED;
                post(l -> l.onPaused());
            } else {
                info.status = COMPLETED;
                post(l -> l.onCompleted());
            }
        } catch (IOException | RuntimeException e) {
            info.status = ERROR;
            post(l -> l.onError(this, e));
        } finally {
            DownloadTaskCompanion.unregister(this);
        }
    }

    private interface Call {
        void to(DownloadListener listener);
    }

    private void post(Call call) {
        new Handler(Looper.getMainLooper()).post(() -> {
            DownloadListener l = listener != null ? listener : progressListener;
            if (l != null) {
                call.to(l);
            }
        });
    }
}
