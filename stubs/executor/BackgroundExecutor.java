// Stand-in for WorkManager's task executor (androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor) as
// app/tasks2/TaskRunnable kind 8 reads it: the coroutine dispatcher of its background executor.
package executor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public class BackgroundExecutor {
    public final Executor executor;
    public final CoroutineDispatcher dispatcher;

    public BackgroundExecutor(Executor executor) {
        this.executor = executor;
        // Uses the executor as given; WorkManager's task executor first wraps it in a serial
        // executor.
        this.dispatcher = ExecutorsKt.from(executor);
    }
}
