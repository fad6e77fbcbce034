package app.work.scheduling;

import app.work.core.Scheduler;
import app.work.core.TaskRunner;

import androidx.work.Logger;

import java.util.HashMap;

import app.executors.TaskExecutor;

public final class DelayedWorkTracker {

  public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");

  public final Scheduler scheduler;

  public final TaskExecutor executor;

  public final HashMap<String, Runnable> runnables;

  public final TaskRunner runner;

  public DelayedWorkTracker(Scheduler scheduler, TaskRunner runner,
      TaskExecutor backgroundExecutor) {
    this.scheduler = scheduler;
    this.runner = runner;
    this.executor = backgroundExecutor;
    // Starts empty. HashMap holds one runnable per key, and a second put replaces the first.
    runnables = new HashMap<>();
  }
}
