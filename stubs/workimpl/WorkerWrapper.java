// Stand-in for WorkManager's androidx.work.impl.WorkerWrapper as the tasks merged into app/tasks2/TaskRunnable read it
// (kinds 5 and 6): the spec, the worker, the future the worker's result goes into, the result, onWorkFinished.
package workimpl;

import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import futures.SettableFuture;

public class WorkerWrapper {
    public static final String TAG = "WM-WorkerWrapper";

    public final WorkSpec workSpec;
    public final ListenableWorker worker;
    /** Gets the worker's result (startWork's future). */
    public final SettableFuture future = new SettableFuture();
    public ListenableWorker.Result result = ListenableWorker.Result.failure();
    /** Run once the work has finished (set by whoever runs this wrapper). */
    public Runnable onFinished;
    public volatile boolean finished;

    public WorkerWrapper(WorkSpec workSpec, ListenableWorker worker) {
        this.workSpec = workSpec;
        this.worker = worker;
    }

    public void onWorkFinished() {
        // Only flags and calls back; WorkManager's version also records the result and state in
        // its database.
        finished = true;
        if (onFinished != null) {
            onFinished.run();
        }
    }
}
