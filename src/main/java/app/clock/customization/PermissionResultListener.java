/*
 * Handles activity results for the analog customization screen, with the action code deciding how
 * the result object is read. Action 0 treats it as a Boolean permission answer. If it is granted
 * but Settings.canDrawOverlays is false, a full-width dialog with confirm and cancel listeners is
 * shown. If it is denied, a confirm dialog built from the notification-permission strings is
 * shown. Any other code casts the result to a Uri and hands it to an ActionDispatcher run through
 * AppUtils.withTryCatch.
 */
package app.clock.customization;

import android.app.Dialog;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import actions.ActionDispatcher;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import androidx.activity.result.ActivityResultCallback;

public final class PermissionResultListener implements ActivityResultCallback<Object> {
   public final AnalogCustomizationFragment fragment;
   public final int action;

   public PermissionResultListener(AnalogCustomizationFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (action) {
         case 0:
            // The result must be a non-null Boolean. Any other type throws ClassCastException, and
            // null throws NullPointerException on unboxing.
            boolean isGranted = (Boolean) result;

            int defaultIndex = AnalogCustomizationFragment.defaultIndex;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            // If permission is granted and canDrawOverlays already returns true, nothing happens.
            if (isGranted) {
               // Permission granted, check overlay permission
               if (!Settings.canDrawOverlays(fragment.requireContext())) {
                  DialogPermissionBinding dialogBinding = DialogPermissionBinding.inflate(fragment.getLayoutInflater());
                  Dialog bottomSheetDialog = new Dialog(fragment.requireContext());
                  // setupDialog returns the dialog's window, which may be null. The dim is cleared
                  // on that window; the background then becomes ColorDrawable(0), which is fully
                  // transparent, and the window spans the full width while its height wraps the
                  // content.
                  Window window1 = ClockViewUtils.setupDialog(bottomSheetDialog, dialogBinding.rootView, true, true);
                  if (window1 != null) {
                     window1.setDimAmount(0.0f);
                  }

                  Window window3 = bottomSheetDialog.getWindow();
                  if (window3 != null) {
                     window3.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                  }

                  Window window4 = bottomSheetDialog.getWindow();
                  if (window4 != null) {
                     window4.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                  }

                  bottomSheetDialog.show();

                  // The listeners are attached after show(). Code 0 goes to the confirm button and
                  // code 1 to the cancel button, and both receive this dialog instance.
                  AnalogDialogClickListener confirmListener = new AnalogDialogClickListener(fragment, bottomSheetDialog , 0);
                  dialogBinding.confirmButton.setOnClickListener(confirmListener);
                  AnalogDialogClickListener listener = new AnalogDialogClickListener(fragment, bottomSheetDialog, 1);
                  dialogBinding.cancelButton.setOnClickListener(listener);
               }
            } else {
               // Notification permission denied, show a dialog
               String titleText = fragment.getString(R.string.notification_permission);
               AppUtilsKt.checkNotNullAppend(titleText, "getString(R.string.notification_permission)");
               String messageText = fragment.getString(R.string.please_enable_notification_permission_for_alarms);
               AppUtilsKt.checkNotNullAppend(messageText, "getString(R.string.pleas\u2026on_permission_for_alarms)");
               // The title and message are passed as the dialog's text, with a
               // CustomizationCallback using code 3 as its handler.
               fragment.showConfirmDialog(titleText, messageText, new CustomizationCallback(fragment, 3));
            }
            return;

         default:
            // Every action other than 0 lands here. The Uri is only cast, so a null result passes
            // through as null.
            Uri uri = (Uri) result;
            int defaultIndex2 = AnalogCustomizationFragment.defaultIndex;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            // Dispatcher code 17 carries the Uri and the fragment, and the work runs inside
            // AppUtils.withTryCatch instead of being called directly.
            AppUtils.withTryCatch(null, new ActionDispatcher(17, uri, fragment), 3);
            return;
      }

   }
}
