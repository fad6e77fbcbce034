/*
 * Handles a confirm click that resets the text clock's background to black and, outside AOD mode,
 * reapplies the text settings and applies the wallpaper. Two dialogs are captured: one is
 * dismissed before the settings change and the other after. The settings go to either
 * ClockSettingsDefaults or ClockSettings, chosen by the global AppUtilsKt.useSecondarySettings
 * flag. Both caseIndex paths end with the same values; they differ only in the order of two writes
 * in the secondary branch.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;

public final class TextClockDialogClickListener implements View.OnClickListener {
    /**
     * 0 selects the first branch; any other value selects the default branch.
     */
    public final int caseIndex;
    public final Dialog dialog;
    public final Dialog dialog2;
    public final TextClockCustomizationFragment fragment;

    /**
     * The second argument is stored as dialog2 and the third as dialog. onClick dismisses dialog2
     * first and dialog later, so callers must pass the dialogs in that order.
     */
    public TextClockDialogClickListener(TextClockCustomizationFragment textClockCustomizationFragment, Dialog dialog, Dialog dialog2, int i) {
        this.caseIndex = i;
        this.fragment = textClockCustomizationFragment;
        this.dialog2 = dialog;
        this.dialog = dialog2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        Dialog dialog = this.dialog;
        Dialog dialog2 = this.dialog2;
        TextClockCustomizationFragment textClockCustomizationFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog2, "$dialog2");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                // dialog2 is dismissed before any setting is written, while dialog stays open
                // until the writes finish.
                BaseFragment.dismissDialog(dialog2);
                // saveDrawOptions runs with the backgroundColorChange key in both branches,
                // whether or not the fragment is in AOD mode.
                if (AppUtilsKt.useSecondarySettings) {
                    ClockSettingsDefaults.backgroundColorChange = true;
                    Context contextRequireContext = textClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
                    ClockCatalog.saveDrawOptions(contextRequireContext, "backgroundColorChange");
                    ClockSettingsDefaults.backgroundColor = "#000000";
                    ClockSettingsDefaults.backgroundPicChange = false;
                    // isWidgetEnabled is cleared in both branches, so it is false after every
                    // click of this listener.
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockSettings.isBackgroundColorChange = true;
                    Context contextRequireContext2 = textClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
                    ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundColorChange");
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.isBackgroundPicChange = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                // dialog is dismissed only after the new colour and flags are in place.
                BaseFragment.dismissDialog(dialog);
                // In AOD mode the click ends here, with the settings written but no text settings
                // or wallpaper applied.
                if (!textClockCustomizationFragment.getForAOD()) {
                    try {
                        textClockCustomizationFragment.applyTextSettings();
                        FragmentActivity activity = textClockCustomizationFragment.getActivity();
                        if (activity != null) {
                            // applyWallpaper receives the application context along with the
                            // activity. With no activity, applyTextSettings has still run but no
                            // wallpaper is applied.
                            Context applicationContext = activity.getApplicationContext();
                            AppUtilsKt.checkNotNullAppend(applicationContext, "fragmentActivity.applicationContext");
                            ClockSettings.applyWallpaper(applicationContext, activity);
                        }
                    } catch (ActivityNotFoundException e) {
                        // ActivityNotFoundException is a subclass of Exception, so it must be
                        // caught first or the generic error toast would show instead. A duration
                        // of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(textClockCustomizationFragment.requireContext(), textClockCustomizationFragment.getResources().getString(R.string.nowallpapersetup), 1).show();
                    } catch (Exception e) {
                        // Any other exception from applyTextSettings or applyWallpaper shows the
                        // generic wallpaper error, and the click still completes.
                        Toast.makeText(textClockCustomizationFragment.requireContext(), textClockCustomizationFragment.getResources().getString(R.string.errorwithwallpaper), 1).show();
                    }
                }
                break;
            default:
                AppUtilsKt.checkParameterNotNull(textClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog2, "$dialog2");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                BaseFragment.dismissDialog(dialog2);
                if (AppUtilsKt.useSecondarySettings) {
                    ClockSettingsDefaults.backgroundColorChange = true;
                    // Here the colour is assigned before saveDrawOptions runs, the reverse of case
                    // 0's order; the values after the click are the same.
                    ClockSettingsDefaults.backgroundColor = "#000000";
                    Context contextRequireContext3 = textClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(contextRequireContext3, "requireContext()");
                    ClockCatalog.saveDrawOptions(contextRequireContext3, "backgroundColorChange");
                    ClockSettingsDefaults.backgroundPicChange = false;
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockSettings.isBackgroundColorChange = true;
                    Context contextRequireContext4 = textClockCustomizationFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(contextRequireContext4, "requireContext()");
                    ClockCatalog.saveDrawOptions(contextRequireContext4, "backgroundColorChange");
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.isBackgroundPicChange = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                // As in case 0, the second dismissal waits until both settings branches have
                // finished writing.
                BaseFragment.dismissDialog(dialog);
                if (!textClockCustomizationFragment.getForAOD()) {
                    try {
                        // Reapplied only outside AOD mode, after the black background and cleared
                        // picture flag are already set.
                        textClockCustomizationFragment.applyTextSettings();
                        FragmentActivity activity2 = textClockCustomizationFragment.getActivity();
                        if (activity2 != null) {
                            Context applicationContext2 = activity2.getApplicationContext();
                            AppUtilsKt.checkNotNullAppend(applicationContext2, "fragmentActivity.applicationContext");
                            ClockSettings.applyWallpaper(applicationContext2, activity2);
                        }
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(textClockCustomizationFragment.requireContext(), textClockCustomizationFragment.getResources().getString(R.string.nowallpapersetup), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(textClockCustomizationFragment.requireContext(), textClockCustomizationFragment.getResources().getString(R.string.errorwithwallpaper), 1).show();
                    }
                }
                break;
        }
    }
}
