/*
 * Coroutine body that preloads a full native ad for the splash flow. It logs the onboarding flag
 * it was created with. It then calls FullNativePreloader.preloadFullNativeAd with the host
 * activity and an ad-unit id taken from a string resource. It does this only when the shared
 * isSynced flag is set and autoRefresh is not. SplashOnboardingCheck launches it on an IO scope.
 */
package app.ui.tasks;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.ads.FullNativePreloader;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

public final class SplashAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SplashFragment fragment;
   public final boolean onboardingShown;
   public final FragmentActivity activity;

   public SplashAdLoader(SplashFragment fragment, boolean onboardingShown, FragmentActivity activity, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
      this.onboardingShown = onboardingShown;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // create copies the fragment, the flag and the activity into a new instance, because each
      // invocation runs on a fresh copy.
      boolean onboardingShown = this.onboardingShown;
      FragmentActivity activity = this.activity;
      return new SplashAdLoader(fragment, onboardingShown, activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SplashAdLoader loader = (SplashAdLoader) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      loader.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      SplashFragment fragment = this.fragment;
      // When SplashOnboardingCheck launches this loader the flag is always false, because it does
      // so only when onboarding has not been shown.
      Log.d(fragment.logTag, "onCreate: loading Ad onboardingShown " + onboardingShown);
      if (AppUtilsKt.isSynced && !AppUtilsKt.autoRefresh) {
         FragmentActivity activity = this.activity;
         String adUnitId = fragment.getString(2132018011);
         FullNativePreloader.preloadFullNativeAd(activity, adUnitId);
      }
      return Unit.INSTANCE;
   }
}
