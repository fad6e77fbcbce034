// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: the store answers
// "nothing bought" unless a test itself records a purchase through StoreState.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
