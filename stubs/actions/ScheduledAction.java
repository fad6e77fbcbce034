// Stand-in for the library action app/tasks/DispatchRunnable runs for any other task id (its default branch).
package actions;

public class ScheduledAction {
    public final Runnable action;

    public ScheduledAction(Runnable action) {
        this.action = action;
    }

    public static void execute(ScheduledAction target) {
        target.action.run();
    }
}
