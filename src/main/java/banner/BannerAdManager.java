/*
 * Ties a screen's activity to the banner view it shows; adView is mutable and starts null, so
 * readers such as BannerLayoutListener check it before use.
 */
package banner;

import android.app.Activity;

import com.google.android.gms.ads.BaseAdView;

/** One screen's banner: the ad view now shown (BaseFragment.loadBannerAd replaces it on each load). */
public final class BannerAdManager {
    public final Activity activity;
    public BaseAdView adView;

    public BannerAdManager(Activity activity) {
        this.activity = activity;
    }
}
