// Stand-in for the Play Billing library's fixed results (BillingResults): the one the timed-out calls of
// app/tasks2/TaskRunnable (kinds 11, 13, 15) deliver.
package billing;

public final class ClockConstants {
    private ClockConstants() {
    }

    /** SERVICE_TIMEOUT (-3). */
    public static final ClockSetting timeoutResult = new ClockSetting(-3, "Timeout communicating with service.");
}
