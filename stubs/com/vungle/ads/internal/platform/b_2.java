// Stand-in for the Vungle SDK's Android platform piece (shrunk to com.vungle.ads.internal.platform.b_2 in the published
// build) whose app-set id listener the shrinker merged into the app's PermissionResultCallback2: b(platform, info)
// keeps the app-set id the Play services task delivered.
package com.vungle.ads.internal.platform;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public String appSetId;

    public static void b(b_2 platform, AppSetIdInfo info) {
        if (info != null) {
            platform.appSetId = info.getId();
        }
    }
}
