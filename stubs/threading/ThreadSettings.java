// Stand-in for a library thread factory's settings (app/tasks2/TaskRunnable kind 18 runs each thread's task with
// them): whether network access is fatal on the thread, and where errors of the task go.
package threading;

public class ThreadSettings {
    public final boolean strictMode;
    public final ErrorHandler errorHandler;

    public ThreadSettings(boolean strictMode, ErrorHandler errorHandler) {
        this.strictMode = strictMode;
        this.errorHandler = errorHandler;
    }
}
