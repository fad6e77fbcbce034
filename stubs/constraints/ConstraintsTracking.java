// Stand-in for WorkManager's WorkConstraintsTrackerKt.listen as app/tasks2/TaskRunnable kind 8 calls it: tracks the
// spec's constraints on the dispatcher and reports changes to the listener; the job is wrapped as jobs.WorkJob.
package constraints;

import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.model.WorkSpec;

import jobs.WorkJob;
import kotlinx.coroutines.CoroutineDispatcher;

public final class ConstraintsTracking {
    private ConstraintsTracking() {
    }

    public static WorkJob listen(WorkConstraintsTracker tracker, WorkSpec spec, CoroutineDispatcher dispatcher,
            OnConstraintsStateChangedListener listener) {
        return new WorkJob(WorkConstraintsTrackerKt.listen(tracker, spec, dispatcher, listener));
    }
}
