// Stand-in for the Play Billing library's bundled immutable list (zzco.zzl() = the empty list).
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class zzco {
    private zzco() {
    }

    public static List zzl() {
        return Collections.emptyList();
    }
}
