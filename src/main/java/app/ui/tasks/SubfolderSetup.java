/*
 * Coroutine body that shows the folder list built by GalleryFolderScanner. It creates a
 * WallpaperAdapter for the fragment, attaches it to subfolderRecycler and submits
 * fragment.pendingItems.
 */
package app.ui.tasks;

import android.content.Context;

import androidx.recyclerview.widget.ListAdapter;

import app.adapters.WallpaperAdapter;
import app.context.Continuation;
import app.coroutines.SuspendLambda;
import app.functions.Function2;
import app.lang.Unit;
import app.ui.binding.FragmentBinding;
import kotlin.ResultKt;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

public final class SubfolderSetup extends SuspendLambda implements Function2 {
   public final GalleryImagesFragment fragment;

   public SubfolderSetup(GalleryImagesFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new SubfolderSetup(fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SubfolderSetup setup = (SubfolderSetup) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      setup.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      GalleryImagesFragment fragment = this.fragment;
      Context context = fragment.requireContext();
      // Each run creates a new adapter and stores it on the fragment before setAdapter reads the
      // field back.
      fragment.subfolderAdapter = new WallpaperAdapter(context, fragment);
      FragmentBinding binding = fragment.getBinding();
      binding.subfolderRecycler.setAdapter(fragment.subfolderAdapter);
      ListAdapter adapter = fragment.subfolderAdapter;
      // The list passed is the same pendingItems instance that GalleryFolderScanner clears and
      // refills, so folders appear only if a scan has already filled it.
      adapter.submitList(fragment.pendingItems);
      return Unit.INSTANCE;
   }
}
