/*
 * Full-screen content callback attached to a cached interstitial once it is shown. It logs
 * analytics, hides ContextUtils.loadingDialog, keeps shared static state in ViewFinder and
 * InterstitialAdManager in step, and notifies an AdEventCallbacks listener. The variant picks a
 * switch branch, but in every method all branches run the same steps, so variants 0 to 3 behave
 * identically. An impression clears the cached ad, calls onAdShown and loads the next ad.
 * Dismissal clears ViewFinder.isAdShowing, stamps both timestamps and calls onAdReady, while a
 * failed show only hides the dialog and clears the flag.
 */
package app.ads;

import shared.ViewFinder;
import kotlin.Unit;
import dialogs.ContextUtils;
import app.util2.AppUtilsKt;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;


public final class InterstitialAdCallback extends FullScreenContentCallback {
    /**
     * Branch selector passed by the show coroutines as 0, 1, 2 or 3; value 3, and any other value,
     * lands in each method's default branch.
     */
    public final /* synthetic */ int variant;
    /**
     * Used as the suffix of the analytics event names and as the ad id handed to the reload after
     * an impression.
     */
    public final /* synthetic */ String $adId;
    /**
     * Supplies the application context for analytics and is the activity that the next ad is
     * loaded for.
     */
    public final /* synthetic */ Activity $activity;
    /**
     * Receives onAdShown after an impression and onAdReady after dismissal; a failed show notifies
     * it of nothing.
     */
    public final /* synthetic */ AdEventCallbacks $listener;
    /**
     * Read only when the next ad is loaded after an impression.
     */
    public final /* synthetic */ String $screenName;

    /**
     * Parameter order (adId, activity, listener, screenName, variant) differs from field order,
     * and the show coroutines pass their captured values in exactly this order.
     */
    public /* synthetic */ InterstitialAdCallback(String adId, Activity activity, AdEventCallbacks listener, String screenName, int variant) {
        this.variant = variant;
        this.$adId = adId;
        this.$activity = activity;
        this.$listener = listener;
        this.$screenName = screenName;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        // Each branch logs "Interstitial_Ad_clicked_" plus the ad id through the activity's
        // application context, so an ad id of "home" gives the event
        // "Interstitial_Ad_clicked_home".
        switch (this.variant) {
            case 0:
                super.onAdClicked();
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_clicked_" + this.$adId, this.$activity.getApplicationContext());
                return;
            // Variant 1, set by ShowAndLoadInterstitialNamedCoroutine; same steps as case 0.
            case 1:
                super.onAdClicked();
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_clicked_" + this.$adId, this.$activity.getApplicationContext());
                return;
            // Variant 2, set by ShowAndLoadInterstitialScreenCoroutine; same steps as case 0.
            case 2:
                super.onAdClicked();
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_clicked_" + this.$adId, this.$activity.getApplicationContext());
                return;
            // Variant 3 from ShowAndLoadInterstitialTaggedCoroutine ends up here, as would any
            // unexpected value.
            default:
                super.onAdClicked();
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_clicked_" + this.$adId, this.$activity.getApplicationContext());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        // Unit.INSTANCE is used only inside the log text, where it prints as "kotlin.Unit".
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                super.onAdDismissedFullScreenContent();
                // The flag is cleared first, so shared state already reads as "no ad on screen"
                // before the dialog dismissal and the listener call.
                ViewFinder.isAdShowing = false;
                // A throw from dismiss is caught and logged by either handler, so the timestamp
                // updates and the listener call below still run.
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                // Both times come from separate Calendar reads of wall-clock milliseconds since
                // the epoch, so they can differ slightly.
                InterstitialAdManager.lastShownMillis = Calendar.getInstance().getTimeInMillis();
                ViewFinder.lastDismissMillis = Calendar.getInstance().getTimeInMillis();
                // The listener is notified last, after the flag, dialog and timestamps are
                // updated, so any code it triggers sees the finished state.
                this.$listener.onAdReady();
                return;
            // Variant 1, from ShowAndLoadInterstitialNamedCoroutine; same steps as case 0.
            case 1:
                super.onAdDismissedFullScreenContent();
                ViewFinder.isAdShowing = false;
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                InterstitialAdManager.lastShownMillis = Calendar.getInstance().getTimeInMillis();
                ViewFinder.lastDismissMillis = Calendar.getInstance().getTimeInMillis();
                this.$listener.onAdReady();
                return;
            // Variant 2, from ShowAndLoadInterstitialScreenCoroutine; same steps as case 0.
            case 2:
                super.onAdDismissedFullScreenContent();
                ViewFinder.isAdShowing = false;
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                InterstitialAdManager.lastShownMillis = Calendar.getInstance().getTimeInMillis();
                ViewFinder.lastDismissMillis = Calendar.getInstance().getTimeInMillis();
                this.$listener.onAdReady();
                return;
            // Variant 3, from ShowAndLoadInterstitialTaggedCoroutine, and any other value; same
            // steps as case 0.
            default:
                super.onAdDismissedFullScreenContent();
                ViewFinder.isAdShowing = false;
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                InterstitialAdManager.lastShownMillis = Calendar.getInstance().getTimeInMillis();
                ViewFinder.lastDismissMillis = Calendar.getInstance().getTimeInMillis();
                this.$listener.onAdReady();
                return;
        }
    }

