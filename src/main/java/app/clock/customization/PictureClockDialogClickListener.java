/*
 * Resets the picture clock's background to solid #000000 and refreshes it.
 * AppUtilsKt.useSecondarySettings decides whether the static fields of ClockSettings or those of
 * ClockSettingsDefaults receive the change. The flow closes secondDialog, writes the flags and
 * clears pendingColorChange, closes dialog and reloads the preview. Unless isForAod() is true, it
 * then applies the wallpaper attributes and the wallpaper, and any failure in that step becomes a
 * toast instead of leaving the click handler.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureClockDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 has its own case; every other value takes the default branch, which ends in the same
     * state.
     */
    public final int caseId;
    public final PictureClockSingleCustomizationFragment fragment;
    /**
     * Closed first on every click, before any setting is written.
     */
    public final Dialog secondDialog;
    /**
     * Closed only after the settings are written, just before the preview reloads.
     */
    public final Dialog dialog;

    public PictureClockDialogClickListener(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Dialog secondDialog, Dialog dialog, int i) {
        this.caseId = i;
        this.fragment = pictureClockSingleCustomizationFragment;
        this.secondDialog = secondDialog;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PictureClockSingleCustomizationFragment fragment = this.fragment;
        Dialog secondDialog = this.secondDialog;
        Dialog dialog = this.dialog;
        // Both actions reset the background color to black and refresh the clock;
        // they differ only in the order of the flag update and the event log.
        switch (this.caseId) {
            case 0:
                BaseFragment.dismissDialog(secondDialog);
                // Only one settings set is written per click, so the other keeps whatever
                // background values it held before.
                if (!AppUtilsKt.useSecondarySettings) {
                    ClockSettings.isBackgroundColorChange = true;
                    // When isForAod() is true, the draw-options save under "backgroundColorChange"
                    // is skipped, but the in-memory flags are still set.
                    if (!fragment.isForAod()) {
                        Context context = fragment.requireContext();
                        ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
                    }
                    // Clearing isBackgroundPicChange here means the picture flag is false while
                    // the color flag is true after this click.
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.isBackgroundPicChange = false;
                    AppUtilsKt.pendingColorChange = false;
                } else {
                    if (!fragment.isForAod()) {
                        Context context = fragment.requireContext();
                        ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
                    }
                    ClockSettingsDefaults.backgroundColorChange = true;
                    ClockSettingsDefaults.backgroundColor = "#000000";
                    ClockSettingsDefaults.backgroundPicChange = false;
                    AppUtilsKt.pendingColorChange = false;
                }
                BaseFragment.dismissDialog(dialog);
                // The preview reloads only after every field above has been written and both
                // dialogs are closed.
                fragment.loadClockPreview();
                if (!fragment.isForAod()) {
                    // ActivityNotFoundException must be caught before Exception because it is a
                    // subclass; in the reverse order, Java rejects the second catch as
                    // unreachable.
                    try {
                        fragment.applyWallpaperAttributes();
                        FragmentActivity activity = fragment.getActivity();
                        // getActivity returns null when the fragment is detached. The wallpaper
                        // call is then skipped with no message, even though
                        // applyWallpaperAttributes has already run.
                        if (activity != null) {
                            Context applicationContext = activity.getApplicationContext();
                            ClockSettings.applyWallpaper(applicationContext, activity);
                        }
                    } catch (ActivityNotFoundException e) {
                        // The two catch blocks load different string resources, so a missing
                        // activity and any other failure show different toasts.
                        String string = fragment.getString(2132018276);
                        AppUtils.showToast(fragment, string);
                    } catch (Exception e) {
                        String string = fragment.getString(2132018274);
                        AppUtils.showToast(fragment, string);
                    }
                }
                return;
            default:
                BaseFragment.dismissDialog(secondDialog);
                if (!AppUtilsKt.useSecondarySettings) {
                    if (!fragment.isForAod()) {
                        Context context = fragment.requireContext();
                        ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
                    }
                    ClockSettings.isBackgroundColorChange = true;
                    ClockSettings.backgroundColor = "#000000";
                    ClockSettings.isBackgroundPicChange = false;
                    AppUtilsKt.pendingColorChange = false;
                } else {
                    if (!fragment.isForAod()) {
                        Context context = fragment.requireContext();
                        ClockCatalog.saveDrawOptions(context, "backgroundColorChange");
                    }
                    ClockSettingsDefaults.backgroundColorChange = true;
                    ClockSettingsDefaults.backgroundColor = "#000000";
                    ClockSettingsDefaults.backgroundPicChange = false;
                    AppUtilsKt.pendingColorChange = false;
                }
                BaseFragment.dismissDialog(dialog);
                fragment.loadClockPreview();
                if (!fragment.isForAod()) {
                    try {
                        fragment.applyWallpaperAttributes();
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            Context applicationContext = activity.getApplicationContext();
                            ClockSettings.applyWallpaper(applicationContext, activity);
                        }
                    } catch (ActivityNotFoundException e) {
                        String string = fragment.getString(2132018276);
                        AppUtils.showToast(fragment, string);
                    } catch (Exception e) {
                        String string = fragment.getString(2132018274);
                        AppUtils.showToast(fragment, string);
                    }
                }
                return;
        }
    }
}
