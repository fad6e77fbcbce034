/*
 * Handles clicks from dialogs on the emoji clock customization screen, with caseIndex choosing
 * what one button does. Every case checks the captured fragment and dialog and dismisses the
 * dialog. Some cases stop there, one also refreshes the font preview and one opens the system
 * Wi-Fi settings. The remaining two reset the clock background to black and, unless the fragment
 * is in AOD mode, save wallpaper settings and open the wallpaper picker. The reset writes static
 * settings in either ClockSettingsDefaults or ClockSettings, chosen by the global
 * AppUtilsKt.useDefaults flag.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.common.PrefsHelper;
import helpers.WallpaperHelper;

public final class ClockDialogClickListener2 implements View.OnClickListener {
    /**
     * Cases 0 to 4 are handled individually. Any other value, including negatives, behaves exactly
     * like case 4.
     */
    public final int caseIndex;
    public final Dialog dialog;
    public final EmojiClockCustomizationFragment fragment;

    /**
     * The argument order differs from the field order: the fragment comes first and the index
     * last.
     */
    public ClockDialogClickListener2(EmojiClockCustomizationFragment emojiClockCustomizationFragment, Dialog dialog, int i) {
        this.caseIndex = i;
        this.fragment = emojiClockCustomizationFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        Dialog dialog = this.dialog;
        EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
        switch (i) {
            case 0:
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                // The preview is refreshed while the dialog is still showing, and the dialog is
                // dismissed afterward.
                emojiClockCustomizationFragment.refreshFontPreview();
                BaseFragment.dismissSafely(dialog);
                return;
            case 1:
                float f2 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                // Cases 1 and 2 only dismiss the dialog; the sole difference between them is the
                // name passed to the second argument check.
                BaseFragment.dismissSafely(dialog);
                return;
            case 2:
                float f3 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissSafely(dialog);
                return;
            case 3:
                float f4 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissSafely(dialog);
                // The dialog is dismissed first, then the platform's WIFI_SETTINGS intent action
                // opens the system Wi-Fi screen.
                emojiClockCustomizationFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            case 4:
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissSafely(dialog);
                // useDefaults decides which store receives the reset. Both branches mark the clock
                // customized, set a #000000 background, clear the background image flag and clear
                // the global isWidgetEnabled.
                if (AppUtilsKt.useDefaults) {
                    PrefsHelper prefsHelper = ClockSettingsDefaults.instance;
                    ClockSettingsDefaults.isCustomized = true;
                    // In AOD mode the draw options are not saved under the backgroundColorChange
                    // key, and the wallpaper steps below are skipped too.
                    if (!emojiClockCustomizationFragment.isForAod) {
                        ClockCatalog clockCatalog = ClockCatalog.instance;
                        Context contextRequireContext = emojiClockCustomizationFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(contextRequireContext, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext, "backgroundColorChange");
                    }
                    // In this branch the colour goes through the PrefsHelper instance rather than
                    // a static field, unlike the ClockSettings branch.
                    prefsHelper.setBackgroundColor("#000000");
                    ClockSettingsDefaults.hasBackgroundImage = false;
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockSettings.isCustomized = true;
                    if (!emojiClockCustomizationFragment.isForAod) {
                        ClockCatalog clockCatalog2 = ClockCatalog.instance;
                        Context contextRequireContext2 = emojiClockCustomizationFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(contextRequireContext2, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext2, "backgroundColorChange");
                    }
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.hasBackgroundImage = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                // Runs after the settings writes above, so saveWallpaperSettings and the picker
                // are called with the black background already recorded.
                if (!emojiClockCustomizationFragment.isForAod) {
                    try {
                        emojiClockCustomizationFragment.saveWallpaperSettings();
                        FragmentActivity activity = emojiClockCustomizationFragment.getActivity();
                        // With no host activity the picker is not opened, although
                        // saveWallpaperSettings has already run.
                        if (activity != null) {
                            Context contextRequireContext3 = emojiClockCustomizationFragment.requireContext();
                            AppUtilsKt.checkNotNullAppend(contextRequireContext3, "requireContext()");
                            WallpaperHelper.openWallpaperPicker(contextRequireContext3, activity);
                        }
                    } catch (ActivityNotFoundException e) {
                        // ActivityNotFoundException is a RuntimeException, so it must be caught
                        // before the general Exception clause, or it would show the generic error
                        // toast instead. A duration of 1 is Toast.LENGTH_LONG.
                        Toast.makeText(emojiClockCustomizationFragment.requireContext(), emojiClockCustomizationFragment.getResources().getString(R.string.nowallpapersetup), 1).show();
                    } catch (Exception e) {
                        // Any other failure from saving or opening the picker ends here and the
                        // click still completes, but requireContext inside this handler throws if
                        // the fragment is detached.
                        Toast.makeText(emojiClockCustomizationFragment.requireContext(), emojiClockCustomizationFragment.getResources().getString(R.string.errorwithwallpaper), 1).show();
                    }
                }
                break;
            default:
                // The default branch repeats case 4 step for step, so any index outside 0 to 3
                // resets the background to black.
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissSafely(dialog);
                if (AppUtilsKt.useDefaults) {
                    PrefsHelper prefsHelper2 = ClockSettingsDefaults.instance;
                    ClockSettingsDefaults.isCustomized = true;
                    if (!emojiClockCustomizationFragment.isForAod) {
                        ClockCatalog clockCatalog3 = ClockCatalog.instance;
                        Context contextRequireContext4 = emojiClockCustomizationFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(contextRequireContext4, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext4, "backgroundColorChange");
                    }
                    prefsHelper2.setBackgroundColor("#000000");
                    ClockSettingsDefaults.hasBackgroundImage = false;
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockSettings.isCustomized = true;
                    if (!emojiClockCustomizationFragment.isForAod) {
                        ClockCatalog clockCatalog4 = ClockCatalog.instance;
                        Context contextRequireContext5 = emojiClockCustomizationFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(contextRequireContext5, "requireContext()");
                        ClockCatalog.saveDrawOptions(contextRequireContext5, "backgroundColorChange");
                    }
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.hasBackgroundImage = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                if (!emojiClockCustomizationFragment.isForAod) {
                    try {
                        emojiClockCustomizationFragment.saveWallpaperSettings();
                        FragmentActivity activity2 = emojiClockCustomizationFragment.getActivity();
                        if (activity2 != null) {
                            Context contextRequireContext6 = emojiClockCustomizationFragment.requireContext();
                            AppUtilsKt.checkNotNullAppend(contextRequireContext6, "requireContext()");
                            WallpaperHelper.openWallpaperPicker(contextRequireContext6, activity2);
                        }
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(emojiClockCustomizationFragment.requireContext(), emojiClockCustomizationFragment.getResources().getString(R.string.nowallpapersetup), 1).show();
                    } catch (Exception e) {
                        Toast.makeText(emojiClockCustomizationFragment.requireContext(), emojiClockCustomizationFragment.getResources().getString(R.string.errorwithwallpaper), 1).show();
                    }
                }
                break;
        }
    }
}
