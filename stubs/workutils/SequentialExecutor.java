// Stand-in for WorkManager's androidx.work.impl.utils.SerialExecutorImpl: runs its tasks one after the other on the
// backing executor; each task is wrapped as app/tasks2/TaskRunnable kind 9, which calls scheduleNext under `lock`.
package workutils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import app.tasks2.TaskRunnable;

public class SequentialExecutor implements Executor {
    public final Object lock = new Object();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SequentialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        synchronized (lock) {
            tasks.add(new TaskRunnable(9, command, this));
            if (active == null) {
                scheduleNext();
            }
        }
    }

    /** Called with `lock` held. */
    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
