/*
 * Receives the result of a general interstitial load and publishes it through static
 * InterstitialAdManager fields. isLoading is cleared whether the load succeeds or fails.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.util2.AppUtilsKt;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final Activity activity;
    public final String placement;

    public InterstitialLoadCallback(Activity activity, String placement) {
        this.placement = placement;
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AppUtilsKt.checkParameterNotNull(adError, "adError");
        // A failed load also drops any interstitial held from before.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.isLoading = false;

        Log.i("interstitial_ad_log", "onAdFailedToLoad: Interstitial Ad Failed to load with error " + adError.getMessage());
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AppUtilsKt.checkParameterNotNull(interstitialAd, "interstitialAd");
        // The event is logged, using the application context, before the ad is stored. Placement
        // "home" gives the raw name Interstitial_Ad_loaded_home, before any processing inside
        // logAnalyticsEvent.
        InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_loaded_" + this.placement, this.activity.getApplicationContext());
        InterstitialAdManager.interstitialAd = interstitialAd;
        InterstitialAdManager.isLoading = false;
        Log.i("interstitial_ad_log", "onAdLoaded: Interstitial AD Loaded " + this.placement);
    }
}