    /**
     * Unlike dismissal, a failed show leaves both timestamps untouched and does not call the
     * listener, so the caller gets no onAdReady from this path.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // adError goes through AppUtilsKt.checkNotNullParameter under the name "p0" before
                // the superclass call.
                AppUtilsKt.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                // The flag is cleared after the dialog attempt; the cached
                // InterstitialAdManager.interstitialAd is not cleared on this path.
                ViewFinder.isAdShowing = false;
                return;
            case 1:
                AppUtilsKt.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                ViewFinder.isAdShowing = false;
                return;
            case 2:
                AppUtilsKt.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                ViewFinder.isAdShowing = false;
                return;
            default:
                AppUtilsKt.checkNotNullParameter(adError, "p0");
                super.onAdFailedToShowFullScreenContent(adError);
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                ViewFinder.isAdShowing = false;
                return;
        }
    }

    /**
     * The cached ad is consumed here: it is logged and then dropped, and a fresh load is started,
     * so one cached ad is never shown twice by the show coroutines.
     */
    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                super.onAdImpression();
                // The ad is read before the null assignment below, so the log shows the unit id of
                // the ad just shown, or "null" if nothing was cached.
                InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                Log.i("interstitial_ad_log", "onAdImpression: " + (interstitialAd != null ? interstitialAd.getAdUnitId() : null));
                Activity activity = this.$activity;
                // The event name is "Interstitial_Ad_shown_" plus the ad id, for example
                // "Interstitial_Ad_shown_home".
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_shown_" + this.$adId, activity.getApplicationContext());
                // Clearing the cache means the show coroutines find nothing to show until the
                // reload below fills it again.
                InterstitialAdManager.interstitialAd = null;
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                // onAdShown runs before the reload is started.
                this.$listener.onAdShown();
                // The next ad is requested with the same activity, screen name and ad id, so the
                // cache refills for the next show.
                InterstitialAdManager.INSTANCE.loadInterstitialAd(activity, this.$screenName, this.$adId);
                return;
            }
            // Variant 1; same steps as case 0.
            case 1: {
                super.onAdImpression();
                InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                Log.i("interstitial_ad_log", "onAdImpression: " + (interstitialAd != null ? interstitialAd.getAdUnitId() : null));
                Activity activity = this.$activity;
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_shown_" + this.$adId, activity.getApplicationContext());
                InterstitialAdManager.interstitialAd = null;
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                this.$listener.onAdShown();
                InterstitialAdManager.INSTANCE.loadInterstitialAd(activity, this.$screenName, this.$adId);
                return;
            }
            // Variant 2; same steps as case 0.
            case 2: {
                super.onAdImpression();
                InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                Log.i("interstitial_ad_log", "onAdImpression: " + (interstitialAd != null ? interstitialAd.getAdUnitId() : null));
                Activity activity = this.$activity;
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_shown_" + this.$adId, activity.getApplicationContext());
                InterstitialAdManager.interstitialAd = null;
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                this.$listener.onAdShown();
                InterstitialAdManager.INSTANCE.loadInterstitialAd(activity, this.$screenName, this.$adId);
                return;
            }
            // Variant 3 and any other value; same steps as case 0.
            default: {
                super.onAdImpression();
                InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
                Log.i("interstitial_ad_log", "onAdImpression: " + (interstitialAd != null ? interstitialAd.getAdUnitId() : null));
                Activity activity = this.$activity;
                InterstitialAdManager.INSTANCE.logAnalyticsEvent("Interstitial_Ad_shown_" + this.$adId, activity.getApplicationContext());
                InterstitialAdManager.interstitialAd = null;
                try {
                    Dialog dialog = ContextUtils.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (IllegalArgumentException e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                } catch (Exception e) {
                    Log.e("InterstitialADTag", "hideLoadingDialog: " + unit + " " + e);
                }
                this.$listener.onAdShown();
                InterstitialAdManager.INSTANCE.loadInterstitialAd(activity, this.$screenName, this.$adId);
                return;
            }
        }
    }
}
