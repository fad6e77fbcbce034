// Stand-in for the R8 API outline the shrinker placed in the ads SDK's class c_2: m(insets) = the top-left rounded
// corner of the insets (WindowInsets.getRoundedCorner(POSITION_TOP_LEFT)), null when it is not rounded.
package com.google.android.gms.internal.ads;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class c_2 {
    private c_2() {
    }

    public static RoundedCorner m(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }
}
