// Stand-in for com.google.android.gms.ads.AdActivity (Google Mobile Ads) (not served here): the activity full-screen ads would show in (never started).
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
