// Stand-in for the error handler of a library thread factory (app/tasks2/TaskRunnable kind 18).
package threading;

public interface ErrorHandler {
    void onError(Throwable t);
}
