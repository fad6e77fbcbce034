/*
 * Handles button taps in the neon clock dialogs, and each instance is bound to one fragment, one
 * dialog and a variant. Variant 0 requests the overlay permission, dismisses the dialog and logs
 * the event name. Variants 1 and 2 only dismiss. Any other variant dismisses and then opens the
 * system Wi-Fi settings screen.
 */
package app.clock.customization;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

/**
 * Click handler for the neon clock dialogs. Every variant dismisses the dialog through
 * BaseFragment.dismissDialog; variants differ in what they do around that.
 */
public final class NeonPermissionDialogClickListener implements View.OnClickListener {
    /**
     * Read on every click. NeonClockResultCallback uses 0 for the permission dialog's confirm
     * button and 1 for its cancel button.
     */
    public final int variant;
    public final NeonClockCustomizationFragment fragment;
    public final Dialog dialog;

    public NeonPermissionDialogClickListener(NeonClockCustomizationFragment neonClockCustomizationFragment, Dialog dialog, int i) {
        this.variant = i;
        this.fragment = neonClockCustomizationFragment;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        Dialog dialog = this.dialog;
        NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                // The permission request runs before the dismiss and before the event is logged,
                // so an exception from requestOverlayPermission leaves the dialog open and nothing
                // logged.
                neonClockCustomizationFragment.requestOverlayPermission();
                BaseFragment.dismissDialog(dialog);
                neonClockCustomizationFragment.logEvent("neon_clock_style_aod_permisn_actn");
                break;
            case 1:
                int i3 = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog");
                BaseFragment.dismissDialog(dialog);
                break;
            case 2:
                int i4 = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissDialog(dialog);
                break;
            default:
                int i5 = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(dialog, "$dialog2");
                BaseFragment.dismissDialog(dialog);
                // startActivity throws ActivityNotFoundException if no activity handles this
                // action, and by then the dialog is already dismissed.
                neonClockCustomizationFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                break;
        }
    }
}
