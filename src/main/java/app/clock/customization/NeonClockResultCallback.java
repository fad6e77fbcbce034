/*
 * Receives activity results for the neon clock fragment, and variant decides how the result is
 * read. Variant 0 treats the result as a Uri and passes it with the fragment to ActionDispatcher
 * action 24, run through AppUtils.withTryCatch. Any other variant treats the result as a Boolean.
 * True opens a permission dialog whose buttons are NeonPermissionDialogClickListener variants 0
 * and 1. False shows a confirm dialog built from two string resources with a
 * VisibilityToggleCallback.
 */
package app.clock.customization;

import android.graphics.drawable.ColorDrawable;
import android.app.Dialog;
import android.net.Uri;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;

import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;
import actions.ActionDispatcher;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

public final class NeonClockResultCallback implements ActivityResultCallback {
    public final int variant;
    public final NeonClockCustomizationFragment fragment;

    public NeonClockResultCallback(NeonClockCustomizationFragment neonClockCustomizationFragment, int i) {
        this.variant = i;
        this.fragment = neonClockCustomizationFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.variant;
        NeonClockCustomizationFragment neonClockCustomizationFragment = this.fragment;
        switch (i) {
            case 0:
                Uri path = (Uri) obj;
                int i2 = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                AppUtils.withTryCatch(null, new ActionDispatcher(24, path, neonClockCustomizationFragment), 3);
                break;
            default:
                // Unboxing requires a non-null Boolean, so a null result throws
                // NullPointerException here.
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                int i3 = NeonClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(neonClockCustomizationFragment, "this$0");
                if (zBooleanValue) {
                    DialogPermissionBinding dialogPermissionBindingInflate = DialogPermissionBinding.inflate(neonClockCustomizationFragment.getLayoutInflater());
                    Dialog dialog = new Dialog(neonClockCustomizationFragment.requireContext());
                    // setupDialog may return null, so the dim amount of 0 is applied only to a
                    // non-null window; the next steps fetch dialog.getWindow() again for
                    // themselves.
                    Window windowSetupDialog = ClockViewUtils.setupDialog(dialog, dialogPermissionBindingInflate.rootView, true, true);
                    if (windowSetupDialog != null) {
                        windowSetupDialog.setDimAmount(0.0f);
                    }
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // ColorDrawable(0) is fully transparent, so only the inflated layout's own
                        // background is visible.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the
                        // full width and is as tall as its content.
                        window2.setLayout(-1, -2);
                    }
                    dialog.show();
                    // The listeners are attached after show(), and both capture this dialog so
                    // either button can dismiss it.
                    dialogPermissionBindingInflate.confirmButton.setOnClickListener(new NeonPermissionDialogClickListener(neonClockCustomizationFragment, dialog, 0));
                    dialogPermissionBindingInflate.cancelButton.setOnClickListener(new NeonPermissionDialogClickListener(neonClockCustomizationFragment, dialog, 1));
                } else {
                    String string = neonClockCustomizationFragment.getString(2132017985);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.notification_permission)");
                    String string2 = neonClockCustomizationFragment.getString(2132018067);
                    AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.pleas\u2026on_permission_for_alarms)");
                    neonClockCustomizationFragment.showConfirmDialog(string, string2, new VisibilityToggleCallback(neonClockCustomizationFragment, 2));
                }
                break;
        }
    }
}
