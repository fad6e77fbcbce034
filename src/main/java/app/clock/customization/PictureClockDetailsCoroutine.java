/*
 * Coroutine body that, when run in a scope, starts a child coroutine running
 * PictureClockDetailsLoader for the same fragment and returns at once without waiting for it.
 * create makes a fresh instance for the same fragment and keeps the scope it is given. invoke
 * builds such an instance and runs invokeSuspend on it, so each call works on its own copy.
 */
package app.clock.customization;

import coroutine.CoroutineLauncher;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureClockDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;
  public final PictureClockSingleCustomizationFragment fragment;

  public PictureClockDetailsCoroutine(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Continuation continuation) {
    super(2, continuation);
    fragment = pictureClockSingleCustomizationFragment;
  }

  /**
   * scope is assigned only here, so invokeSuspend depends on running on an instance made by
   * create, as invoke does.
   */
  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    Object obj1 = obj;
    PictureClockDetailsCoroutine coroutine = new PictureClockDetailsCoroutine(fragment, continuation);
    coroutine.scope = obj1;
    return coroutine;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((PictureClockDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
      // Rethrows if the resumed result carries a failure, before any work starts.
      kotlin.ResultKt.throwOnFailure($result);
      // The loader gets a null continuation and is handed to CoroutineLauncher.launch in the
      // stored scope, so it runs as its own coroutine rather than inline.
      CoroutineLauncher.launch((CoroutineScope) scope, null, 0, new PictureClockDetailsLoader(fragment, null), 3);
      return Unit.INSTANCE;
  }
}
