package app.ui.tasks;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talnoren.customizableclocks.ui.fragments.others.SplashFragment;

import app.ads.FullNativePreloader;

import app.util2.AppUtilsKt;

import androidx.datastore.preferences.protobuf.j_2;

import P7.e_2;

import R7.h_2;

import Y7.p_2;

import i8.B_2;

import com.bumptech.glide.c_2;

import L7.y_2;

public final class NativeAdLoadCoroutine extends h_2 implements p_2 {
   public final SplashFragment fragment;
   public final FragmentActivity activity;

   public NativeAdLoadCoroutine(SplashFragment fragment, FragmentActivity activity, e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
      this.activity = activity;
   }

   @Override
   public final e_2 f(Object obj, e_2 continuation) {
      return new NativeAdLoadCoroutine(this.fragment, this.activity, continuation);
   }

   /**
    * invoke builds a fresh instance through f, runs the body at once and returns unit.
    */
   @Override
   public final Object invoke(Object scope, Object continuation) {
      NativeAdLoadCoroutine coroutine = (NativeAdLoadCoroutine) this.f((B_2) scope, (e_2) continuation);
      y_2 unit = y_2.a;
      coroutine.j(unit);
      return unit;
   }

   @Override
   public final Object j(Object obj) {
      c_2.t0(obj);
      // Nothing is preloaded unless isSynced is set and autoRefresh is off. Both flags are read
      // once, when the body runs.
      if (AppUtilsKt.isSynced) {
         SplashFragment fragment = this.fragment;
         String logTag = fragment.logTag;
         j_2.y("RemoteConfig: loading Ad showOnboarding ", AppUtilsKt.showOnboarding, logTag);
         if (!AppUtilsKt.autoRefresh) {
            NativeAd preloaded = FullNativePreloader.preloadedNativeAd;
            FragmentActivity activity = this.activity;
            AppUtilsKt.checkNotNullAppend(activity, "it");
            String adUnitId = fragment.getString(2132018011);
            AppUtilsKt.checkNotNullAppend(adUnitId, "getString(R.string.onboarding_full_native)");
            // Starts a preload through FullNativePreloader with the onboarding_full_native unit
            // id. The fragment only supplies that string and the log tag.
            FullNativePreloader.preloadFullNativeAd(activity, adUnitId);
         }
      }

      return y_2.a;
   }
}
