/*
 * Connects to Play Billing, queries the user's subscriptions and turns ownership of any configured
 * product into the premium flag. getPurchaseList must set the product ids before a query can count
 * anything. connect starts the connection, and once it is ready checkPurchases runs. Later calls
 * to checkPurchases work only while the client stays ready.
 */
package app.purchase

import android.content.Context
import android.util.Log
import analytics.navigation.PremiumCheckJob
import app.billing.BillingState
import app.util2.AppUtils
import app.util2.isPremium
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams
import com.talnoren.customizableclocks.ui.activities.MainActivity
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * MainActivity's billing connection: the subscription products it sells, a connection to Play
 * Billing, and the premium flag (billing_preferences "is_premium_user", device-protected storage,
 * and AppUtilsKt.isPremium) set from what the user owns.
 */
class PurchaseHolder(private val context: Context) {
    private val tag = "PurchaseHolder"
    /**
     * Empty until getPurchaseList runs; with no ids, no purchase can count as owned.
     */
    private val productIds = mutableListOf<String>()
    private val billingClient: BillingClient = BillingClient.newBuilder(context)
        .setListener { result, _ ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                BillingState.purchaseListener?.invoke()
            }
        }
        .enablePendingPurchases()
        .build()

    fun getPurchaseList(products: List<String>) {
        productIds.clear()
        productIds.addAll(products)
    }

    fun connect() {
        // With billing disabled no connection is made, so a later checkPurchases finds the client
        // not ready and returns.
        if (!BillingState.isEnabled) return
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    checkPurchases()
                } else {
                    // A failed setup is only logged: nothing retries, and the stored premium flag
                    // keeps its last value.
                    Log.d(tag, "billing setup failed: ${billingResult.debugMessage}")
                }
            }

            override fun onBillingServiceDisconnected() {
                Log.d(tag, "billing service disconnected")
            }
        })
    }

    fun checkPurchases() {
        if (!billingClient.isReady) return
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        billingClient.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryPurchasesAsync
            // owned is true only for a PURCHASED subscription that names one of productIds.
            // Example: with ids [a], a PURCHASED purchase of b plus a PENDING one of a give false.
            val owned = purchases.any { purchase ->
                purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.any { it in productIds }
            }
            // Device-protected storage can be read before the user unlocks the device.
            context.createDeviceProtectedStorageContext()
                .getSharedPreferences("billing_preferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_premium_user", owned).apply()
            isPremium = owned
            AppUtils.isPremiumUser = owned
            // The app-wide premium flag the screens and ads read (AppUtilsKt.autoRefresh) follows the stored flag and
            // the owned purchases (PremiumCheckJob, run in MainActivity's scope right after the answer).
            (context as? MainActivity)?.let { activity ->
                activity.lifecycleScope.launch(block = PremiumCheckJob(activity, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
