/*
 * Click handler for the settings screen. The id given at construction picks one of nine actions,
 * and any other id navigates up. Ids 1 and 2 put the always-on service and brightness control
 * behind the overlay permission on API levels above 26. When that permission is missing, id 1
 * shows a dialog wired to DialogClickListener and DialogCancelListener. The other ids store a
 * preference, or open a link, a share chooser, a rate dialog or another destination. Most of them
 * call fragment.logEvent with an event name.
 */
package app.ui.tasks;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import app.adapters.ClickDispatcher;
import androidx.navigation.fragment.NavHostFragment;
import app.state.AppState;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.work.ClockViewUtils;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService;
import com.talnoren.customizableclocks.ui.fragments.others.SettingsFragment;

public final class SettingsClickListener implements View.OnClickListener {
   public final int id;
   public final SettingsFragment fragment;

   public SettingsClickListener(SettingsFragment fragment, int id) {
      this.id = id;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int id = this.id;
      SettingsFragment fragment = this.fragment;
      switch(id) {
         case 0: {
            // Id 0 copies the default-mode switch into alwaysonControl: 2 when checked, -1
            // otherwise. apply writes asynchronously.
            if (fragment.getBinding().defaultModeSwitch.isChecked()) {
               SharedPreferences.Editor editor = fragment.getSaveValue().preferences.edit();
               editor.putInt("alwaysonControl", 2);
               editor.apply();
            } else {
               SharedPreferences.Editor editor = fragment.getSaveValue().preferences.edit();
               editor.putInt("alwaysonControl", -1);
               editor.apply();
            }
            return;
         }
         case 1: {
            if (fragment.getBinding().alwaysOnSwitch.isChecked()) {
               // On API 26 and below the service starts without any overlay-permission check.
               if (Build.VERSION.SDK_INT <= 26) {
                  Context context = fragment.requireContext();
                  ClockCatalog.startAlwaysOnService(context);
                  fragment.getSaveValue().saveBoolean("alwaysonservice", true);
                  fragment.getSaveValue().refresh();
                  fragment.refreshAlwaysOnState();
                  fragment.refreshUi();
               } else {
                  if (!Settings.canDrawOverlays(fragment.requireContext())) {
                     // Ask for the overlay permission before the service can be started
                     DialogPermissionBinding binding = DialogPermissionBinding.inflate(fragment.getLayoutInflater());
                     binding.title.setText(R.string.permission_required);
                     binding.message.setText(R.string.app_overlay_permission_for_always_on_display_feature);
                     Dialog dialog = new Dialog(fragment.requireContext());
                     // setupDialog attaches the inflated root. A ColorDrawable of 0 makes the
                     // window background transparent, and setLayout(-1, -2) gives a match-parent
                     // width and a wrap-content height.
                     Window window = ClockViewUtils.setupDialog(dialog, binding.root, true, true);
                     if (window != null) {
                        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                     }
                     Window dialogWindow = dialog.getWindow();
                     if (dialogWindow != null) {
                        dialogWindow.setLayout(-1, -2);
                     }
                     dialog.show();
                     // The allow button requests the permission, while the cancel button and a
                     // back press both leave the switch off.
                     DialogClickListener allowListener = new DialogClickListener(fragment, dialog);
                     binding.allowButton.setOnClickListener(allowListener);
                     DialogClickListener cancelListener = new DialogClickListener(dialog, fragment);
                     binding.cancelButton.setOnClickListener(cancelListener);
                     dialog.setOnCancelListener(new DialogCancelListener(fragment));
                     // The switch is turned off at once, before the user answers the dialog.
                     fragment.getBinding().alwaysOnSwitch.setChecked(false);
                  } else {
                     // With the permission granted, the switch is forced on, the service is
                     // started and alwaysonservice is saved as true.
                     fragment.getBinding().alwaysOnSwitch.setChecked(true);
                     fragment.refreshAlwaysOnState();
                     Context context = fragment.requireContext();
                     ClockCatalog.startAlwaysOnService(context);
                     fragment.getSaveValue().saveBoolean("alwaysonservice", true);
                     fragment.getSaveValue().refresh();
                     fragment.refreshUi();
                  }
                  // Logged after either branch of the permission check, but not on API 26 and
                  // below.
                  fragment.logEvent("aod_settings_screen_aod_on");
               }
            } else {
               // Turning always-on off also turns dim brightness off. The service is stopped only
               // if isServiceRunning reports it running, while the saved flag is cleared in every
               // case.
               fragment.getBinding().dimBrightnessSwitch.setChecked(false);
               Context context = fragment.requireContext();
               if (ClockCatalog.isServiceRunning(context, AlwaysOnService.class)) {
                  context.stopService(new Intent(context, AlwaysOnService.class));
               }
               fragment.getSaveValue().saveBoolean("alwaysonservice", false);
               fragment.logEvent("aod_settings_screen_aod_of");
            }
            // Every path of id 1 reaches this line, including the one that only shows the
            // permission dialog.
            AppState.pendingAlwaysOnToggle = false;
            return;
         }
         case 2: {
            // Id 2 shows brightness control unless the API is above 26 and overlay drawing is not
            // allowed. In that case the dim switch is reset and a toast with a string resource is
            // shown instead.
            if (Build.VERSION.SDK_INT <= 26) {
               fragment.showBrightnessControl();
            } else if (!Settings.canDrawOverlays(fragment.requireContext())) {
               fragment.getBinding().dimBrightnessSwitch.setChecked(false);
               String message = fragment.getString(2132018344);
               AppUtils.showToast(fragment, message);
            } else {
               fragment.showBrightnessControl();
            }
            fragment.logEvent("aod_settings_screen_brightness_action");
            return;
         }
         case 3: {
            fragment.logEvent("settings_privacy_policy");
            // An ACTION_VIEW intent lets the system choose an app for the fragment's
            // privacyPolicyUrl.
            Uri uri = Uri.parse(fragment.privacyPolicyUrl);
            fragment.startActivity(new Intent("android.intent.action.VIEW", uri));
            return;
         }
         case 4: {
            Bundle bundle = new Bundle();
            bundle.putString("screen_name", "setting_fragment");
            fragment.navigateTo(null, 2131361914, bundle);
            fragment.logEvent("settings_pro_clicked");
            return;
         }
         case 5: {
            fragment.logEvent("settings_rate_us");
            // Builds a rate dialog from an inflated layout with a transparent window. One view
            // dispatches through ClickDispatcher with the dialog and the fragment, and the
            // TextView gets a listener that holds the dialog.
            View dialogView = LayoutInflater.from(fragment.getContext()).inflate(2131558931, null);
            AlertDialog dialog = new AlertDialog.Builder(fragment.getContext()).create();
            Window window = dialog.getWindow();
            if (window != null) {
               window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
            dialog.setView(dialogView);
            dialogView.findViewById(2131362303).setOnClickListener(new ClickDispatcher(19, dialog, fragment));
            ((TextView) dialogView.findViewById(2131363741))
                    .setOnClickListener(new com.applovin.mediation.nativeAds.a_2(dialog, 21));
            dialog.show();
            return;
         }
         case 6: {
            FragmentNavigator.navigate(fragment, 2131361913, 2131362675);
            fragment.logEvent("settings_feedback_clicked");
            return;
         }
         case 7: {
            FragmentNavigator.navigate(fragment, null, 2131363846);
            fragment.logEvent("settings_languages_clicked");
            return;
         }
         case 8: {
            fragment.logEvent("settings_share_app");
            // Any exception while building or starting the chooser is swallowed, so the click then
            // does nothing visible.
            try {
               Intent intent = new Intent("android.intent.action.SEND");
               intent.setType("text/plain");
               intent.putExtra("android.intent.extra.TITLE", fragment.getString(2132017304));
               intent.putExtra("android.intent.extra.SUBJECT", fragment.getString(2132017304));
               // The shared text ends with a store link built from the application package name.
               intent.putExtra("android.intent.extra.TEXT",
                       "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                       + fragment.requireContext().getApplicationContext().getPackageName());
               fragment.startActivity(Intent.createChooser(intent, "Share via"));
            } catch (Exception e) {}
            return;
         }
         default: {
            // Any id outside 0 to 8 navigates up through the fragment's NavController.
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
         }
      }
   }
}
