/*
 * Handles the confirm button of the neon clock's apply dialogs by switching the clock to a plain
 * black color background instead of an image and then applying the wallpaper. useDefaultSettings
 * decides whether ClockSettings or ClockSettingsDefaults takes the change, and saveDrawOptions is
 * called first in both cases. When forAod is false, it resets the neon settings and calls
 * WallpaperApplier.applyWallpaper, turning any failure into a toast. Case 0 and the default branch
 * do the same work and differ only in their log text and check messages.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import app.common.PrefsHelper;
import app.settings.WallpaperApplier;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

public final class NeonApplyClockClickListener implements View.OnClickListener {
    /**
     * Case 0 and every other value run the same steps.
     */
    public final int option;
    public final NeonClockCustomizationFragment fragment;
    /**
     * Dismissed first, before any setting is written.
     */
    public final Dialog dialog;
    /**
     * Dismissed only after the settings have been written.
     */
    public final Dialog otherDialog;

    public NeonApplyClockClickListener(NeonClockCustomizationFragment neonClockCustomizationFragment, Dialog dialog, Dialog dialog2, int option) {
        this.option = option;
        this.fragment = neonClockCustomizationFragment;
        this.dialog = dialog;
        this.otherDialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int option = this.option;
        // The local names are crossed: dialog holds otherDialog and dialog2 holds the field
        // dialog.
        final Dialog dialog = this.otherDialog;
        final Dialog dialog2 = this.dialog;
        final NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
        switch (option) {
            case 0:
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog2, "$dialog2");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                BaseFragment.dismissDialog(dialog2);
                // useDefaultSettings false writes the public fields of ClockSettings; true writes
                // through ClockSettingsDefaults, with the color stored via
                // prefs.setBackgroundColor.
                if (!AppUtilsKt.useDefaultSettings) {
                    ClockCatalog clockCatalog = ClockCatalog.instance;
                    Context context = neonClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(context, "requireContext()");
                    // saveDrawOptions is called with "backgroundPicChange" before the new values
                    // are set.
                    ClockCatalog.saveDrawOptions(context, "backgroundPicChange");
                    ClockSettings.colorBackgroundEnabled = true;
                    // Black as a hex color string; image backgrounds are switched off in the same
                    // step.
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.imageBackgroundEnabled = false;
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockCatalog clockCatalog2 = ClockCatalog.instance;
                    Context context2 = neonClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(context2, "requireContext()");
                    ClockCatalog.saveDrawOptions(context2, "backgroundPicChange");
                    PrefsHelper backgroundColor = ClockSettingsDefaults.prefs;
                    ClockSettingsDefaults.colorBackgroundEnabled = true;
                    backgroundColor.setBackgroundColor("#000000");
                    ClockSettingsDefaults.imageBackgroundEnabled = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                BaseFragment.dismissDialog(dialog);
                // With forAod true the click ends here: the settings are saved but no wallpaper is
                // applied.
                if (!neonClockCustomizationFragment.forAod) {
                    try {
                        // The neon settings are reset before the wallpaper is applied.
                        neonClockCustomizationFragment.resetNeonSettings();
                        FragmentActivity activity = neonClockCustomizationFragment.getActivity();
                        // With no attached activity, nothing is applied and no message is shown.
                        if (activity != null) {
                            Context applicationContext = activity.getApplicationContext();
                            AppUtilsKt.checkNotNullAppend(applicationContext, "fragmentActivity.applicationContext");
                            WallpaperApplier.applyWallpaper(applicationContext, activity);
                        }
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(neonClockCustomizationFragment.requireContext(), neonClockCustomizationFragment.getResources().getString(2132018276), 1).show();
                        return;
                    } catch (Exception e) {
                        Log.d("NeonException", "applyClock5: " + e.getMessage());
                        Toast.makeText(neonClockCustomizationFragment.requireContext(), neonClockCustomizationFragment.getResources().getString(2132018274), 1).show();
                        return;
                    }
                }
                return;
            // Repeats case 0 step for step, apart from the log text and check messages.
            default:
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog2, "$dialog2");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                BaseFragment.dismissDialog(dialog2);
                if (!AppUtilsKt.useDefaultSettings) {
                    ClockCatalog clockCatalog3 = ClockCatalog.instance;
                    Context context3 = neonClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(context3, "requireContext()");
                    ClockCatalog.saveDrawOptions(context3, "backgroundPicChange");
                    ClockSettings.colorBackgroundEnabled = true;
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.imageBackgroundEnabled = false;
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockCatalog clockCatalog4 = ClockCatalog.instance;
                    Context context4 = neonClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(context4, "requireContext()");
                    ClockCatalog.saveDrawOptions(context4, "backgroundPicChange");
                    PrefsHelper backgroundColor = ClockSettingsDefaults.prefs;
                    ClockSettingsDefaults.colorBackgroundEnabled = true;
                    backgroundColor.setBackgroundColor("#000000");
                    ClockSettingsDefaults.imageBackgroundEnabled = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                BaseFragment.dismissDialog(dialog);
                if (!neonClockCustomizationFragment.forAod) {
                    try {
                        neonClockCustomizationFragment.resetNeonSettings();
                        FragmentActivity activity2 = neonClockCustomizationFragment.getActivity();
                        if (activity2 != null) {
                            Context applicationContext = activity2.getApplicationContext();
                            AppUtilsKt.checkNotNullAppend(applicationContext, "it.applicationContext");
                            WallpaperApplier.applyWallpaper(applicationContext, activity2);
                        }
                        return;
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(neonClockCustomizationFragment.requireContext(), neonClockCustomizationFragment.getResources().getString(2132018276), 1).show();
                        return;
                    } catch (Exception e) {
                        Log.d("NeonException", "applyClock7: " + e.getMessage());
                        Toast.makeText(neonClockCustomizationFragment.requireContext(), neonClockCustomizationFragment.getResources().getString(2132018274), 1).show();
                        return;
                    }
                }
                return;
        }
    }
}
