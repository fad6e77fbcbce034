/*
 * Stores the result of a splash interstitial load in the static InterstitialAdManager.splashAd:
 * the ad on success, null on failure. FullScreenAdCallback clears the same field after the ad's
 * impression or a failed show.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.util2.AppUtilsKt;

public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    
    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        AppUtilsKt.checkParameterNotNull(adError, "adError");
        Log.i("interstitial_ad_log", "splash showAndLoadInterstitial: onAdFailedToLoad " + adError.getMessage());
        InterstitialAdManager.splashAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        AppUtilsKt.checkParameterNotNull(interstitialAd, "interstitialAd");
        Log.i("interstitial_ad_log", "splash Ad loaded.");
        InterstitialAdManager.splashAd = interstitialAd;
    }
}
