/*
 * Menu click handler that calls showInterstitialAd with a HomeMenuNavigator built from a mode, the
 * stored bundle and the fragment. Modes 0-5 close the menu first and map to navigator modes one
 * higher (1-6). Any other mode leaves the menu open and uses navigator mode 0.
 */
package app.ui.tasks;

import android.os.Bundle;
import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

public final class HomeMenuNavigationClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeMenuFragment fragment;
    /**
     * The same Bundle reference is handed as-is to every navigator built from this listener.
     */
    public final Bundle bundle;

    public HomeMenuNavigationClickListener(int i, Bundle bundle, HomeMenuFragment homeMenuFragment) {
        this.mode = i;
        this.fragment = homeMenuFragment;
        this.bundle = bundle;
    }

    @Override
    public final void onClick(View view) {
        Bundle bundle = this.bundle;
        HomeMenuFragment fragment = this.fragment;
        switch (this.mode) {
            // Example: mode 3 closes the menu and then builds HomeMenuNavigator(4, bundle,
            // fragment).
            case 0:
                fragment.closeMenu();
                fragment.showInterstitialAd(new HomeMenuNavigator(1, bundle, fragment));
                return;
            case 1:
                fragment.closeMenu();
                fragment.showInterstitialAd(new HomeMenuNavigator(2, bundle, fragment));
                return;
            case 2:
                fragment.closeMenu();
                fragment.showInterstitialAd(new HomeMenuNavigator(3, bundle, fragment));
                return;
            case 3:
                fragment.closeMenu();
                fragment.showInterstitialAd(new HomeMenuNavigator(4, bundle, fragment));
                return;
            case 4:
                fragment.closeMenu();
                fragment.showInterstitialAd(new HomeMenuNavigator(5, bundle, fragment));
                return;
            case 5:
                fragment.closeMenu();
                fragment.showInterstitialAd(new HomeMenuNavigator(6, bundle, fragment));
                return;
            // The default branch skips closeMenu, so the menu stays as it was.
            default:
                fragment.showInterstitialAd(new HomeMenuNavigator(0, bundle, fragment));
                return;
        }
    }
}
