package app.ui.tasks;

import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.util2.AppUtils;
import com.bumptech.glide.c_2;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

/**
 * Coroutine body that performs the synchronous gallery load (GalleryImagesLoader id 0) wrapped in
 * AppUtils.withTryCatch. invoke runs it directly and returns Unit, so the load must not suspend.
 */
public final class GalleryScanLauncher extends SuspendLambda implements Function2 {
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
      GalleryScanLauncher launcher = (GalleryScanLauncher) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      launcher.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      c_2.t0(result);
      AppUtils.withTryCatch(null, new GalleryImagesLoader(fragment, 0), 3);
      return Unit.INSTANCE;
   }
}
