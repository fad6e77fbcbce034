package app.ads;

import app.view.ViewFinder;
import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.Function0;
import app.functions.Function2;
import app.core.Unit;
import app.scope.CoroutineScope;

import android.app.Activity;

import com.bumptech.glide.CoroutineUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Shows InterstitialAdManager.splashAd, not interstitialAd, and does not touch the loading dialog.
 */
public final class ShowInterstitialOnLoadCoroutine extends SuspendLambda implements Function2 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ Function0 $callback;

    public ShowInterstitialOnLoadCoroutine(Activity activity, Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowInterstitialOnLoadCoroutine(this.$activity, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowInterstitialOnLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // When ads are disabled, the flag stays unchanged and the callback is never handed to any
        // ad here.
        if (!ViewFinder.isAdsDisabled) {
            // The flag is set before show(), even if splashAd turns out to be null.
            ViewFinder.isAdShowing = true;
            InterstitialAd shownAd = InterstitialAdManager.splashAd;
            if (shownAd != null) {
                shownAd.show(this.$activity);
            }
            InterstitialAd callbackAd = InterstitialAdManager.splashAd;
            if (callbackAd != null) {
                // $callback reaches the splash ad only through FullScreenAdCallback variant 1.
                callbackAd.setFullScreenContentCallback(new FullScreenAdCallback(this.$callback, 1));
            }
        }
        return Unit.INSTANCE;
    }
}
