package app.ui.tasks;

import com.bumptech.glide.c_2;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import app.ads.AdEventCallbacks;
import app.coroutines.CoroutineLauncher;
import app.work.CoroutineScopes;

/**
 * Ad event hooks for the home fragment. mode is passed on unchanged both when the ad closes and
 * when it is ready.
 */
public final class HomeFragmentPermissionCallbacks implements AdEventCallbacks {
    public final HomeFragment fragment;
    public final int mode;

    public HomeFragmentPermissionCallbacks(HomeFragment homeFragment, int i) {
        this.fragment = homeFragment;
        this.mode = i;
    }

    @Override // app.ads.AdEventCallbacks
    public final void onAdClosed() {
        HomeFragment.continueAfterAd(this.fragment, this.mode);
    }

    @Override // app.ads.AdEventCallbacks
    public final void onAdShown() {
        c_2.e0();
    }

    @Override // app.ads.AdEventCallbacks
    public final void onAdReady() {
        c_2.d0();
        HomeFragment fragment = this.fragment;
        // The task gets the same mode that onAdClosed passes to continueAfterAd.
        CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(fragment), null, 0, new HomeFragmentAdTask(fragment, this.mode, null), 3);
    }
}
