// Stand-in for the Play Billing library's BillingResult as the billing tasks merged into app/tasks2/TaskRunnable
// (kinds 11 to 15) pass it: a response code and a debug message.
package billing;

public final class ClockSetting {
    public final int responseCode;
    public final String debugMessage;

    public ClockSetting(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
