/*
 * One static, mutable field shared by the whole process; each assignment replaces the previous
 * listener, and readers must allow for null.
 */
package app.billing;

import app.clock.customization.ClickListenerAdapter;

/**
 * The purchase listener of the premium screen: PremiumFragment sets it each time it creates its
 * view, so it is the listener of the premium screen shown last (null before any was shown).
 */
public final class BillingCallbacks {
    private BillingCallbacks() {
    }

    public static ClickListenerAdapter purchaseListener;
}
