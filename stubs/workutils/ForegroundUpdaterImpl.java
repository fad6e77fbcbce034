// Stand-in for WorkManager's androidx.work.impl.utils.WorkForegroundUpdater: setForegroundAsync runs the update
// (runnables.SwitchRunnable kind 1) on its task executor and completes the returned future.
package workutils;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.ForegroundUpdater;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;
import java.util.concurrent.Executor;

import futures.SettableFuture;
import runnables.SwitchRunnable;

public class ForegroundUpdaterImpl implements ForegroundUpdater {
    public final Executor taskExecutor;
    /** The last foreground info set per work id. */
    public final java.util.Map<UUID, ForegroundInfo> foregroundInfos = new java.util.HashMap<>();

    /**
     * WorkManager's updater also takes a work database and a foreground processor; this stub keeps
     * only the task executor.
     */
    public ForegroundUpdaterImpl(Executor taskExecutor) {
        this.taskExecutor = taskExecutor;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public ListenableFuture<Void> setForegroundAsync(Context context, UUID id, ForegroundInfo foregroundInfo) {
        SettableFuture future = new SettableFuture();
        taskExecutor.execute(new SwitchRunnable(this, future, id, foregroundInfo, context, 1));
        return (ListenableFuture) future;
    }
}
