/*
 * A button handler for a dialog on the picture clock screen that closes the dialog and then
 * applies a chosen BackgroundImageData to the fragment. Both variants run the same steps, so the
 * variant value does not change the outcome. The background is applied only while the fragment is
 * added, still has a view, and its navigation controller reports a current destination.
 */
package app.clock.customization;

import android.app.Dialog;
import android.view.View;

import androidx.navigation.NavDestination;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureClockPremiumClickListener implements View.OnClickListener {
    public final int variant;
    public final PictureClockSingleCustomizationFragment fragment;
    public final Dialog dialog;
    /**
     * Captured when the listener is built, so a tap applies this data rather than any value chosen
     * later.
     */
    public final BackgroundImageData data;

    public PictureClockPremiumClickListener(PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, Dialog dialog, BackgroundImageData backgroundImageData, int i) {
        this.variant = i;
        this.fragment = pictureClockSingleCustomizationFragment;
        this.dialog = dialog;
        this.data = backgroundImageData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        BackgroundImageData backgroundImageData = this.data;
        Dialog dialog = this.dialog;
        PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment = this.fragment;
        switch (i) {
            case 0:
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                AppUtilsKt.checkParameterNotNull(backgroundImageData, "$data");
                // The dialog is dismissed before any check, so it closes even when the background
                // ends up not applied.
                BaseFragment.dismissDialog(dialog);
                // Checking isAdded and a non-null view first keeps findNavController and
                // applyBackground from running on a fragment whose view is gone, so a tap that
                // arrives after the view is destroyed is dropped.
                if (pictureClockSingleCustomizationFragment.isAdded() && pictureClockSingleCustomizationFragment.getView() != null) {
                    NavDestination currentDestination = NavHostFragment.findNavController(pictureClockSingleCustomizationFragment).getCurrentDestination();
                    // The background is applied only while the current navigation destination is
                    // still the picture screen (either of its two destinations). If navigation has
                    // moved elsewhere, the tap is ignored.
                    if (currentDestination != null && (currentDestination.getId() == R.id.pictureClockSingleCustomizationFragment || currentDestination.getId() == R.id.clockCustomization)) {
                        pictureClockSingleCustomizationFragment.applyBackground(backgroundImageData);
                    }
                }
                return;
            // Runs the same steps as variant 0, and any variant value other than 0 lands here.
            default:
                AppUtilsKt.checkParameterNotNull(pictureClockSingleCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                AppUtilsKt.checkParameterNotNull(backgroundImageData, "$data");
                BaseFragment.dismissDialog(dialog);
                if (pictureClockSingleCustomizationFragment.isAdded() && pictureClockSingleCustomizationFragment.getView() != null) {
                    NavDestination currentDestination2 = NavHostFragment.findNavController(pictureClockSingleCustomizationFragment).getCurrentDestination();
                    if (currentDestination2 != null && (currentDestination2.getId() == R.id.pictureClockSingleCustomizationFragment || currentDestination2.getId() == R.id.clockCustomization)) {
                        pictureClockSingleCustomizationFragment.applyBackground(backgroundImageData);
                    }
                }
                return;
        }
    }
}
