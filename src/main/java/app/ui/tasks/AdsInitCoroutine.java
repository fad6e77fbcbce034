package app.ui.tasks;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.MobileAds;

import P7.e_2;

import R7.h_2;

import Y7.p_2;

import i8.B_2;

import com.bumptech.glide.c_2;

import L7.y_2;

public final class AdsInitCoroutine extends h_2 implements p_2 {
   public final FragmentActivity activity;

   public AdsInitCoroutine(FragmentActivity activity, e_2 continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   /**
    * Each call returns a fresh instance bound to the given continuation, and the activity carries
    * over.
    */
   @Override
   public final e_2 f(Object obj, e_2 continuation) {
      return new AdsInitCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AdsInitCoroutine coroutine = (AdsInitCoroutine) this.f((B_2) scope, (e_2) continuation);
      y_2 unit = y_2.a;
      // invoke runs the body directly on the new instance and returns unit, with no suspension
      // point.
      coroutine.j(unit);
      return unit;
   }

   @Override
   public final Object j(Object result) {
      c_2.t0(result);
      MobileAds.initialize(this.activity);
      return y_2.a;
   }
}
