/*
 * Closes a dialog when one of its buttons is clicked, and actionId chooses what else happens.
 * Every branch null-checks the captured fragment and dialog, then dismisses the dialog through
 * BaseFragment.dismissSafely. Only the default branch goes on to open the system Wi-Fi settings
 * screen.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

public final class AnalogDialogClickListener implements View.OnClickListener {
   /**
    * Any value other than 0, 1 or 2, negatives included, reaches the default branch and opens
    * Wi-Fi settings.
    */
   public final int actionId;
   public final Dialog dialog;
   public final AnalogCustomizationFragment fragment;

   public AnalogDialogClickListener(AnalogCustomizationFragment fragment, Dialog dialog, int actionId) {
      this.actionId = actionId;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int actionId = this.actionId;
      Fragment fragment = this.fragment;
      Dialog dialog = this.dialog;
      Intent intent;
      switch (actionId) {
         case 0: {
            int index = AnalogCustomizationFragment.defaultIndex;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
            BaseFragment.dismissSafely(dialog);
            break;
         }
         case 1: {
            int index = AnalogCustomizationFragment.defaultIndex;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
            BaseFragment.dismissSafely(dialog);
            break;
         }
         case 2: {
            int index = AnalogCustomizationFragment.defaultIndex;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
            BaseFragment.dismissSafely(dialog);
            break;
         }
         default: {
            int index = AnalogCustomizationFragment.defaultIndex;
            AppUtilsKt.checkParameterNotNull(fragment, "this$0");
            AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
            BaseFragment.dismissSafely(dialog);
            // The dialog is dismissed before the settings activity starts, so it is already gone
            // when the user comes back. The fragment's startActivity needs the fragment to be
            // attached to a host.
            intent = new Intent("android.settings.WIFI_SETTINGS");
            fragment.startActivity(intent);
            return;
         }
      }

   }
}
