/*
 * Handles the confirm click of a dialog on the analog clock customization screen. It dismisses the
 * dialog and then passes the chosen BackgroundImageData to the fragment's applyBackgroundData.
 * That last step happens only if the fragment is still attached, still has a view, and its
 * navigation controller's current destination has the expected id. Variant 0 and every other
 * variant run the same steps.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;

import android.app.Dialog;
import android.view.View;

import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import app.ui.tasks.BaseFragment;
import androidx.navigation.NavDestination;
import app.util2.AppUtilsKt;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final int variant;
    public final AnalogCustomizationFragment fragment;
    public final Dialog dialog;
    public final BackgroundImageData data;

    /**
     * The fragment, dialog and data are stored as given, and onClick checks each of them again on
     * every click.
     */
    public DialogConfirmClickListener(AnalogCustomizationFragment analogCustomizationFragment, Dialog dialog, BackgroundImageData backgroundImageData, int variant) {
        this.variant = variant;
        this.fragment = analogCustomizationFragment;
        this.dialog = dialog;
        this.data = backgroundImageData;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        BackgroundImageData data = this.data;
        Dialog dialog = this.dialog;
        AnalogCustomizationFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                // Each captured value is checked under its lambda capture name before the dialog
                // is touched.
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                AppUtilsKt.checkNotNullParameter(dialog, "$dialog2");
                AppUtilsKt.checkNotNullParameter(data, "$data");
                BaseFragment.dismissDialog(dialog);
                // The dialog is already dismissed at this point, so it closes even when the data
                // is not applied. The attached-and-view test comes before findNavController
                // because looking up a controller from a fragment outside a navigation host can
                // throw.
                if (fragment.isAdded() && fragment.getView() != null) {
                    NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    // only act while the expected destination is still shown
                    if (destination != null && destination.getId() == 2131361985) {
                        fragment.applyBackgroundData(data);
                    }
                }
                return;
            default:
                // Same sequence as variant 0: null checks, dismiss, then the attachment and
                // destination checks before applying the data.
                AppUtilsKt.checkNotNullParameter(fragment, "this$0");
                AppUtilsKt.checkNotNullParameter(dialog, "$dialog2");
                AppUtilsKt.checkNotNullParameter(data, "$data");
                BaseFragment.dismissDialog(dialog);
                if (fragment.isAdded() && fragment.getView() != null) {
                    NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    if (destination != null && destination.getId() == 2131361985) {
                        fragment.applyBackgroundData(data);
                    }
                }
                return;
        }
    }
}
