// Stand-in for WorkManager's androidx.work.impl.foreground.SystemForegroundDispatcher as app/tasks2/TaskRunnable kind 8
// reads it: a started foreground work spec with constraints is tracked (workSpecById, trackedJobs under `lock`), and a
// spec whose constraints stop holding is stopped through `onConstraintsUnmet`.
package foreground;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import executor.BackgroundExecutor;
import jobs.WorkJob;
import workimpl.Processor;

public class ForegroundDispatcher implements OnConstraintsStateChangedListener {
    /** The part of WorkManagerImpl the dispatcher reads. */
    public static final class Manager {
        public final Processor processor;

        public Manager(Processor processor) {
            this.processor = processor;
        }
    }

    public final Object lock = new Object();
    public final Manager workManager;
    public final Object taskExecutor;
    public final WorkConstraintsTracker constraintsTracker;
    public final Map<WorkGenerationalId, WorkSpec> workSpecById = new HashMap<>();
    public final Map<WorkGenerationalId, WorkJob> trackedJobs = new HashMap<>();
    public Consumer<String> onConstraintsUnmet;

    public ForegroundDispatcher(Manager workManager, BackgroundExecutor taskExecutor,
            WorkConstraintsTracker constraintsTracker) {
        this.workManager = workManager;
        this.taskExecutor = taskExecutor;
        this.constraintsTracker = constraintsTracker;
    }

    @Override
    public void onConstraintsStateChanged(WorkSpec workSpec, ConstraintsState state) {
        // Unmet constraints only reach the optional onConstraintsUnmet callback and are dropped
        // while it is null, unlike WorkManager's SystemForegroundDispatcher, which stops the
        // foreground work itself.
        if (state instanceof ConstraintsState.ConstraintsNotMet && onConstraintsUnmet != null) {
            onConstraintsUnmet.accept(workSpec.id);
        }
    }
}
