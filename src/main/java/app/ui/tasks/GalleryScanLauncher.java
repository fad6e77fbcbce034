/*
 * Coroutine body that performs the gallery load by running GalleryImagesLoader with id 0 through
 * AppUtils.withTryCatch and the ignored-exceptions list.
 */
package app.ui.tasks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.util2.AppUtils;
import kotlin.ResultKt;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

public final class GalleryScanLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GalleryImagesFragment fragment;

   public GalleryScanLauncher(GalleryImagesFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GalleryScanLauncher(fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // As in the other coroutine classes here, invoke runs the body synchronously on a fresh copy
      // and returns Unit.
      GalleryScanLauncher launcher = (GalleryScanLauncher) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      launcher.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Id 0 selects the branch that loads paths and builds the grid, not the folder scan.
      AppUtils.INSTANCE.withTryCatch(AppUtils.INSTANCE.getIgnoredExceptions(), null, new GalleryImagesLoader(fragment, 0));
      return Unit.INSTANCE;
   }
}
