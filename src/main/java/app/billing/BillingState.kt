/*
 * Both start unset, and @JvmStatic gives Java callers static getters and setters for them.
 */
package app.billing

/** Billing switches MainActivity sets: billing on, and what runs when the store reports a purchase change. */
object BillingState {
    @JvmStatic
    var isEnabled: Boolean = false

    @JvmStatic
    var purchaseListener: (() -> Unit)? = null
}
