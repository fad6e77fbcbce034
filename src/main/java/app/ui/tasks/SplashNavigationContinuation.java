/*
 * Kotlin coroutine lambda that, once run, sends the splash screen on to its next step.
 */
package app.ui.tasks;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;
import kotlin.coroutines.Continuation;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.util2.AppUtilsKt;

/**
 * Coroutine body run after the splash. When AppUtilsKt.isLocked is set it navigates directly;
 * otherwise it shows the splash interstitial and passes the follow-up step as a SplashAdAction.
 */
public final class SplashNavigationContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment fragment;

    public SplashNavigationContinuation(SplashFragment fragment, Continuation completion) {
        // The 2 passed to SuspendLambda is the lambda's arity, matching the two arguments of
        // invoke.
        super(2, completion);
        this.fragment = fragment;
    }


    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The first argument is ignored; each new instance only carries the same fragment and the
        // given completion.
        return new SplashNavigationContinuation(fragment, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // A fresh instance runs the body each time. Since invokeSuspend has no suspension point,
        // it finishes within this call and Unit is returned directly.
        SplashNavigationContinuation splashNavigationContinuation = (SplashNavigationContinuation) create(scope, (Continuation) completion);
        Unit target = Unit.INSTANCE;
        splashNavigationContinuation.invokeSuspend(target);
        return target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any navigation runs.
        ResultKt.throwOnFailure(result);
        SplashFragment splashFragment = fragment;
        FragmentActivity activity = splashFragment.getActivity();
        // With no activity, neither branch runs and the lambda just completes with Unit.
        if (activity != null) {
            if (AppUtilsKt.isLocked) {
                splashFragment.navigateToPremiumOrOnboardingOrHome();
            } else {
                Log.d(splashFragment.logTag, "showSetLanguageOrHomeFragment: showingInterstitialAd");
                InterstitialAdManager.INSTANCE.showSplashAd(activity, new SplashAdAction(splashFragment, 1));
            }
        }

        return Unit.INSTANCE;
    }
}
