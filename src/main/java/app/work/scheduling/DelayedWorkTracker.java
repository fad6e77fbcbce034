/*
 * Holds what delayed work needs: a Scheduler, a RunnableScheduler that runs tasks, a background
 * TaskExecutor and a map of Runnables keyed by string. The constructor stores the three
 * collaborators and starts the map empty.
 */
package app.work.scheduling;

import androidx.work.impl.Scheduler;
import androidx.work.RunnableScheduler;

import androidx.work.Logger;

import java.util.HashMap;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class DelayedWorkTracker {

  /**
   * tagWithPrefix adds WorkManager's shared log prefix to the class name.
   */
  public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

  public final Scheduler scheduler;

  public final TaskExecutor executor;

  public final HashMap<String, Runnable> runnables;

  public final RunnableScheduler runner;

  public DelayedWorkTracker(Scheduler scheduler, RunnableScheduler runner,
      TaskExecutor backgroundExecutor) {
    this.scheduler = scheduler;
    this.runner = runner;
    this.executor = backgroundExecutor;
    // Created empty for each tracker, so no instances share pending Runnables.
    runnables = new HashMap<>();
  }
}
