/*
 * Handles clicks on a dialog's buttons for the text clock customization fragment. Action 0
 * confirms through the fragment and closes the dialog, 1 and 2 only close it, and any other value
 * closes it and opens the system Wi-Fi settings screen.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.tasks.BaseFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

public final class DialogButtonClickListener implements View.OnClickListener {
    // Selects which dialog button this listener handles.
    public final int action;
    public final Dialog dialog;
    public final TextClockCustomizationFragment fragment;

    public DialogButtonClickListener(TextClockCustomizationFragment textClockCustomizationFragment, Dialog dialog, int action) {
        this.action = action;
        this.fragment = textClockCustomizationFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            // onDialogConfirmed runs before the dismiss, while the dialog is still showing.
            case 0:
                this.fragment.onDialogConfirmed();
                BaseFragment.dismissDialog(this.dialog);
                return;
            case 1:
                BaseFragment.dismissDialog(this.dialog);
                return;
            case 2:
                BaseFragment.dismissDialog(this.dialog);
                return;
            default:
                BaseFragment.dismissDialog(this.dialog);
                // The intent names only an action string, so the system decides which settings
                // activity handles it.
                this.fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
        }
    }
}
