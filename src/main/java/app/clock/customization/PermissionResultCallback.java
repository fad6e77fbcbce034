/*
 * Activity result callback for the edge clock screen; its mode picks how the result is read. Mode
 * 0 casts it to a Uri and passes it, with the fragment, to an ActionDispatcher with code 21 inside
 * AppUtils.withTryCatch. Other modes unbox it as a flag. True shows a full-width permission dialog
 * whose two buttons get EdgeClockDialogClickListener modes 0 and 1, and false opens the fragment's
 * confirm dialog with an EdgeResultHandler.
 */
package app.clock.customization;

import android.app.Dialog;
import android.net.Uri;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import actions.ActionDispatcher;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

/**
 * PermissionResultCallback receives activity results for EdgeClockCustomizationFragment.
 * Mode 0 handles a picked Uri; any other mode handles the notification permission result.
 */
public final class PermissionResultCallback<O> implements ActivityResultCallback<O> {
    
    private final int mode;
    private final EdgeClockCustomizationFragment fragment;
    
    public PermissionResultCallback(EdgeClockCustomizationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    @Override
    public void onActivityResult(O result) {
        switch (mode) {
            case 0: {
                Uri uri = (Uri) result;
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtils.withTryCatch(null, new ActionDispatcher(21, uri, fragment), 3);
                break;
            }
                
            default: {
                // Unboxing makes a null result throw NullPointerException here, before any dialog
                // is built.
                boolean isGranted = (Boolean) result;
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                
                if (isGranted) {
                    DialogPermissionBinding dialogPermissionBinding = DialogPermissionBinding.inflate(fragment.getLayoutInflater());
                    Dialog dialog = new Dialog(fragment.requireContext());
                    // setupDialog may return a null Window; when it does not, the dim is set to 0
                    // so the screen behind is not darkened.
                    Window windowSetupDialog = ClockViewUtils.setupDialog(dialog, dialogPermissionBinding.root, true, true);
                    if (windowSetupDialog != null) {
                        windowSetupDialog.setDimAmount(0.0f);
                    }
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // ColorDrawable(0) is fully transparent, so only the inflated layout
                        // shows; the layout is then set to MATCH_PARENT (-1) width and
                        // WRAP_CONTENT (-2) height.
                        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setLayout(-1, -2);
                    }
                    dialog.show();
                    // Both listeners get the same fragment and dialog; the mode tells them apart,
                    // 0 for confirm and 1 for cancel.
                    EdgeClockDialogClickListener edgeClockDialogClickListener = new EdgeClockDialogClickListener(fragment, dialog, 0);
                    dialogPermissionBinding.confirmButton.setOnClickListener(edgeClockDialogClickListener);
                    EdgeClockDialogClickListener edgeClockDialogClickListener2 = new EdgeClockDialogClickListener(fragment, dialog, 1);
                    dialogPermissionBinding.cancelButton.setOnClickListener(edgeClockDialogClickListener2);
                } else {
                    String string = fragment.getString(R.string.notification_permission);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.notification_permission)");
                    String string2 = fragment.getString(R.string.pleas_allow_notification_permission_for_alarms);
                    AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.pleas\u2026on_permission_for_alarms)");
                    // Both texts come from string resources; the confirm dialog is given an
                    // EdgeResultHandler in mode 2.
                    fragment.showConfirmDialog(string, string2, new EdgeResultHandler(fragment, 2));
                }
                break;
            }
        }
    }
}
