/*
 * Groups the fragment's selectedImages by gallery folder for the subfolder list. It asks
 * MediaStore for every non-GIF image path, newest first, and collects each distinct parent
 * directory in that order. For every folder it then counts the selectedImages stored under it. It
 * rebuilds fragment.pendingItems with one SubFolderItem per non-empty folder. GalleryImagesLoader
 * launches this on the IO dispatcher, and SubfolderSetup is what hands pendingItems to an adapter.
 */
package app.ui.tasks;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import app.gartavo.model.SubFolderItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.util2.AppUtilsKt;
import kotlin.ResultKt;
import com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment;

import java.io.File;
import java.util.ArrayList;

public final class GalleryFolderScanner extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GalleryImagesFragment fragment;

   public GalleryFolderScanner(GalleryImagesFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new GalleryFolderScanner(fragment, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // invoke makes a fresh copy through create and runs the body at once. The body has no
      // suspension points, so it finishes before invoke returns Unit.
      GalleryFolderScanner scanner = (GalleryFolderScanner) create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      scanner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ArrayList<String> folders = new ArrayList<>();
      GalleryImagesFragment fragment = this.fragment;
      ContentResolver contentResolver = fragment.requireContext().getContentResolver();
      Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
      String[] projection = new String[]{"_data"};
      Cursor cursor = contentResolver.query(uri, projection,
              "mime_type LIKE 'image/%'  AND mime_type != 'image/gif'  AND mime_type != 'image/giff' ", null,
              "date_added DESC");
      // Collect the distinct parent folders of all gallery photos
      if (cursor != null && cursor.moveToFirst()) {
         do {
            String photoPath = cursor.getString(cursor.getColumnIndex(projection[0]));
            // The contains check keeps folders unique while keeping first-seen order, so the
            // folder of the newest photo comes first.
            if (photoPath != null && !folders.contains(new File(photoPath).getParent())) {
               String parent = new File(photoPath).getParent();
               folders.add(parent);
            }
         } while (cursor.moveToNext());
      }
      if (cursor != null) {
         cursor.close();
      }

      // Cleared first, so each run replaces the items of an earlier scan instead of appending to
      // them.
      fragment.pendingItems.clear();
      for (String folder : folders) {
         ArrayList images = fragment.selectedImages;
         ArrayList folderImages = new ArrayList<>();
         for (Object image : images) {
            String imagePath = (String) image;
            AppUtilsKt.requireNonNull(imagePath);
            // The trailing slash stops /x/Cam from claiming /x/Camera/a.jpg. Files in deeper
            // directories, such as /x/Cam/sub/b.jpg, still count toward /x/Cam. The match is
            // case-sensitive.
            if (StringsKt.startsWith(imagePath, folder + "/", false)) {
               folderImages.add(image);
            }
         }

         if (!folderImages.isEmpty()) {
            ArrayList items = fragment.pendingItems;
            String folderName = folder;
            // The display name is the last path segment, so /storage/DCIM/Camera becomes Camera. A
            // folder with no slash keeps its whole string.
            int lastSlash = folder.lastIndexOf("/");
            if (lastSlash != -1) {
               folderName = folder.substring(1 + lastSlash, folder.length());
            }

            // The icon is the first matching entry in selectedImages order, and the length is the
            // number of matches.
            String folderIcon = String.valueOf(folderImages.get(0));
            int folderLength = folderImages.size();
            SubFolderItem item = new SubFolderItem();
            item.folderName = folderName;
            item.folderIcon = folderIcon;
            item.folderLength = folderLength;
            items.add(item);
         }
      }

      return Unit.INSTANCE;
   }
}
