// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: the store answers
// "nothing bought" unless a test itself records a purchase through StoreState.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() { return responseCode; }
    public String getDebugMessage() { return debugMessage; }
}
