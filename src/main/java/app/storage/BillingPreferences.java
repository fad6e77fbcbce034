/*
 * Opens the app's private "billing_preferences" store in device-protected storage, so it can be
 * read before the user unlocks the device.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.util2.AppUtils;

public final class BillingPreferences {

    public final SharedPreferences preferences;

    public BillingPreferences(Context context) {
        AppUtils.checkParameterNotNull(context, "context");
        this.preferences = context.createDeviceProtectedStorageContext().getSharedPreferences("billing_preferences", 0);
    }
}
