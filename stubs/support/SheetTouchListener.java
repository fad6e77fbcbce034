// Stand-in for the Play Billing connection listener as app/dispatch/TaskDispatcher kind 10 uses it: its state and the
// logged result.
package support;

public class SheetTouchListener {
    public int state;
    public ClockSetting lastResult;

    public void setState(int state) {
        this.state = state;
    }

    public void schedule(int reason, int operation, ClockSetting result) {
        lastResult = result;
    }
}
