// Stand-in for WorkManager's androidx.work.impl.utils.WorkForegroundRunnable as app/tasks2/TaskRunnable kind 10 reads
// it: the worker's foreground info is handed to the foreground updater, and `future` completes with that update.
package workutils;

import android.content.Context;

import androidx.work.ForegroundUpdater;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import futures.SettableFuture;

/**
 * Unlike WorkManager's WorkForegroundRunnable, this stub is not a Runnable and declares no run
 * method.
 */
public class ForegroundRunnable {
    public static final String TAG = "WM-WorkForegroundRunnab";

    public final SettableFuture future = new SettableFuture();
    public final Context context;
    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    public final ForegroundUpdater foregroundUpdater;

    public ForegroundRunnable(Context context, WorkSpec workSpec, ListenableWorker worker,
            ForegroundUpdater foregroundUpdater) {
        this.context = context;
        this.workSpec = workSpec;
        this.worker = worker;
        this.foregroundUpdater = foregroundUpdater;
    }
}
