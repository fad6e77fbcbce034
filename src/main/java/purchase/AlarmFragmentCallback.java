/*
 * Holds a single listener in a static field, which stays null until the first assignment and is
 * replaced by each later one.
 */
package purchase;

import app.clock.customization.ClickListenerAdapter;

/**
 * The purchase listener of the second premium offer: SecondFlowPremiumFragment sets it each time it creates its view
 * (as PremiumFragment sets app.billing.BillingCallbacks.purchaseListener).
 */
public final class AlarmFragmentCallback {
    private AlarmFragmentCallback() {
    }

    public static ClickListenerAdapter callback;
}
