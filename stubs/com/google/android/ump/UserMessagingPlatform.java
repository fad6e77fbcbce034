// Stand-in for com.google.android.ump.UserMessagingPlatform (not served here): consent is never required here: the update succeeds at once with status NOT_REQUIRED.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public int getConsentStatus() {
                return ConsentStatus.NOT_REQUIRED;
            }

            @Override
            public boolean canRequestAds() {
                return true;
            }

            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                                 OnConsentInfoUpdateSuccessListener onSuccess,
                                                 OnConsentInfoUpdateFailureListener onFailure) {
                // Succeeds at once on the caller's thread and ignores the parameters; UMP fetches
                // the consent info over the network first.
                onSuccess.onConsentInfoUpdateSuccess();
            }
        };
    }
}
