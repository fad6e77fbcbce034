// Stand-in for the Play Billing library's log helper (zze.zzl = log a warning).
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void zzl(String tag, String message) {
        Log.w(tag, message);
    }
}
