// Stand-in for the Funsol Billing Helper (com.github.Funsol-Projects:Funsol-Billing-Helper, a Play Billing wrapper;
// not served here). The stand-in store has no product details and sells nothing: every price lookup answers null
// (the screens show their fallback prices) and a subscribe call buys nothing, so the app stays unpaid.
package com.funsol.iap.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.funsol.iap.billing.model.ProductPriceInfo;

public class FunSolBillingHelper {
    private final Context context;

    public FunSolBillingHelper(Context context) {
        this.context = context;
    }

    /** Price of a subscription base plan (with an offer when offerKey is given); none known to the stand-in. */
    public ProductPriceInfo getProductPriceByKey(String basePlanKey, String offerKey) {
        return null;
    }

    /** Starts the store's purchase flow; the stand-in store has no products, so nothing is bought. */
    public void subscribe(Activity activity, String basePlanKey, String offerKey) {
        Log.i("FunSolBillingHelper", "subscribe " + basePlanKey + " / " + offerKey + ": no product in the stand-in store");
    }
}
