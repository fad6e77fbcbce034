/*
 * When a dialog is cancelled by a back press or an outside tap, sets the home menu fragment's
 * widgetDialogShown flag, as the widget dialog's buttons also do.
 */
package app.ui.tasks;

import android.content.DialogInterface;

import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

public final class HomeMenuCancelListener implements DialogInterface.OnCancelListener {
    public final HomeMenuFragment fragment;

    public HomeMenuCancelListener(HomeMenuFragment homeMenuFragment) {
        this.fragment = homeMenuFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.fragment.widgetDialogShown = true;
    }
}
