/*
 * Coroutine body that shows the cached InterstitialAdManager.interstitialAd on the captured
 * activity and attaches an InterstitialAdCallback with variant 0 that carries the ad id, activity,
 * listener and screen name. The loading dialog is hidden before and after this. When
 * ViewFinder.isAdsDisabled is true, only the hiding happens and the listener hears nothing. There
 * is no suspension point: invoke creates a fresh copy and runs invokeSuspend once with Unit.
 */
package app.ads;

import shared.ViewFinder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import dialogs.ContextUtils;

import android.app.Activity;
import android.util.Log;

import kotlin.ResultKt;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShowAndLoadInterstitialCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ String $adId;
    public final /* synthetic */ AdEventCallbacks $listener;
    public final /* synthetic */ String $screenName;

    public ShowAndLoadInterstitialCoroutine(Activity activity, AdEventCallbacks listener, String adId, String screenName, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$adId = adId;
        this.$listener = listener;
        this.$screenName = screenName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The passed value is ignored; only the captured fields are copied, in the constructor's
        // order activity, listener, adId, screenName.
        return new ShowAndLoadInterstitialCoroutine(this.$activity, this.$listener, this.$adId, this.$screenName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAndLoadInterstitialCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Hiding the dialog both here and at the end leaves it gone whether or not an ad was
        // shown.
        ContextUtils.dismissLoadingDialog();
        if (!ViewFinder.isAdsDisabled) {
            // The static field is read afresh for the log, the show and the callback, so a null
            // cache skips each of these steps on its own.
            InterstitialAd loggedAd = InterstitialAdManager.interstitialAd;
            Log.i("interstitial_ad_log", "showAndLoadInterstitial: Showing Interstitial Ad with ID: " + (loggedAd != null ? loggedAd.getAdUnitId() : null));
            InterstitialAd shownAd = InterstitialAdManager.interstitialAd;
            if (shownAd != null) {
                shownAd.show(this.$activity);
            }
            InterstitialAd callbackAd = InterstitialAdManager.interstitialAd;
            if (callbackAd != null) {
                // Attached only while an ad is still cached; variant 0 picks a branch that behaves
                // like every other.
                callbackAd.setFullScreenContentCallback(new InterstitialAdCallback(this.$adId, this.$activity, this.$listener, this.$screenName, 0));
            }
        }
        ContextUtils.dismissLoadingDialog();
        return Unit.INSTANCE;
    }
}
