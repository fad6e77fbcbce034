// Stand-in for the Play Billing service-disconnect task (app/dispatch/TaskDispatcher kind 10): resets the listener
// and delivers the result to `apply`.
package support;

public class SheetSettleTask {
    public final SheetTouchListener listener;
    public ClockSetting applied;

    public SheetSettleTask(SheetTouchListener listener) {
        this.listener = listener;
    }

    public void apply(ClockSetting setting) {
        applied = setting;
    }
}
