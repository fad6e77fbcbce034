/*
 * Kotlin no-argument callback that is also the ad manager's event receiver. invoke asks
 * InterstitialAdManager to show the configured interstitial and passes itself, and then either
 * onAdClosed or onAdReady moves the fragment on, so navigation depends on the manager calling
 * back.
 */
package app.ui.tasks;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.others.SecondFlowPremiumFragment;

import app.ads.AdEventCallbacks;
import app.ads.InterstitialAdManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Back press of the second premium offer (kind 2, the only one used): the interstitial, as the first premium screen's
 * close shows it, then the screen's next destination (navigateToNextScreen) whether an ad was shown or not.
 */
public final class InterstitialAdLoader extends Lambda<Unit> implements Function0<Unit>, AdEventCallbacks {
    public final int kind;
    public final SecondFlowPremiumFragment fragment;

    public InterstitialAdLoader(SecondFlowPremiumFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity; then no ad is requested and, with no callback
        // coming, no navigation happens either.
        if (activity != null) {
            InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, fragment.getString(R.string.mm_interstitial), true, "premium_fragment", this);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onAdClosed() {
        fragment.navigateToNextScreen();
    }

    @Override
    public final void onAdReady() {
        // Same destination as onAdClosed, so readiness alone also moves the screen on.
        fragment.navigateToNextScreen();
    }
}
