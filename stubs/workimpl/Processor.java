// Stand-in for WorkManager's androidx.work.impl.Processor as app/tasks2/TaskRunnable kind 8 reads it: the running
// wrappers by work spec id, under `lock`.
package workimpl;

import java.util.HashMap;
import java.util.Map;

public class Processor {
    public final Object lock = new Object();
    public final Map<String, WorkerWrapper> wrappers = new HashMap<>();

    public WorkerWrapper getWorkerWrapper(String workSpecId) {
        synchronized (lock) {
            return wrappers.get(workSpecId);
        }
    }
}
