/*
 * Handles a click in the edge clock customization dialogs by switching the clock background to
 * solid black, saving that choice and, unless forAOD is set, applying the wallpaper.
 * AppUtilsKt.useSecondarySettings decides whether the static ClockSettings fields or the
 * ClockSettingsDefaults fields are written. The fragment's forAOD flag skips both the saving and
 * the wallpaper work. In both branches dialog2 is dismissed first and dialog last; the branches
 * differ mainly in statement order and in how they show error toasts.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

public final class EdgeClockDialogClickListener2 implements View.OnClickListener {
    /**
     * Chooses between the two branches of onClick; both write the same values.
     */
    public final int type;
    public final EdgeClockCustomizationFragment fragment;
    public final Dialog dialog2;
    public final Dialog dialog;

    public EdgeClockDialogClickListener2(EdgeClockCustomizationFragment edgeClockCustomizationFragment, Dialog dialog2, Dialog dialog, int i) {
        this.type = i;
        fragment = edgeClockCustomizationFragment;
        this.dialog2 = dialog2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Dialog dialog = this.dialog;
        Dialog dialog2 = this.dialog2;
        switch (i) {
            case 0:
                EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog2, "$dialog2");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                // The inner dialog closes before any settings change, so it is already gone if a
                // later uncaught exception leaves this method.
                BaseFragment.dismissDialog(dialog2);
                // Both settings targets receive the same four writes: color change on, color
                // "#000000" (black), picture change off and the widget flag cleared.
                if (!AppUtilsKt.useSecondarySettings) {
                    ClockSettings.isBackgroundColorChange = true;
                    if (!edgeClockCustomizationFragment.forAOD) {
                        // The choice is persisted under "backgroundColorChange" only when forAOD
                        // is false; otherwise only the static fields change in memory.
                        ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundColorChange");
                    }
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.isBackgroundPicChange = false;
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockSettingsDefaults.backgroundColorChange = true;
                    if (!edgeClockCustomizationFragment.forAOD) {
                        ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment.requireContext(), "backgroundColorChange");
                    }
                    ClockSettingsDefaults.backgroundColor = "#000000";
                    ClockSettingsDefaults.backgroundPicChange = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                // When forAOD is true the wallpaper work is skipped entirely, leaving only the
                // field writes and the final dismiss.
                if (!edgeClockCustomizationFragment.forAOD) {
                    try {
                        edgeClockCustomizationFragment.settingWallpaperAttributes();
                        // getActivity() returns null once the fragment is detached; then the
                        // wallpaper is not applied and no message is shown.
                        FragmentActivity activity = edgeClockCustomizationFragment.getActivity();
                        if (activity != null) {
                            Context applicationContext = activity.getApplicationContext();
                            AppUtilsKt.checkNotNullAppend(applicationContext, "fragmentActivity.applicationContext");
                            ClockSettings.applyWallpaper(applicationContext, activity);
                        }
                    } catch (ActivityNotFoundException unused) {
                        String string = edgeClockCustomizationFragment.getString(2132018276);
                        AppUtilsKt.checkNotNullAppend(string, "getString(R.string.sorry\u2026_device_is_not_supported)");
                        AppUtils.showToast(edgeClockCustomizationFragment, string);
                    } catch (Exception unused2) {
                        // Any other failure shows a long toast (duration 1), but only while an
                        // activity is still attached.
                        FragmentActivity activity2 = edgeClockCustomizationFragment.getActivity();
                        if (activity2 != null) {
                            Toast.makeText(activity2, edgeClockCustomizationFragment.getResources().getString(2132018274), 1).show();
                        }
                    }
                }
                // The outer dialog closes after the wallpaper attempt; because failures there are
                // caught above, they do not keep it open.
                BaseFragment.dismissDialog(dialog);
                return;
            default:
                EdgeClockCustomizationFragment edgeClockCustomizationFragment2 = this.fragment;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment2, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog2, "$dialog2");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                BaseFragment.dismissDialog(dialog2);
                if (!AppUtilsKt.useSecondarySettings) {
                    ClockSettings.isBackgroundColorChange = true;
                    if (!edgeClockCustomizationFragment2.forAOD) {
                        ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment2.requireContext(), "backgroundColorChange");
                    }
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.isBackgroundPicChange = false;
                    AppUtilsKt.isWidgetEnabled = false;
                } else {
                    ClockSettingsDefaults.backgroundColorChange = true;
                    // Here the color is written before the save call, the reverse of the first
                    // branch; the saved key and the final values are the same.
                    ClockSettingsDefaults.backgroundColor = "#000000";
                    if (!edgeClockCustomizationFragment2.forAOD) {
                        ClockCatalog.saveDrawOptions(edgeClockCustomizationFragment2.requireContext(), "backgroundColorChange");
                    }
                    ClockSettingsDefaults.backgroundPicChange = false;
                    AppUtilsKt.isWidgetEnabled = false;
                }
                if (!edgeClockCustomizationFragment2.forAOD) {
                    try {
                        edgeClockCustomizationFragment2.settingWallpaperAttributes();
                        FragmentActivity activity3 = edgeClockCustomizationFragment2.getActivity();
                        if (activity3 != null) {
                            Context applicationContext2 = activity3.getApplicationContext();
                            AppUtilsKt.checkNotNullAppend(applicationContext2, "fragmentActivity.applicationContext");
                            ClockSettings.applyWallpaper(applicationContext2, activity3);
                        }
                    } catch (ActivityNotFoundException unused3) {
                        // In this branch both error toasts take their context from
                        // requireContext(), which throws IllegalStateException when the fragment
                        // is not attached.
                        Toast.makeText(edgeClockCustomizationFragment2.requireContext(), edgeClockCustomizationFragment2.getResources().getString(2132018276), 1).show();
                    } catch (Exception unused4) {
                        Toast.makeText(edgeClockCustomizationFragment2.requireContext(), edgeClockCustomizationFragment2.getResources().getString(2132018274), 1).show();
                    }
                }
                BaseFragment.dismissDialog(dialog);
                return;
        }
    }
}
