/*
 * A single click handler covers several buttons of an edge-clock dialog, with the action picked by
 * the option index fixed at construction. Every option dismisses the dialog. Option 0 first asks
 * the fragment for the overlay permission and afterwards logs an analytics event. Options 1 and 2
 * only dismiss, and any other value also opens the system Wi-Fi settings screen.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

public final class EdgeClockDialogClickListener implements View.OnClickListener {
    /**
     * The index that selects the branch in onClick; values other than 0, 1 and 2 take the default
     * branch.
     */
    public final int option;
    public final EdgeClockCustomizationFragment fragment;
    /**
     * The dialog that every branch dismisses.
     */
    public final Dialog dialog;

    public EdgeClockDialogClickListener(EdgeClockCustomizationFragment edgeClockCustomizationFragment, Dialog dialog, int option) {
        this.option = option;
        this.fragment = edgeClockCustomizationFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        Dialog dialog = this.dialog;
        EdgeClockCustomizationFragment edgeClockCustomizationFragment = this.fragment;
        switch (option) {
            case 0: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                // The permission request is made before the dismissal, and the event is logged
                // only after both.
                edgeClockCustomizationFragment.requestOverlayPermission();
                BaseFragment.dismissDialog(dialog);
                edgeClockCustomizationFragment.logEvent("edge_clock_style_aod_permisn");
                return;
            }
            case 1: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                BaseFragment.dismissDialog(dialog);
                return;
            }
            case 2: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissDialog(dialog);
                return;
            }
            default: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(edgeClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissDialog(dialog);
                // Started after the dismissal, with the standard Wi-Fi settings action string, so
                // the dialog is already closed when the screen opens.
                edgeClockCustomizationFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                return;
            }
        }
    }
}
