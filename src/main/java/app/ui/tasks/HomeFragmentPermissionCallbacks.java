/*
 * Ad event callbacks that resume the home fragment's pending step with a stored mode. When the ad
 * closes, HomeFragment.continueAfterAd runs at once with that mode. When the ad is ready, a
 * coroutine in the fragment's lifecycle scope runs runDelayedPosition with the same mode.
 * onAdShown keeps the interface default.
 */
package app.ui.tasks;

import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import app.ads.AdEventCallbacks;
import coroutine.CoroutineLauncher;
import app.work.CoroutineScopes;

public final class HomeFragmentPermissionCallbacks implements AdEventCallbacks {
    public final HomeFragment fragment;
    public final int mode;

    public HomeFragmentPermissionCallbacks(HomeFragment homeFragment, int i) {
        this.fragment = homeFragment;
        this.mode = i;
    }

    @Override // app.ads.AdEventCallbacks
    public final void onAdClosed() {
        // Passes the fragment and the mode straight through; this class keeps no other state.
        HomeFragment.continueAfterAd(this.fragment, this.mode);
    }

    @Override // app.ads.AdEventCallbacks
    public final void onAdShown() {
        AdEventCallbacks.super.onAdShown();
    }

    @Override // app.ads.AdEventCallbacks
    public final void onAdReady() {
        AdEventCallbacks.super.onAdReady();
        HomeFragment fragment = this.fragment;
        // The task gets the same mode that onAdClosed passes to continueAfterAd (after 30 ms).
        int mode = this.mode;
        // Launched in the fragment's lifecycle scope, so the delayed work is bound to that
        // fragment's lifecycle rather than to a global scope.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0,
                (scope, continuation) -> HomeDelayedPositionCoroutineKt.runDelayedPosition(fragment, mode, (kotlin.coroutines.Continuation) continuation), 3);
    }
}
