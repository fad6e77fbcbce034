/*
 * Coroutine body, run from the splash screen, that starts preloading a full-screen native ad. The
 * preload happens only when AppUtilsKt.isSynced is true and autoRefresh is false; otherwise the
 * body returns Unit with no effect. create copies the fragment and activity into each new
 * instance. The ad unit id is a string resource read through the fragment.
 */
package app.ui.tasks;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import app.ads.FullNativePreloader;

import app.util2.AppUtilsKt;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NativeAdLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SplashFragment fragment;
   public final FragmentActivity activity;

   public NativeAdLoadCoroutine(SplashFragment fragment, FragmentActivity activity, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new NativeAdLoadCoroutine(this.fragment, this.activity, continuation);
   }

   /**
    * invoke builds a fresh instance through create, runs the body at once and returns unit.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      NativeAdLoadCoroutine coroutine = (NativeAdLoadCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      ResultKt.throwOnFailure(obj);
      // The body checks isSynced once and does not wait for it. A run before sync therefore does
      // nothing and is not retried here.
      if (AppUtilsKt.isSynced) {
         SplashFragment fragment = this.fragment;
         String logTag = fragment.logTag;
         Log.d(logTag, "RemoteConfig: loading Ad showOnboarding " + AppUtilsKt.showOnboarding);
         if (!AppUtilsKt.autoRefresh) {
            NativeAd preloaded = FullNativePreloader.preloadedNativeAd;
            FragmentActivity activity = this.activity;
            AppUtilsKt.checkNotNullAppend(activity, "it");
            // Fragment.getString needs the fragment attached to a context and throws
            // IllegalStateException otherwise.
            String adUnitId = fragment.getString(2132018011);
            AppUtilsKt.checkNotNullAppend(adUnitId, "getString(R.string.onboarding_full_native)");
            FullNativePreloader.preloadFullNativeAd(activity, adUnitId);
         }
      }

      return Unit.INSTANCE;
   }
}
