// Stand-in for the billing helper library's price lookup as the shrinker left it in SecondFlowPremiumFragment (a
// static call after the helper's constructor pieces purchase.AlarmLabelBinding / storage.PremiumPreferences /
// app.storage.BillingPreferences): the same answer as FunSolBillingHelper.getProductPriceByKey, none.
package billing;

import com.funsol.iap.billing.model.ProductPriceInfo;

public final class TimeChangeListener {
    private TimeChangeListener() {
    }

    /** Price of a subscription base plan (with an offer when offerKey is given); the stand-in store knows none. */
    public static ProductPriceInfo getProductInfo(String basePlanKey, String offerKey) {
        return null;
    }
}
