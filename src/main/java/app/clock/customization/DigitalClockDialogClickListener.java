/*
 * Handles a click on a dialog that offers a background image for the digital clock screen. Either
 * index first dismisses the dialog through Dialogs.dismissSafely, then runs a
 * BackgroundSelectAction for the same fragment and image data. Index 0 uses variant 0, and any
 * other index, such as 1 or 5, uses variant 1.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import app.ui.tasks.Dialogs;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;

public final class DigitalClockDialogClickListener implements View.OnClickListener {
    public final int index;
    public final DigitalClockCustomizationFragment fragment;
    public final Dialog dialog;
    /**
     * Image the dialog was opened for; it is passed unchanged to whichever BackgroundSelectAction
     * runs.
     */
    public final BackgroundImageData data;

    public DigitalClockDialogClickListener(DigitalClockCustomizationFragment fragment, Dialog dialog, BackgroundImageData data, int index) {
        this.index = index;
        this.fragment = fragment;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        int action = this.index;
        BackgroundImageData data = this.data;
        Dialog dialog = this.dialog;
        DigitalClockCustomizationFragment fragment = this.fragment;
        switch (action) {
            case 0:
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                AppUtilsKt.checkParameterNotNull(data, "$data");
                // The dialog is closed before the background action is handed to
                // AppUtils.withTryCatch.
                Dialogs.dismissSafely(dialog);
                AppUtils.withTryCatch(null, new BackgroundSelectAction(fragment, data, 0), 3);
                return;
            default:
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                AppUtilsKt.checkParameterNotNull(data, "$data");
                Dialogs.dismissSafely(dialog);
                AppUtils.withTryCatch(null, new BackgroundSelectAction(fragment, data, 1), 3);
                return;
        }
    }
}
