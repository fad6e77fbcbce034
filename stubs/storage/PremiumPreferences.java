// Stand-in for a piece of the billing helper library's constructor (its purchase-state preferences) that the
// shrinker left as a bare construction in SecondFlowPremiumFragment: the same device-protected "billing_preferences".
package storage;

import android.content.Context;
import android.content.SharedPreferences;

public final class PremiumPreferences {
    public final SharedPreferences preferences;

    public PremiumPreferences(Context context) {
        this.preferences = context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
    }
}
