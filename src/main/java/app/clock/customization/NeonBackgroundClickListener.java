/*
 * Handles the confirm click of a neon-clock background dialog. It dismisses the dialog and then
 * asks the fragment to download and apply the BackgroundImageData given at construction. Option 0
 * and every other option run the same two steps.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

public final class NeonBackgroundClickListener implements View.OnClickListener {
    public final int option;
    public final NeonClockCustomizationFragment fragment;
    public final Dialog dialog;
    /**
     * Fixed at construction, so a click applies this entry and not a selection read from the
     * fragment at click time.
     */
    public final BackgroundImageData data;

    public NeonBackgroundClickListener(NeonClockCustomizationFragment neonClockCustomizationFragment, Dialog dialog, BackgroundImageData backgroundImageData, int option) {
        this.option = option;
        this.fragment = neonClockCustomizationFragment;
        this.dialog = dialog;
        this.data = backgroundImageData;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        BackgroundImageData backgroundImageData = this.data;
        Dialog dialog = this.dialog;
        NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
        switch (option) {
            case 0:
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                AppUtilsKt.checkParameterNotNull(backgroundImageData, "$data");
                // The dialog closes before the download starts, so it does not stay open while the
                // download runs.
                BaseFragment.dismissDialog(dialog);
                neonClockCustomizationFragment.downloadAndApplyBackground(backgroundImageData);
                return;
            // Same steps as case 0.
            default:
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                AppUtilsKt.checkParameterNotNull(backgroundImageData, "$data");
                BaseFragment.dismissDialog(dialog);
                neonClockCustomizationFragment.downloadAndApplyBackground(backgroundImageData);
                return;
        }
    }
}
