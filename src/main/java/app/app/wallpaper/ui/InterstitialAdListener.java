package app.wallpaper.ui;

import android.util.Log;

import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

/**
 * Routes interstitial ad callbacks for one view-wallpaper fragment. Action 0 runs a coroutine.
 * Action 1 and every other value apply the downloaded wallpaper, with flag 1 or 0.
 */
public final class InterstitialAdListener implements app.ads.AdEventCallbacks {
    public final int action;
    public final ViewStaticLiveWallpaperFragment fragment;

    public InterstitialAdListener(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, int action) {
        this.action = action;
        this.fragment = viewStaticLiveWallpaperFragment;
    }

    @Override
    public final void onAdClosed() {
        int action = this.action;
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        // Case 0 runs on the fragment's lifecycle scope, so the coroutine ends with the fragment.
        switch (action) {
            case 0:
                Log.d("TAG", "onInterstitialAdNull");
                coroutines.Launcher.launch(extensions.Extensions.lifecycleScope(viewStaticLiveWallpaperFragment), null, 0, new AdNullCoroutine(viewStaticLiveWallpaperFragment, null), 3);
                return;
            case 1:
                dialogs.SheetDialog dialog = viewStaticLiveWallpaperFragment.bottomSheetDialog;
                // The apply branches require bottomSheetDialog to be set before the ad closes; a
                // null dialog fails here.
                common.CommonUtils.checkNotNull(dialog);
                ViewStaticLiveWallpaperFragment.applyDownloadedWallpaper(viewStaticLiveWallpaperFragment, 1, dialog);
                return;
            default:
                dialogs.SheetDialog dialog2 = viewStaticLiveWallpaperFragment.bottomSheetDialog;
                common.CommonUtils.checkNotNull(dialog2);
                ViewStaticLiveWallpaperFragment.applyDownloadedWallpaper(viewStaticLiveWallpaperFragment, 0, dialog2);
                return;
        }
    }

    @Override
    public final void onAdReady() {
        // Same routing as onAdClosed, but each branch first reports the dismissal before acting.
        switch (this.action) {
            case 0:
                com.bumptech.glide.SupportFunctions.onInterstitialDismissed();
                Log.d("TAG", "onInterstitialAdDismissed");
                coroutines.Launcher.launch(extensions.Extensions.lifecycleScope(this.fragment), null, 0, new AdDismissedCoroutine(this.fragment, null), 3);
                return;
            case 1:
                com.bumptech.glide.SupportFunctions.onInterstitialDismissed();
                dialogs.SheetDialog dialog = this.fragment.bottomSheetDialog;
                common.CommonUtils.checkNotNull(dialog);
                ViewStaticLiveWallpaperFragment.applyDownloadedWallpaper(this.fragment, 1, dialog);
                return;
            default:
                com.bumptech.glide.SupportFunctions.onInterstitialDismissed();
                dialogs.SheetDialog dialog2 = this.fragment.bottomSheetDialog;
                common.CommonUtils.checkNotNull(dialog2);
                ViewStaticLiveWallpaperFragment.applyDownloadedWallpaper(this.fragment, 0, dialog2);
                return;
        }
    }

    @Override
    public final void onAdShown() {
        // Every action reports the shown ad the same way.
        switch (this.action) {
            case 0:
                com.bumptech.glide.SupportFunctions.onInterstitialShown();
                return;
            case 1:
                com.bumptech.glide.SupportFunctions.onInterstitialShown();
                return;
            default:
                com.bumptech.glide.SupportFunctions.onInterstitialShown();
                return;
        }
    }
}
