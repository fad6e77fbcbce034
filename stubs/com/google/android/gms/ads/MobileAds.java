// Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads) (not served here): initialisation completes at once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            // Null here; the SDK passes an InitializationStatus.
            listener.onInitializationComplete(null);
        }
    }
}
