/*
 * Coroutine body that starts the Google Mobile Ads SDK for the given activity. create copies the
 * activity into a new instance for each launch, and invoke runs that new instance's body straight
 * away and returns Unit.
 */
package app.ui.tasks;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.MobileAds;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AdsInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final FragmentActivity activity;

   public AdsInitCoroutine(FragmentActivity activity, Continuation continuation) {
      super(2, continuation);
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new AdsInitCoroutine(this.activity, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      AdsInitCoroutine coroutine = (AdsInitCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure, so initialize is only reached on a
      // normal start.
      ResultKt.throwOnFailure(result);
      MobileAds.initialize(this.activity);
      return Unit.INSTANCE;
   }
}
