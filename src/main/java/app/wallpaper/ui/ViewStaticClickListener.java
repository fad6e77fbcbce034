/*
 * One click listener class serving several controls of the static/live wallpaper view fragment;
 * the action number given to the constructor chooses the behaviour. 0 navigates up and 1 shares
 * the fragment's wallpaper path as plain text through a chooser. 2 starts the download only when
 * the network is connected, and 3 dismisses the bottom sheet. 4, 5 and any other number request an
 * interstitial through InterstitialAdManager with an InterstitialAdListener built with 0, 1 or 2
 * respectively.
 */
package app.wallpaper.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment;

public final class ViewStaticClickListener implements View.OnClickListener {
    /**
     * Branch selector for onClick. Any value outside 0 to 5 falls to the default branch, which
     * behaves like a third interstitial variant.
     */
    public final int action;
    public final ViewStaticLiveWallpaperFragment fragment;

    public ViewStaticClickListener(ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment, int action) {
        this.action = action;
        this.fragment = viewStaticLiveWallpaperFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        ViewStaticLiveWallpaperFragment viewStaticLiveWallpaperFragment = this.fragment;
        switch (action) {
            case 0: {
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(viewStaticLiveWallpaperFragment, "this$0");
                // Pops back to the previous destination on the fragment's NavController.
                NavHostFragment.findNavController(viewStaticLiveWallpaperFragment).navigateUp();
                return;
            }
            case 1: {
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(viewStaticLiveWallpaperFragment, "this$0");
                // Skips sharing once the fragment is detached, when requireContext below would
                // throw.
                if (viewStaticLiveWallpaperFragment.isAdded()) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.TEXT", viewStaticLiveWallpaperFragment.wallpaperPath);
                    intent.setType("text/plain");
                    // Intent.createChooser always shows the system picker titled "Share Link",
                    // even if the user has a default share target.
                    viewStaticLiveWallpaperFragment.requireContext().startActivity(Intent.createChooser(intent, "Share Link"));
                    return;
                }
                return;
            }
            case 2: {
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(viewStaticLiveWallpaperFragment, "this$0");
                Context requireContext = viewStaticLiveWallpaperFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // Without a connection no download is attempted; the user gets a toast instead.
                if (AppUtils.isNetworkConnected(requireContext)) {
                    viewStaticLiveWallpaperFragment.onDownloadClicked();
                    return;
                } else {
                    AppUtils.showToast(viewStaticLiveWallpaperFragment, "No internet connection available.");
                    return;
                }
            }
            case 3: {
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(viewStaticLiveWallpaperFragment, "this$0");
                BottomSheetDialog appDialog = viewStaticLiveWallpaperFragment.bottomSheetDialog;
                // The bottom sheet may not exist yet; then the click does nothing.
                if (appDialog != null) {
                    appDialog.dismiss();
                    return;
                }
                return;
            }
            case 4: {
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(viewStaticLiveWallpaperFragment, "this$0");
                FragmentActivity activity = viewStaticLiveWallpaperFragment.getActivity();
                // getActivity is null once the fragment is detached; then no ad is requested and
                // the click is ignored.
                if (activity != null) {
                    String string = viewStaticLiveWallpaperFragment.getString(R.string.apply_interstitial);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.apply_interstitial)");
                    // The second InterstitialAdListener argument (0 here, 1 and 2 in the next
                    // branches) is the only difference between the three ad branches. The ad
                    // string, the true flag and the placement name are the same in each.
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity, string, true, "wallpaper_applied_fragment", new InterstitialAdListener(viewStaticLiveWallpaperFragment, 0));
                    return;
                }
                return;
            }
            case 5: {
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(viewStaticLiveWallpaperFragment, "this$0");
                FragmentActivity activity2 = viewStaticLiveWallpaperFragment.getActivity();
                if (activity2 != null) {
                    String string2 = viewStaticLiveWallpaperFragment.getString(R.string.apply_interstitial);
                    AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.apply_interstitial)");
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity2, string2, true, "wallpaper_applied_fragment", new InterstitialAdListener(viewStaticLiveWallpaperFragment, 1));
                    return;
                }
                return;
            }
            default: {
                int defaultMode = ViewStaticLiveWallpaperFragment.DEFAULT_MODE;
                AppUtilsKt.checkParameterNotNull(viewStaticLiveWallpaperFragment, "this$0");
                FragmentActivity activity3 = viewStaticLiveWallpaperFragment.getActivity();
                if (activity3 != null) {
                    String string3 = viewStaticLiveWallpaperFragment.getString(R.string.apply_interstitial);
                    AppUtilsKt.checkNotNullAppend(string3, "getString(R.string.apply_interstitial)");
                    // Every action value outside 0 to 5 ends here, with listener variant 2.
                    InterstitialAdManager.INSTANCE.showInterstitialWithConfigInterval(activity3, string3, true, "wallpaper_applied_fragment", new InterstitialAdListener(viewStaticLiveWallpaperFragment, 2));
                    return;
                }
                return;
            }
        }
    }
}
