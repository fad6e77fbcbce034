/*
 * Coroutine body that shows InterstitialAdManager.splashAd, not the regular cached interstitial,
 * on the captured activity and attaches a FullScreenAdCallback built from the captured Function0
 * and variant 1. When ViewFinder.isAdsDisabled is true it does nothing. Unlike the show-and-load
 * coroutines it leaves the loading dialog alone and starts no reload. invoke runs the body once
 * with Unit, with no suspension point.
 */
package app.ads;

import shared.ViewFinder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import kotlin.ResultKt;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class ShowInterstitialOnLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Function0 $callback;

    public ShowInterstitialOnLoadCoroutine(Activity activity, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The passed value is ignored; only the captured activity and callback are copied.
        return new ShowInterstitialOnLoadCoroutine(this.$activity, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowInterstitialOnLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (!ViewFinder.isAdsDisabled) {
            // ViewFinder.isAdShowing is raised before show is called and before splashAd is
            // checked for null.
            ViewFinder.isAdShowing = true;
            InterstitialAd shownAd = InterstitialAdManager.splashAd;
            if (shownAd != null) {
                shownAd.show(this.$activity);
            }
            InterstitialAd callbackAd = InterstitialAdManager.splashAd;
            if (callbackAd != null) {
                // Attached only while splashAd is non-null; the Function0 is handed to
                // FullScreenAdCallback and is not called here.
                callbackAd.setFullScreenContentCallback(new FullScreenAdCallback(this.$callback, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
