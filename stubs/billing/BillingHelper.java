// Stand-in for the billing helper library (Funsol Billing Helper) under the name the shrinker left in
// PremiumClickListener2: purchase = FunSolBillingHelper.subscribe, which buys nothing in the stand-in store.
package billing;

import android.app.Activity;
import android.content.Context;

import com.funsol.iap.billing.FunSolBillingHelper;

public class BillingHelper {
    private final FunSolBillingHelper helper;

    public BillingHelper(Context context) {
        this.helper = new FunSolBillingHelper(context);
    }

    public void purchase(Activity activity, String basePlanKey, String offerKey) {
        helper.subscribe(activity, basePlanKey, offerKey);
    }
}
