// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: the store answers
// "nothing bought" unless a test itself records a purchase through StoreState.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    /**
     * Never called by the stub client.
     */
    void onBillingServiceDisconnected();
}
