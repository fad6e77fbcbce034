/*
 * Zero-argument action used by the splash screen, with mode choosing between two paths. Mode 0
 * marks the fragment as navigating and calls onLetsStartClicked. Any other mode hides the loading
 * dialog if it is showing, starts loading the continue interstitial when none is loaded or
 * loading, the activity is attached and autoRefresh is off, and then calls moveToHomeOrSplash.
 */
package app.ui.tasks;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import app.ads.InterstitialAdManager;
import app.ads.InterstitialLoadCallback;

import app.util2.AppUtilsKt;

import dialogs.ContextUtils;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashAdAction extends Lambda<Unit> implements Function0<Unit> {
   public final int mode;
   public final SplashFragment fragment;

   public SplashAdAction(SplashFragment fragment, int mode) {
      super(0);
      this.mode = mode;
      this.fragment = fragment;
   }

   /**
    * Both modes take the same path through invokeAction, which does the mode-specific work.
    */
   @Override
   public final Unit invoke() {
      Unit unit = Unit.INSTANCE;
      switch (this.mode) {
         case 0:
            this.invokeAction();
            return unit;
         default:
            this.invokeAction();
            return unit;
      }
   }

   public final void invokeAction() {
      int mode = this.mode;
      SplashFragment fragment = this.fragment;
      switch (mode) {
         case 0:
            // Setting isNavigating first lets ProgressRunnable's check of that flag skip a second
            // onLetsStartClicked call when the bar later completes.
            fragment.isNavigating = true;
            fragment.onLetsStartClicked();
            return;
         default: {
            Dialog loadingDialog = ContextUtils.loadingDialog;
            // The comparison with Boolean.TRUE is null-safe and holds only when a dialog exists
            // and is showing.
            if (AppUtilsKt.areEqual(loadingDialog != null ? Boolean.valueOf(loadingDialog.isShowing()) : null, Boolean.TRUE)) {
               ContextUtils.hideLoadingDialog();
            }

            FragmentActivity activity = fragment.getActivity();
            if (activity != null && !AppUtilsKt.autoRefresh) {
               String adUnitId = fragment.getString(2132017460);
               AppUtilsKt.checkNotNullAppend(adUnitId, "getString(R.string.continue_interstitial)");
               // isLoading is set before the load starts, so a second call while a request is
               // pending does not start another one.
               if (InterstitialAdManager.interstitialAd == null && !InterstitialAdManager.isLoading) {
                  InterstitialAdManager.isLoading = true;
                  Log.i("interstitial_ad_log",
                        "loadInterstitialAd: Loading Interstitial Ad with ID: ".concat(adUnitId));
                  InterstitialAd.load(activity, adUnitId, new AdRequest.Builder().build(),
                        new InterstitialLoadCallback(activity, "onboarding_fragment"));
               }
            }

            // Navigation proceeds whether or not a load was started, so it never waits for the ad.
            fragment.moveToHomeOrSplash();
            return;
         }
      }
   }
}
