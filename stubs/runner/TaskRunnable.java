// Stand-in for the ad SDK runnable wrapping a TaskDispatcher for its thread pool (app/dispatch/TaskDispatcher kind 14).
package runner;

public class TaskRunnable implements Runnable {
    public final Runnable task;

    public TaskRunnable(Runnable task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.run();
    }
}
