// Stand-in for Guava's FutureCallback (merged into app/tasks2/TaskRunnable kind 23, Futures.addCallback's runnable).
package concurrent;

public interface ResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable t);
}
