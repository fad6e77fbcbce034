/*
 * Handles an activity result for the digital clock customization screen; the mode fixed at
 * construction decides what the result means. Mode 0 treats the result as a Uri and passes it,
 * with the fragment, to an ActionDispatcher that runs through AppUtils.withTryCatch. Any other
 * mode treats the result as a Boolean. If it is true but overlay drawing is still not allowed, a
 * permission dialog opens and its two buttons are wired to DialogActionClickListener. If it is
 * false, the fragment's confirm dialog opens with a DigitalClockCallback.
 */
package app.clock.customization;

import android.graphics.drawable.ColorDrawable;
import android.app.Dialog;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;
import actions.ActionDispatcher;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

public final class ActivityResultHandler implements ActivityResultCallback<Object> {
    public final int mode;
    public final DigitalClockCustomizationFragment fragment;

   public ActivityResultHandler(DigitalClockCustomizationFragment fragment, int index) {
      this.mode = index;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      int mode = this.mode;
      DigitalClockCustomizationFragment fragment = this.fragment;
      if(mode != 0) {
         // The cast unboxes the result, so a null result here throws a NullPointerException.
         boolean granted = (Boolean)result;
         int initialIndex = DigitalClockCustomizationFragment.initialIndex;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         if(granted) {
            // A true result when overlay permission is already held needs no dialog, so nothing
            // else happens.
            if(!Settings.canDrawOverlays(fragment.requireContext())) {
               DialogPermissionBinding binding = DialogPermissionBinding.inflate(fragment.getLayoutInflater());
               Dialog dialog = new Dialog(fragment.requireContext());
               Window window = ClockViewUtils.setupDialog(dialog, binding.root, true, true);
               if(window != null) {
                  // A dim amount of 0 leaves the screen behind the dialog undimmed.
                  window.setDimAmount(0.0F);
               }

               Window dialogWindow = dialog.getWindow();
               if(dialogWindow != null) {
                   // Color 0 is fully transparent, so only the inflated layout's own background
                   // shows.
                   dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
               }

               Window window3 = dialog.getWindow();
               if(window3 != null) {
            	   // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the dialog spans
            	   // the screen width and is as tall as its content.
            	   window3.setLayout(-1, -2);
               }

               dialog.show();
               // Mode 0 of DialogActionClickListener requests the overlay permission and then
               // closes the dialog. Mode 1, on the next line, only closes it.
               binding.positiveButton.setOnClickListener(new DialogActionClickListener(fragment, dialog, 0));
               binding.negativeButton.setOnClickListener(new DialogActionClickListener(fragment, dialog, 1));
            }
         } else {
            // Both strings come from resources and are checked non-null before the confirm dialog
            // is built.
            String title = fragment.getString(2132017985);
            AppUtilsKt.checkNotNullAppend(title, "getString(R.string.notification_permission)");
            String message = fragment.getString(2132018067);
            AppUtilsKt.checkNotNullAppend(message, "getString(R.string.pleas…on_permission_for_alarms)");
            DigitalClockCallback callback = new DigitalClockCallback(fragment, 2);
            fragment.showConfirmDialog(title, message, callback);
         }
      } else {
         Uri uri = (Uri)result;
         int initialIndex = DigitalClockCustomizationFragment.initialIndex;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         // The Uri, which may be null, reaches the dispatcher unchanged, and the work runs inside
         // AppUtils.withTryCatch rather than being called directly.
         AppUtils.withTryCatch(null, new ActionDispatcher(20, uri, fragment), 3);
      }

   }
}
