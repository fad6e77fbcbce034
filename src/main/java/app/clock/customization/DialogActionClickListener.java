/*
 * Handles the buttons of the digital clock customization dialogs; the mode given at construction
 * picks the action. Every mode dismisses the dialog. Mode 0 also requests the overlay permission
 * and logs it, and mode 3 opens the system Wi‑Fi settings. Mode 4, and any value outside 0 to 3,
 * resets the clock background to black with animation off. The reset writes to ClockSettings or to
 * ClockSettingsDefaults depending on AppUtilsKt.useDefaults. When forAOD is false, it also records
 * the change through ClockCatalog and reapplies the settings and wallpaper.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.common.PrefsHelper;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

public final class DialogActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 3 each pick a single action. 4 and any other value, negatives included, run the
     * same background reset.
     */
    public final int mode;
    public final DigitalClockCustomizationFragment fragment;
    public final Dialog dialog;

   public DialogActionClickListener(DigitalClockCustomizationFragment fragment, Dialog dialog, int index) {
      this.mode = index;
      this.fragment = fragment;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      int mode = this.mode;
      Dialog dialog = this.dialog;
      DigitalClockCustomizationFragment fragment = this.fragment;
      switch(mode) {
      case 0: {
         int initialIndex = DigitalClockCustomizationFragment.initialIndex;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
         // The permission request starts before the dialog is dismissed, and the event is logged
         // last.
         fragment.requestOverlayPermission();
         BaseFragment.dismissDialog(dialog);
         fragment.logEvent("digital_clock_style_aod_permission_action");
         return;
      }
      case 1: {
         int initialIndex = DigitalClockCustomizationFragment.initialIndex;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
         BaseFragment.dismissDialog(dialog);
         return;
      }
      case 2: {
         int initialIndex = DigitalClockCustomizationFragment.initialIndex;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
         BaseFragment.dismissDialog(dialog);
         return;
      }
      case 3: {
         int initialIndex = DigitalClockCustomizationFragment.initialIndex;
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
         BaseFragment.dismissDialog(dialog);
         // Only the intent action is set, so the system resolves which settings screen opens.
         fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
         return;
      }
      case 4: {
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
         BaseFragment.dismissDialog(dialog);
         // useDefaults picks which store receives the reset: the ClockSettings static fields when
         // false, or the ClockSettingsDefaults prefsHelper and flags when true. Both branches
         // otherwise make the same changes.
         if(!AppUtilsKt.useDefaults) {
            ClockSettings.isModified = true;
            if(!fragment.forAOD) {
               ClockCatalog catalog = ClockCatalog.INSTANCE;
               Context context = fragment.requireContext();
               AppUtilsKt.checkNotNullAppend(context, "requireContext()");
               // Runs before the color is changed, and only when forAOD is false.
               ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
            }

            // The background is forced to black (#000000), animation is turned off, and
            // isWidgetEnabled is cleared, whichever store is used.
            ClockSettings.drawBackgroundColor = "#000000";
            ClockSettings.drawAnimationOn = false;
            AppUtilsKt.isWidgetEnabled = false;
         } else {
            PrefsHelper prefsHelper = ClockSettingsDefaults.prefsHelper;
            ClockSettingsDefaults.isModified = true;
            if(!fragment.forAOD) {
               ClockCatalog catalog = ClockCatalog.INSTANCE;
               Context context = fragment.requireContext();
               AppUtilsKt.checkNotNullAppend(context, "requireContext()");
               ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
            }

            prefsHelper.setBackgroundColor("#000000");
            ClockSettingsDefaults.drawAnimationOn = false;
            AppUtilsKt.isWidgetEnabled = false;
         }

         // Settings are reapplied only when forAOD is false. A null activity skips the wallpaper
         // step, but applyClockSettings2 has already run.
         if(!fragment.forAOD) {
            try {
               fragment.applyClockSettings2();
               FragmentActivity activity = fragment.getActivity();
               if(activity != null) {
                  Context applicationContext = activity.getApplicationContext();
                  AppUtilsKt.checkNotNullAppend(applicationContext, "it.applicationContext");
                  ClockSettings.applyWallpaper(applicationContext, activity);
               }
            } catch (ActivityNotFoundException e) {
               Toast.makeText(fragment.requireContext(), fragment.getResources().getString(2132018276), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
               Toast.makeText(fragment.requireContext(), fragment.getResources().getString(2132018274), Toast.LENGTH_LONG).show();
            }
         }

         return;
      }
      // Any mode not between 0 and 4 repeats the mode 4 reset step for step.
      default: {
         AppUtilsKt.checkParameterNotNull(fragment, "this$0");
         AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
         BaseFragment.dismissDialog(dialog);
         if(!AppUtilsKt.useDefaults) {
            ClockSettings.isModified = true;
            if(!fragment.forAOD) {
               ClockCatalog catalog = ClockCatalog.INSTANCE;
               Context context = fragment.requireContext();
               AppUtilsKt.checkNotNullAppend(context, "requireContext()");
               ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
            }

            ClockSettings.drawBackgroundColor = "#000000";
            ClockSettings.drawAnimationOn = false;
            AppUtilsKt.isWidgetEnabled = false;
         } else {
            PrefsHelper prefsHelper = ClockSettingsDefaults.prefsHelper;
            ClockSettingsDefaults.isModified = true;
            if(!fragment.forAOD) {
               ClockCatalog catalog = ClockCatalog.INSTANCE;
               Context context = fragment.requireContext();
               AppUtilsKt.checkNotNullAppend(context, "requireContext()");
               ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
            }

            prefsHelper.setBackgroundColor("#000000");
            ClockSettingsDefaults.drawAnimationOn = false;
            AppUtilsKt.isWidgetEnabled = false;
         }

         if(!fragment.forAOD) {
            try {
               fragment.applyClockSettings2();
               FragmentActivity activity = fragment.getActivity();
               if(activity != null) {
                  Context applicationContext = activity.getApplicationContext();
                  AppUtilsKt.checkNotNullAppend(applicationContext, "it.applicationContext");
                  ClockSettings.applyWallpaper(applicationContext, activity);
               }
            } catch (ActivityNotFoundException e) {
               Toast.makeText(fragment.requireContext(), fragment.getResources().getString(2132018276), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
               Toast.makeText(fragment.requireContext(), fragment.getResources().getString(2132018274), Toast.LENGTH_LONG).show();
            }
         }

         return;
      }
      }
   }
}
