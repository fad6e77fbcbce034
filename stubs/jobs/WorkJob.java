// Stand-in for the coroutine Job WorkManager keeps per constrained work spec (SystemForegroundDispatcher's tracked
// jobs, app/tasks2/TaskRunnable kind 8): cancel() stops the tracking.
package jobs;

import kotlinx.coroutines.Job;

public final class WorkJob {
    public final Job job;

    public WorkJob(Job job) {
        this.job = job;
    }

    public void cancel() {
        job.cancel(null);
    }
}
