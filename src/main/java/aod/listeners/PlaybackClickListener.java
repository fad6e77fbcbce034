/*
 * Click handler for the PreviewAOD media controls; its mode, fixed at construction, selects a
 * command sent through MediaSessionHelper.controlMedia. Mode 0 sends "next", and mode 1 sends
 * "pause" or "play" according to MediaSessionHelper.isActive. Every other mode sends "previous".
 * Each command goes out with the fragment's context, the binding's imgPause view and the
 * fragment's mediaPackage.
 */
package aod.listeners;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.ui.binding.AodPauseBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

public final class PlaybackClickListener implements View.OnClickListener {
   /**
    * Mode 0 means next and 1 means toggle; every other value, for example 2, means previous.
    */
   public final int mode;
   public final PreviewAOD fragment;
   public final AodPauseBinding binding;

   public PlaybackClickListener(PreviewAOD var0, AodPauseBinding var1, int var2) {
      this.mode = var2;
      this.fragment = var0;
      this.binding = var1;
   }

   @Override
   public final void onClick(View it) {
      int mode = this.mode;
      AodPauseBinding binding = this.binding;
      PreviewAOD fragment = this.fragment;
      Context context;
      ImageView imageView3;
      String packageName;
      switch (mode) {
         case 0: {
            int flag = PreviewAOD.DEFAULT_MODE;
            // Both parameter checks run before any media call, so a null fragment or binding stops
            // the click here.
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
            boolean active = MediaSessionHelper.isActive;
            // requireContext throws when the fragment is not attached, so a click after detach
            // fails here instead of sending a command.
            context = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            imageView3 = binding.imgPause;
            AppUtilsKt.checkNotNullAppend(imageView3, "imgPause");
            packageName = fragment.mediaPackage;
            // mediaPackage goes through requireNonNull before it is used as the package the
            // command targets.
            AppUtilsKt.requireNonNull(packageName);
            MediaSessionHelper.controlMedia(context, "next", imageView3, packageName);
            return;
         }
         case 1: {
            int flag = PreviewAOD.DEFAULT_MODE;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
            boolean active = MediaSessionHelper.isActive;
            imageView3 = binding.imgPause;
            // isActive is read at click time: true sends "pause" and false sends "play". The same
            // imgPause view is passed either way.
            if (active) {
               context = fragment.requireContext();
               AppUtilsKt.checkNotNullAppend(context, "requireContext()");
               AppUtilsKt.checkNotNullAppend(imageView3, "imgPause");
               packageName = fragment.mediaPackage;
               AppUtilsKt.requireNonNull(packageName);
               MediaSessionHelper.controlMedia(context, "pause", imageView3, packageName);
            } else {
               context = fragment.requireContext();
               AppUtilsKt.checkNotNullAppend(context, "requireContext()");
               AppUtilsKt.checkNotNullAppend(imageView3, "imgPause");
               packageName = fragment.mediaPackage;
               AppUtilsKt.requireNonNull(packageName);
               MediaSessionHelper.controlMedia(context, "play", imageView3, packageName);
            }
            return;
         }
         // Covers every mode other than 0 and 1 and sends the same arguments as mode 0, but with
         // "previous".
         default: {
            int flag = PreviewAOD.DEFAULT_MODE;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(binding, "$this_apply");
            boolean active = MediaSessionHelper.isActive;
            context = fragment.requireContext();
            AppUtilsKt.checkNotNullAppend(context, "requireContext()");
            imageView3 = binding.imgPause;
            AppUtilsKt.checkNotNullAppend(imageView3, "imgPause");
            packageName = fragment.mediaPackage;
            AppUtilsKt.requireNonNull(packageName);
            MediaSessionHelper.controlMedia(context, "previous", imageView3, packageName);
            return;
         }
      }
   }
}
