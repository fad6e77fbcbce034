package app.clock.customization;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.dialogs.DialogUtils;
import app.settings.ClockConfig;
import app.settings.PostApplyActions;
import app.util2.AppUtilsKt;
import app.util2.EventLogger;
import app.util2.MessageUtils;
import app.util2.PrimaryClockSettings;
import app.util2.SecondaryClockSettings;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

/**
 * Resets the picture clock to a black, non-image background and applies it. Any caseId other than
 * 0 takes the default branch.
 */
public final class PictureClockDialogClickListener implements View.OnClickListener {
    public final int caseId;
    public final PictureClockSingleCustomizationFragment fragment;
    public final Dialog secondDialog;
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
                // secondDialog closes before any setting changes; dialog closes only after all the
                // writes.
                DialogUtils.dismissSafely(secondDialog);
                // useSecondarySettings chooses which store is written. The primary store keeps the
                // colour in a static field, the secondary one in its config object.
                if (!AppUtilsKt.useSecondarySettings) {
                    PrimaryClockSettings.colorChanged = true;
                    if (!fragment.isPreviewOnly) {
                        // The event is logged only outside preview. requireContext throws
                        // IllegalStateException if the fragment is detached.
                        Context context = fragment.requireContext();
                        EventLogger.logEvent(context, "backgroundColorChange");
                    }
                    PrimaryClockSettings.backgroundColor = "#000000";
                    PrimaryClockSettings.useImageBackground = false;
                    // pendingColorChange is cleared in both branches.
                    AppUtilsKt.pendingColorChange = false;
                } else {
                    if (!fragment.isPreviewOnly) {
                        Context context = fragment.requireContext();
                        EventLogger.logEvent(context, "backgroundColorChange");
                    }
                    ClockConfig config = SecondaryClockSettings.config;
                    SecondaryClockSettings.colorChanged = true;
                    config.setBackgroundColor("#000000");
                    SecondaryClockSettings.useImageBackground = false;
                    AppUtilsKt.pendingColorChange = false;
                }
                DialogUtils.dismissSafely(dialog);
                // The clock is refreshed in preview too; only applying the wallpaper is skipped
                // there.
                fragment.refreshClock(fragment.clockState);
                if (!fragment.isPreviewOnly) {
                    try {
                        fragment.setWallpaper();
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // PostApplyActions runs only after setWallpaper returns normally, and
                            // only while the fragment still has an activity.
                            Context applicationContext = activity.getApplicationContext();
                            PostApplyActions.run(applicationContext, activity);
                        }
                    } catch (ActivityNotFoundException e) {
                        // Each failure shows its own string resource as a message, and nothing is
                        // rethrown.
                        String string = fragment.getString(2132018276);
                        MessageUtils.showMessage(fragment, string);
                    } catch (Exception e) {
                        String string = fragment.getString(2132018274);
                        MessageUtils.showMessage(fragment, string);
                    }
                }
                return;
            default:
                DialogUtils.dismissSafely(secondDialog);
                if (!AppUtilsKt.useSecondarySettings) {
                    if (!fragment.isPreviewOnly) {
                        Context context = fragment.requireContext();
                        EventLogger.logEvent(context, "backgroundColorChange");
                    }
                    PrimaryClockSettings.colorChanged = true;
                    PrimaryClockSettings.backgroundColor = "#000000";
                    PrimaryClockSettings.useImageBackground = false;
                    AppUtilsKt.pendingColorChange = false;
                } else {
                    if (!fragment.isPreviewOnly) {
                        Context context = fragment.requireContext();
                        EventLogger.logEvent(context, "backgroundColorChange");
                    }
                    ClockConfig config = SecondaryClockSettings.config;
                    SecondaryClockSettings.colorChanged = true;
                    config.setBackgroundColor("#000000");
                    SecondaryClockSettings.useImageBackground = false;
                    AppUtilsKt.pendingColorChange = false;
                }
                DialogUtils.dismissSafely(dialog);
                fragment.refreshClock(fragment.clockState);
                if (!fragment.isPreviewOnly) {
                    try {
                        fragment.setWallpaper();
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            Context applicationContext = activity.getApplicationContext();
                            PostApplyActions.run(applicationContext, activity);
                        }
                    } catch (ActivityNotFoundException e) {
                        String string = fragment.getString(2132018276);
                        MessageUtils.showMessage(fragment, string);
                    } catch (Exception e) {
                        String string = fragment.getString(2132018274);
                        MessageUtils.showMessage(fragment, string);
                    }
                }
                return;
        }
    }
}
