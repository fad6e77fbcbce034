// Stand-in for the Play Billing fixed result app/dispatch/TaskDispatcher kind 10 delivers (service disconnected).
package support;

public final class ClockConstants {
    private ClockConstants() {
    }

    public static final ClockSetting DEFAULT_SETTING = new ClockSetting(-1, "Service disconnected.");
}
