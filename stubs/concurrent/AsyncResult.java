// Stand-in for the listenable future WorkManager's worker start waits on (the runtime-extras future merged into
// app/tasks2/TaskRunnable kind 5): only get() is read.
package concurrent;

import java.util.concurrent.Future;

public interface AsyncResult extends Future<Object> {
}
