/*
 * Loads gallery images for a GalleryImagesFragment in one of two ways, picked by the id given at
 * construction. The load path appends each new MediaStore image path to fragment.selectedImages
 * and replaces the grid adapter and its pending holder. It then sets the empty state from the
 * final list; GalleryScanLauncher runs this path with id 0. The other path hands the same fragment
 * to GalleryFolderScanner, which groups selectedImages by folder.
 */
package app.ui.tasks;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.BackgroundImagesAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.binding.FragmentBinding;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

import java.io.Closeable;
import java.util.ArrayList;

/**
 * id 0 loads gallery paths into selectedImages and builds the image grid on the calling thread.
 * Any other id launches GalleryFolderScanner on the io dispatcher in the fragment's lifecycle
 * scope.
 */
public final class GalleryImagesLoader extends Lambda implements Function0 {
   public final int id;
   public final GalleryImagesFragment fragment;

   public GalleryImagesLoader(GalleryImagesFragment fragment, int id) {
      super(0);
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      GalleryImagesFragment fragment = this.fragment;
      switch (id) {
         case 0: {
            Context context = fragment.requireActivity();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            String[] projection = {"_data", "bucket_display_name"};
            // The query has no selection or filter, so every image the resolver exposes comes
            // back, sorted by date_added descending. A null cursor skips straight to building the
            // grid with whatever selectedImages already holds.
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "date_added DESC");
            ArrayList images = fragment.selectedImages;
            if (cursor != null) {
               Closeable closeable = cursor;
               try {
                  int dataColumn = cursor.getColumnIndexOrThrow("_data");
                  cursor.getColumnIndexOrThrow("bucket_display_name");
                  while (cursor.moveToNext()) {
                     String path = cursor.getString(dataColumn);
                     // selectedImages is never cleared here, so repeated runs add only paths not
                     // seen before. Null paths are dropped.
                     if (path != null && !images.contains(path)) {
                        images.add(path);
                        Log.d("getGalleryImagesPath", "Added: " + path + ", size: " + images.size());
                     }
                  }
               } catch (Throwable e) {
                  // On failure the cursor goes to closeFinally together with the throwable, and
                  // that same throwable is rethrown to the caller.
                  try {
                     throw e;
                  } finally {
                     AppUtilsKt.closeFinally(closeable, e);
                  }
               }
               // A normal exit passes null, so closeFinally receives the cursor on both the normal
               // path and the failing path.
               AppUtilsKt.closeFinally(closeable, null);
            }

            fragment.getContext();
            GridLayoutManager manager = new GridLayoutManager(fragment.getContext(), 3);
            Context fragmentContext = fragment.requireContext();
            // Each run replaces any earlier adapter. It has to be assigned before setAdapter reads
            // the field.
            fragment.galleryImagesAdapter = new BackgroundImagesAdapter(fragmentContext, fragment);
            FragmentBinding binding = fragment.getBinding();
            binding.imagesRecycler.setAdapter(fragment.galleryImagesAdapter);
            fragment.getBinding().imagesRecycler.setLayoutManager(manager);
            fragment.galleryImagesAdapter.replaceItems(images);
            Log.d("isFromSelection", "onItemClick: " + images.size());
            fragment.galleryImagesAdapter.pendingItem = new GalleryImagesHolder(fragment);
            // Show the empty state only when no images were found (8 = GONE, 0 = VISIBLE)
            FragmentBinding emptyBinding = fragment.getBinding();
            // Visibility is decided from the final list, so an empty result caused by a null
            // cursor also shows the empty state.
            int visibility = !images.isEmpty() ? 8 : 0;
            emptyBinding.emptyStateView.setVisibility(visibility);
            return Unit.INSTANCE;
         }
         default:
            // Returns the launched Job instead of Unit. The scanner reads selectedImages when it
            // runs, so its folder counts reflect whatever id 0 has loaded by then.
            return BuildersKt.launch(CoroutineScopes.lifecycleScope(fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                    new GalleryFolderScanner(fragment, null));
      }
   }
}
