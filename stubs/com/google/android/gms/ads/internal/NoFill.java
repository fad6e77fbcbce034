// Stand-in for com.google.android.gms.ads.internal helper of the stand-ins (Google Mobile Ads) (not served here): loads nothing: every load ends in the failure callback ("No fill"), as on a device without ads.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

/** Posts a stand-in failure on the main thread, as the SDK reports loads. */
public final class NoFill {
    private NoFill() {
    }

    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
