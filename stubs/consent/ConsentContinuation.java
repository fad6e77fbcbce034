// Stand-in for the continuation a library's fetch check runs when both tasks completed (app/dispatch/TaskDispatcher
// kind 19): the first task's result, or its failure.
package consent;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import checks.ConsentChecker;

public class ConsentContinuation implements Continuation<Object, Task<Object>> {
    public final ConsentChecker checker;
    public final Task primary;
    public final Task secondary;
    public final int kind;

    public ConsentContinuation(ConsentChecker checker, Task primary, Task secondary, int kind) {
        this.checker = checker;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        if (primary.isSuccessful()) {
            return Tasks.forResult(primary.getResult());
        }
        Exception e = primary.getException();
        return Tasks.forException(e != null ? e : new IllegalStateException("fetch failed"));
    }
}
