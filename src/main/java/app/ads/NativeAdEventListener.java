/*
 * Reacts to the lifecycle of one native ad placed in a container that may have a shimmer
 * placeholder. Load and impression events switch the shimmer off, show the views and log Firebase
 * events named after the screen. A load hands the ad held in MyApplication.nativeAd to
 * controller.populateNativeAd and then to the callback. A failure hides the container and passes
 * null to the callback. A click clears the frame and starts a new load through
 * NativeAdHelper.loadNative2 with the same views.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

import app.util2.AppUtilsKt;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

public final class NativeAdEventListener extends AdListener {
    public final ConstraintLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Receives the loaded ad, or null after a failed load.
     */
    public final Function1 callback;
    public final FrameLayout adFrame;
    public final NativeAdHelper controller;
    public final int layoutId;
    public final String screenName;
    public final String adUnitId;
    public final boolean isCompact;

    public NativeAdEventListener(FrameLayout adFrame, ConstraintLayout adContainer, ShimmerFrameLayout shimmerLayout,
                                 NativeAdHelper controller, int layoutId, String screenName, String adUnitId,
                                 NativeAdCallbackWrapper callback, boolean isCompact) {
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.callback = callback;
        this.adFrame = adFrame;
        this.controller = controller;
        this.layoutId = layoutId;
        this.screenName = screenName;
        this.adUnitId = adUnitId;
        this.isCompact = isCompact;
    }
    
    @Override
    public void onAdClicked() {
        super.onAdClicked();
        Log.i("native_ad_log", "onAdLoaded: Native Ad Clicked ");

        // Screen name "Home" gives the event home_native_clicked; Locale.ROOT keeps the
        // lowercasing independent of the device language.
        String clickEventName = screenName.toLowerCase(Locale.ROOT) + "_native_clicked";
        NativeAdHelper.logEvent(controller, clickEventName, controller.activity);
        // ad label view inside the container
        TextView adLabel = adContainer.findViewById(2131363239);
        if (adLabel != null) {
            adLabel.setVisibility(View.VISIBLE);
        }
        // The clicked ad's views are removed before loadNative2 starts the next load into the same
        // frame.
        adFrame.removeAllViews();
        Function1 callbackWrapper = callback;

        // The original callback is wrapped with code 3 here; NativeAdLayoutListener uses 0 and 1
        // for its first loads.
        NativeAdCallbackWrapper nativeAdCallbackWrapper = new NativeAdCallbackWrapper(
                3, callbackWrapper);
        NativeAdHelper.loadNative2(adFrame, adContainer, shimmerLayout, controller, layoutId, adUnitId, screenName, nativeAdCallbackWrapper, isCompact);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError i) {
        AppUtilsKt.checkParameterNotNull(i, "i");
        super.onAdFailedToLoad(i);
        Log.i("native_ad_log", "Native Ad Failed to load; code: " + i.getCode() + ", message: " + i.getMessage());
        // adContainer is used without a null check, while shimmerLayout may be null.
        adContainer.setVisibility(View.GONE);
        if (shimmerLayout != null) {
            shimmerLayout.setVisibility(View.GONE);
        }
        // Null is the failure signal that callers receive.
        callback.invoke(null);
    }

    @Override
    public void onAdImpression() {
        super.onAdImpression();
        Log.i("native_ad_log", "onAdLoaded: Native Ad Impression");

        String eventName = screenName.toLowerCase(Locale.ROOT) + "_native_displayed";
        NativeAdHelper.logEvent(controller, eventName, controller.activity);
        String impressionEventName = screenName.toLowerCase(Locale.ROOT) + "_native_impression";
        NativeAdHelper.logEvent(controller, impressionEventName, controller.activity);
        if (shimmerLayout != null) {
            shimmerLayout.setVisibility(View.GONE);
        }
        // The shared ad is cleared once it has made an impression.
        MyApplication.nativeAd = null;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        if (shimmerLayout != null) {
            shimmerLayout.setVisibility(View.GONE);
        }

        // The ad is read from the static MyApplication.nativeAd, which onAdImpression sets to
        // null.
        NativeAd nativeAd = MyApplication.nativeAd;
        ConstraintLayout container = adContainer;
        container.setVisibility(View.VISIBLE);
        adFrame.setVisibility(View.VISIBLE);
        Log.i("native_ad_log", "onAdLoaded: Native Ad Loaded");
        controller.populateNativeAd(nativeAd, container, adFrame, layoutId);
        String eventName = screenName.toLowerCase(Locale.ROOT) + "_native_loaded";
        NativeAdHelper.logEvent(controller, eventName, controller.activity);
        // The callback runs only after the views are populated and the loaded event is logged.
        callback.invoke(nativeAd);
    }
}
