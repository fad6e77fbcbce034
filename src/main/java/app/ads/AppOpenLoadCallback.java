/*
 * Receives the result of an app open ad load for one AppOpenManager. A failure is only logged,
 * while a success stores the ad and its load time on the manager, which isAdAvailable uses for its
 * four-hour freshness window.
 */
package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.util2.AppUtilsKt;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager appOpenManager) {
        this.manager = appOpenManager;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AppUtilsKt.checkParameterNotNull(loadAdError, "loadAdError");
        String tag = manager.tag;
        String appLog = "AppOpenAd: onAdFailedToLoad: app open ad -> ";
        // A failed load leaves manager.appOpenAd untouched, so an ad loaded earlier stays usable.
        Log.d(tag, appLog + loadAdError.getMessage());
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        AppUtilsKt.checkParameterNotNull(appOpenAd, "appOpenAd");
        manager.appOpenAd = appOpenAd;
        manager.loadedAtMillis = (new Date()).getTime();
        String tag = manager.tag;
        String appLog = "AppOpenAd: onAdLoaded";
        Log.d(tag, appLog);
    }
}
