// Stand-in for the billing helper library's record of what the user has bought (the purchased-products list the
// Funsol helper keeps once Play Billing answers; read by analytics/navigation/PremiumCheckJob and PremiumLogJob):
// the purchases the stand-in Play store (com.android.billingclient.api.StoreState) holds, which is none unless a
// test records one.
package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreState;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseStore {
    private PurchaseStore() {
    }

    /** The completed purchases the store holds. */
    public static List<Purchase> purchases() {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : StoreState.subscriptions()) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                owned.add(purchase);
            }
        }
        return owned;
    }
}
