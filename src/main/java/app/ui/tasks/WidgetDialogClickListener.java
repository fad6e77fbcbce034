/*
 * Click handler for the widget prompt dialog, with the mode set by which constructor is used: the
 * (fragment, dialog) order gives mode 0 and the (dialog, fragment) order gives mode 1. Mode 0
 * launches a coroutine that writes widget_dialog_pref as true, then dismisses the dialog and
 * navigates on. Mode 1 only dismisses. Both modes set the fragment's widgetDialogShown flag.
 */
package app.ui.tasks;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.app.AlertDialog;
import app.work.CoroutineScopes;
import coroutine.CoroutineLauncher;
import app.writers.BooleanSettingWriter;
import kotlinx.coroutines.Dispatchers;

import com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment;

public final class WidgetDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeMenuFragment fragment;
    public final AlertDialog dialog;

    public WidgetDialogClickListener(HomeMenuFragment homeMenuFragment, AlertDialog alertDialog) {
        // Argument order alone selects the mode, so swapping the arguments at a call site swaps
        // the behavior.
        this.mode = 0;
        this.fragment = homeMenuFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        HomeMenuFragment fragment = this.fragment;
        AlertDialog dialog = this.dialog;
        switch (this.mode) {
            case 0: {
                Context context = fragment.requireContext();
                // The preference write is launched in a scope built on Dispatchers.IO, so it runs
                // off the main thread, and the dismissal and navigation below do not wait for it.
                CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0,
                        new BooleanSettingWriter(context, "widget_dialog_pref", true, null), 3);
                dialog.dismiss();
                NavHostFragment.findNavController(fragment).navigate(2131364633, null, null);
                // The flag is set after navigation in this mode, while the default branch sets it
                // right after dismissing.
                fragment.widgetDialogShown = true;
                return;
            }
            default: {
                dialog.dismiss();
                fragment.widgetDialogShown = true;
                return;
            }
        }
    }

    /**
     * Second constructor: the same fields in reverse argument order, fixing the mode at 1.
     */
    public WidgetDialogClickListener(AlertDialog alertDialog, HomeMenuFragment homeMenuFragment) {
        this.mode = 1;
        this.dialog = alertDialog;
        this.fragment = homeMenuFragment;
    }
}
