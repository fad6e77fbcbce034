/*
 * Reacts to the end of consent gathering by starting the Mobile Ads SDK and then continuing the
 * splash screen's startup. The order matters: the SDK is initialised before the interstitial
 * starts loading, and the progress and Remote Config fetch come after that. Every kind takes the
 * same branch.
 */
package actions;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.MobileAds;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import app.util2.OnConsentGatheringCompleteListener;

/**
 * Consent-gathering callbacks that hold a screen and its activity, chosen by kind (only the kind used is here).
 * Kind 10 (SplashFragment online): once consent is gathered, the ads SDK starts, then the splash interstitial load
 * and the progress / Remote Config fetch, as the splash's offline path does at once.
 */
public final class ActivityCallback implements OnConsentGatheringCompleteListener {
    public final int kind;
    public final Object target;
    public final FragmentActivity activity;

    public ActivityCallback(int kind, Object target, FragmentActivity activity) {
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            default: {
                // target must be a SplashFragment, or this throws ClassCastException.
                SplashFragment fragment = (SplashFragment) this.target;
                // Initialising the SDK with the activity comes before the ad load below.
                MobileAds.initialize(this.activity);
                fragment.loadSplashInterstitialAd();
                fragment.setupProgressAndRemoteConfig();
                return;
            }
        }
    }
}
