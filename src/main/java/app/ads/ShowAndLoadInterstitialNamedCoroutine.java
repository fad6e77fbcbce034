/*
 * Coroutine body that shows the cached InterstitialAdManager.interstitialAd on the captured
 * activity and attaches an InterstitialAdCallback with variant 1. The loading dialog is hidden
 * before and after this, and the log line also carries the ad id. When ViewFinder.isAdsDisabled is
 * true, only the hiding happens and the listener hears nothing. invoke creates a fresh copy and
 * runs invokeSuspend once with Unit, with no suspension point.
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

public final class ShowAndLoadInterstitialNamedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ String $adId;
    public final /* synthetic */ AdEventCallbacks $listener;
    public final /* synthetic */ String $screenName;

    public ShowAndLoadInterstitialNamedCoroutine(Activity activity, AdEventCallbacks listener, String adId, String screenName, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$adId = adId;
        this.$listener = listener;
        this.$screenName = screenName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The passed value is ignored; the captured activity, listener, adId and screenName are
        // copied in constructor order.
        return new ShowAndLoadInterstitialNamedCoroutine(this.$activity, this.$listener, this.$adId, this.$screenName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAndLoadInterstitialNamedCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // The dialog is hidden here and again at the end, so it is gone on both the shown and the
        // skipped path.
        ContextUtils.dismissLoadingDialog();
        if (!ViewFinder.isAdsDisabled) {
            // The static field is read separately for the log, the show and the callback, so a
            // null cache skips each step independently.
            InterstitialAd loggedAd = InterstitialAdManager.interstitialAd;
            Log.i("interstitial_ad_log", "showAndLoadInterstitial: Showing Interstitial Ad with ID: " + (loggedAd != null ? loggedAd.getAdUnitId() : null) + " screenName " + this.$adId);
            InterstitialAd shownAd = InterstitialAdManager.interstitialAd;
            if (shownAd != null) {
                shownAd.show(this.$activity);
            }
            InterstitialAd callbackAd = InterstitialAdManager.interstitialAd;
            if (callbackAd != null) {
                // Attached only while an ad is still cached; variant 1 runs the same steps as the
                // other variants.
                callbackAd.setFullScreenContentCallback(new InterstitialAdCallback(this.$adId, this.$activity, this.$listener, this.$screenName, 1));
            }
        }
        ContextUtils.dismissLoadingDialog();
        return Unit.INSTANCE;
    }
}
