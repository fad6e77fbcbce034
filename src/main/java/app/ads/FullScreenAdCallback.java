/*
 * Handles full-screen events for two ad kinds chosen by adType. Type 0 is an app open ad whose
 * owner is the AppOpenManager; other values are interstitials whose owner, where used, is a
 * Function0 that continues the app flow. App open events keep AppOpenManager.isShowingAd and
 * ViewFinder.appOpenShowing in step and record the dismissal time. Interstitial events hide the
 * shared loading dialog, clear ViewFinder.isInterstitialShowing and record
 * InterstitialAdManager.lastShownMillis, which AppOpenManager.onStart uses to space ads apart.
 */
package app.ads;

import shared.ViewFinder;

import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.util2.AppUtilsKt;

import dialogs.ContextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;


import java.util.Calendar;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * 0 selects the app open branches. onAdImpression acts only for 1, and any value other than 0
     * takes the interstitial branches of the remaining events.
     */
    public final int adType;
    /**
     * Must be an AppOpenManager when adType is 0, and a Function0 when the failure path or the
     * type-1 impression path runs; otherwise the casts throw ClassCastException.
     */
    public final Object owner;

    public FullScreenAdCallback(Object owner, int adType) {
        this.adType = adType;
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        switch (this.adType) {
            case 0:
                AppOpenManager manager = (AppOpenManager) this.owner;
                // Dropping the shown ad makes isAdAvailable false, so the loadAd call below starts
                // a fresh load.
                manager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ViewFinder.appOpenShowing = false;
                manager.lastDismissedMillis = Calendar.getInstance().getTimeInMillis();
                // The manager's own copy of this time drives the three-second gap checked in
                // onStart.
                ViewFinder.lastAppOpenDismissedMillis = Calendar.getInstance().getTimeInMillis();
                Log.d(manager.tag, "AppOpenAd: open ad dismissed.");
                manager.loadAd();
                return;
            default:
                super.onAdDismissedFullScreenContent();
                Unit unit = Unit.INSTANCE;
                try {
                    // The dialog may already be gone or detached from its window, so dismiss
                    // errors are only logged.
                    Dialog loadingDialog = ContextUtils.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                ViewFinder.isInterstitialShowing = false;
                // This timestamp makes AppOpenManager.onStart wait more than three seconds before
                // an app open ad can follow.
                InterstitialAdManager.lastShownMillis = Calendar.getInstance().getTimeInMillis();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.adType) {
            case 0:
                // An app open show failure changes no state, so isShowingAd keeps its current
                // value.
                AppUtilsKt.checkParameterNotNull(adError, "adError");
                return;
            default:
                AppUtilsKt.checkParameterNotNull(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                Log.i("interstitial_ad_log", "high splash failed to show add" + adError.getMessage());
                Unit unit = Unit.INSTANCE;
                try {
                    Dialog loadingDialog = ContextUtils.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                ViewFinder.isInterstitialShowing = false;
                ((Function0) this.owner).invoke();
                // The splash interstitial reference is cleared after the owner callback has run.
                InterstitialAdManager.splashAd = null;
                InterstitialAdManager.lastShownMillis = Calendar.getInstance().getTimeInMillis();
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.adType) {
            case 1:
                super.onAdImpression();
                Log.i("interstitial_ad_log", "high splashshowAndLoadInterstitial: onAdImpression");
                Unit unit = Unit.INSTANCE;
                try {
                    Dialog loadingDialog = ContextUtils.loadingDialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                ((Function0) this.owner).invoke();
                // Type 1 continues the flow at impression time rather than at dismissal, then
                // clears the splash interstitial.
                InterstitialAdManager.splashAd = null;

                return;
            default:
                super.onAdImpression();
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        switch (this.adType) {
            case 0:
                // Raised here and lowered on dismissal; onStart refuses to show an ad while it is
                // true.
                AppOpenManager.isShowingAd = true;
                ViewFinder.appOpenShowing = true;
                return;
            default:
                super.onAdShowedFullScreenContent();
        }
    }
}
