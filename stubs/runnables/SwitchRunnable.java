// Stand-in for the WorkManager runnable merged under this name (kind 1: WorkForegroundUpdater's update task): records
// the foreground info for the work id, then completes the future (a failure goes into the future).
package runnables;

import android.content.Context;

import androidx.work.ForegroundInfo;

import java.util.UUID;

import futures.SettableFuture;
import workutils.ForegroundUpdaterImpl;

public final class SwitchRunnable implements Runnable {
    public final ForegroundUpdaterImpl updater;
    public final SettableFuture future;
    public final UUID id;
    public final ForegroundInfo foregroundInfo;
    public final Context context;
    public final int kind;

    public SwitchRunnable(ForegroundUpdaterImpl updater, SettableFuture future, UUID id, ForegroundInfo foregroundInfo,
            Context context, int kind) {
        this.updater = updater;
        this.future = future;
        this.id = id;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (future.isCancelled()) {
            return;
        }
        try {
            // Only stores the info; WorkManager's task also rejects finished work and starts the
            // foreground service.
            synchronized (updater.foregroundInfos) {
                updater.foregroundInfos.put(id, foregroundInfo);
            }
            future.set(null);
        } catch (Throwable t) {
            future.setException(t);
        }
    }
}
