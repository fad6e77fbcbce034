package app.common;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talnoren.customizableclocks.ui.activities.MyApplication;

/**
 * Native-ad loaded callbacks with no captured state, chosen by kind (only the kind used is here). Kind 2
 * (NativeAdHelper.loadNative2): the loaded ad becomes the shared MyApplication.nativeAd, which the ad listener's
 * onAdLoaded then shows (NativeAdEventListener reads it there and clears it on impression).
 */
public final class NativeAdLoadedAction implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;

    public NativeAdLoadedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        MyApplication.nativeAd = nativeAd;
    }
}
