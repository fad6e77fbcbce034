/*
 * Click handler that closes a dialog and then, unless navigation is skipped, moves the preview
 * fragment's navigation controller up one destination.
 */
package aod.listeners;

import android.app.Dialog;
import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

public final class DismissNavListener implements View.OnClickListener {
    public final Dialog dialog;
    public final PreviewAOD fragment;
    /**
     * When true, a click only closes the dialog and the current destination stays on screen.
     */
    public final boolean skipNavigation;

    public DismissNavListener(Dialog dialog, boolean skipNavigation, PreviewAOD fragment) {
        this.dialog = dialog;
        this.skipNavigation = skipNavigation;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Dialog dialog = this.dialog;
        boolean skipNavigation = this.skipNavigation;
        PreviewAOD preview = this.fragment;
        int i = PreviewAOD.DEFAULT_MODE;
        AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
        AppUtilsKt.checkParameterNotNull(preview, "this$0");
        // Both null checks run before the dismissal, so a null fragment fails before the dialog is
        // closed, even when navigation would be skipped.
        dialog.dismiss();
        if (!skipNavigation) {
            NavHostFragment.findNavController(preview).navigateUp();
        }
    }
}
