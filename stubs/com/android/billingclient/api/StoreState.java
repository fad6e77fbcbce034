// Stand-in for Google Play Billing (com.android.billingclient:billing), not served here: the store answers
// "nothing bought" unless a test itself records a purchase through StoreState.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** What the stand-in store holds: no purchases until a test records one. */
public final class StoreState {
    private static final List<Purchase> subscriptions = new ArrayList<>();

    private StoreState() {
    }

    /** For tests only: the user owns these subscriptions from now on. */
    public static synchronized void recordSubscription(Purchase purchase) {
        subscriptions.add(purchase);
    }

    public static synchronized void clear() {
        subscriptions.clear();
    }

    public static synchronized List<Purchase> subscriptions() {
        return new ArrayList<>(subscriptions);
    }
}
