package app.wallpaper.ui;

import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

import app.ads.AdEventCallbacks;
import app.util2.AppUtilsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Routes interstitial ad callbacks for one view-wallpaper fragment (ViewStaticClickListener's
 * apply buttons). Action 0 applies the downloaded wallpaper to both screens a moment later
 * (staticWallpaperRefresh, on the fragment's lifecycle scope); action 1 and every other value
 * apply it at once, with mode 1 or 0.
 */
public final class InterstitialAdListener implements AdEventCallbacks {
    public final int action;
    public final ViewStaticLiveWallpaperFragment fragment;

    public InterstitialAdListener(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, int action) {
        this.action = action;
        this.fragment = viewStaticLiveWallpaperFragment;
    }

    private void apply() {
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        switch (action) {
            case 0:
                // Runs on the fragment's lifecycle scope, so the coroutine ends with the fragment.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewStaticLiveWallpaperFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> StaticWallpaperRefreshKt.staticWallpaperRefresh(viewStaticLiveWallpaperFragment, (Continuation) continuation));
                return;
            case 1: {
                BottomSheetDialog dialog = viewStaticLiveWallpaperFragment.bottomSheetDialog;
                // The apply branches require bottomSheetDialog to be set before the ad closes; a
                // null dialog fails here.
                AppUtilsKt.requireNonNull(dialog);
                ViewStaticLiveWallpaperFragment.applyDownloadedWallpaper(viewStaticLiveWallpaperFragment, 1, dialog);
                return;
            }
            default: {
                BottomSheetDialog dialog2 = viewStaticLiveWallpaperFragment.bottomSheetDialog;
                AppUtilsKt.requireNonNull(dialog2);
                ViewStaticLiveWallpaperFragment.applyDownloadedWallpaper(viewStaticLiveWallpaperFragment, 0, dialog2);
                return;
            }
        }
    }

    @Override
    public final void onAdClosed() {
        if (action == 0) {
            Log.d("TAG", "onInterstitialAdNull");
        }
        apply();
    }

    @Override
    public final void onAdReady() {
        // Same routing as onAdClosed, but each branch first reports the dismissal before acting.
        AdEventCallbacks.super.onAdReady();
        if (action == 0) {
            Log.d("TAG", "onInterstitialAdDismissed");
        }
        apply();
    }

    @Override
    public final void onAdShown() {
        // Every action reports the shown ad the same way.
        AdEventCallbacks.super.onAdShown();
    }
}
