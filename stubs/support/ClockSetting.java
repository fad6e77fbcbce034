// Stand-in for the Play Billing result a library sheet task delivers (app/dispatch/TaskDispatcher kind 10).
package support;

public class ClockSetting {
    public final int code;
    public final String message;

    public ClockSetting(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
