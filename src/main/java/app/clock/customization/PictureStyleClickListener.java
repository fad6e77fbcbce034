/*
 * Click handler for dialogs on the picture clock customization screen, where the index chosen at
 * construction decides what a click does beyond closing the dialog. Every branch dismisses the
 * dialog through BaseFragment.dismissSafely. Index 0 first logs an event and requests the overlay
 * permission, and any index other than 0 to 2 afterwards opens the system Wi-Fi settings.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureStyleClickListener implements View.OnClickListener {
    public final int index;
    public final PictureClockSingleCustomizationFragment fragment;
    /**
     * Dialog closed on every click, whichever branch runs.
     */
    public final Dialog dialog;

    public PictureStyleClickListener(PictureClockSingleCustomizationFragment fragment, Dialog dialog, int i) {
        this.index = i;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = this.fragment;
        Dialog dialog = this.dialog;
        switch (this.index) {
            case 0:
                boolean flag = PictureClockSingleCustomizationFragment.staticFlag;
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                // The event is logged and the permission requested before the dialog is dismissed.
                pictureClockSingleCustomizationFragment.logEvent("picture_clock_style_aod_permission");
                pictureClockSingleCustomizationFragment.requestOverlayPermission();
                BaseFragment.dismissSafely(dialog);
                return;
            // Indexes 1 and 2 only dismiss the dialog; they differ only in the label given to the
            // null check.
            case 1:
                boolean flag2 = PictureClockSingleCustomizationFragment.staticFlag;
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                BaseFragment.dismissSafely(dialog);
                return;
            case 2:
                boolean flag3 = PictureClockSingleCustomizationFragment.staticFlag;
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissSafely(dialog);
                return;
            default:
                boolean flag4 = PictureClockSingleCustomizationFragment.staticFlag;
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissSafely(dialog);
                // The activity starts after dismissal and uses the platform Wi-Fi settings action
                // string; startActivity throws ActivityNotFoundException if no activity handles
                // it.
                pictureClockSingleCustomizationFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
        }
    }
}
