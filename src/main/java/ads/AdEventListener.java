/*
 * Logs native-ad load, impression and click events for one screen and resets shared preload state
 * when a load fails. Kind 1 logs through FullNativePreloader and clears its static state on
 * failure. Every other kind uses NativeAdTracker. Event names are built from screenName, so the
 * same listener class serves both ads.
 */
package ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.util.Locale;

import app.ads.FullNativePreloader;
import app.ads.NativeAdTracker;

/**
 * Ad listener of the two native-ad preloads, chosen by kind (only the kinds used are here), logging the screen's
 * "_native_*" events. Kind 1: FullNativePreloader's full-screen ad for the onboarding pager (events through
 * FullNativePreloader.logEvent; a failed load ends the load so a later call may try again). Kind 2: HomeFragment's
 * exit-sheet ad kept in NativeAdTracker (events through NativeAdTracker.logEvent; a failed load clears isReady).
 */
public final class AdEventListener extends AdListener {
    public final Context context;
    public final int kind;
    public final String screenName;

    public AdEventListener(Context context, int kind, String screenName) {
        this.context = context;
        this.kind = kind;
        this.screenName = screenName;
    }

    /**
     * The event name is the lower-cased screen name plus the suffix; for example, "Onboarding" and
     * "_native_loaded" give "onboarding_native_loaded".
     */
    private void log(String suffix) {
        String eventName = screenName.toLowerCase(Locale.ROOT) + suffix;
        if (kind == 1) {
            // For kind 1, the event is logged only when the context is an Activity; otherwise it
            // is skipped without notice.
            if (context instanceof android.app.Activity) {
                FullNativePreloader.logEvent(eventName, (android.app.Activity) context);
            }
        } else {
            NativeAdTracker.logEvent(eventName, context);
        }
    }

    @Override
    public void onAdLoaded() {
        // Success only logs; the preload state is set elsewhere.
        super.onAdLoaded();
        Log.i("native_ad_log", screenName + ": Native Ad Loaded");
        log("_native_loaded");
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        Log.i("native_ad_log", screenName + ": Native Ad Failed to load; code: " + error.getCode() + ", message: " + error.getMessage());
        // Failure is written to the log but not logged as an event. Kind 1 clears isLoading and
        // preloadedNativeAd so a later preload can start, and other kinds clear isReady and
        // nativeAd.
        if (kind == 1) {
            FullNativePreloader.isLoading = false;
            FullNativePreloader.preloadedNativeAd = null;
        } else {
            NativeAdTracker.isReady = false;
            NativeAdTracker.nativeAd = null;
        }
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        log("_native_impression");
    }

    @Override
    public void onAdClicked() {
        super.onAdClicked();
        log("_native_clicked");
    }
}
