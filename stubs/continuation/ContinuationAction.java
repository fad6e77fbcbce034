// Stand-in for the final continuation of a library's fetch check (app/dispatch/TaskDispatcher kind 19): schedules the
// next check when the fetch failed.
package continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import checks.ConsentChecker;

public class ContinuationAction implements Continuation {
    public final int kind;
    public final ConsentChecker checker;
    public final Task fetch;

    public ContinuationAction(int kind, ConsentChecker checker, Task fetch) {
        this.kind = kind;
        this.checker = checker;
        this.fetch = fetch;
    }

    @Override
    public Object then(Task task) {
        if (!fetch.isSuccessful()) {
            checker.scheduleRetry();
        }
        return null;
    }
}
