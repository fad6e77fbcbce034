/*
 * Builds and shows a new dialog on each showDialog call, with the permission layout binding as its
 * content. The window gets a transparent background and full width, then the texts are set, and
 * both buttons are wired before show.
 */
package app.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.DialogPermissionBinding;
import kotlin.jvm.functions.Function0;

/**
 * The permission-denied dialog (PermissionResultCallback: read media refused): the title and message in the app's
 * permission dialog layout; the positive button runs the given action (open the app settings) and closes the dialog,
 * the negative button only closes it. kind is the caller's variant (5: the media permission).
 */
public final class PermissionDialogHelper {
    public final FragmentActivity activity;
    public final int kind;

    public PermissionDialogHelper(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void showDialog(String title, String message, Function0 onAllow) {
        DialogPermissionBinding binding = DialogPermissionBinding.inflate(activity.getLayoutInflater());
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(binding.rootView);
        Window window = dialog.getWindow();
        if (window != null) {
            // The fully transparent colour 0 removes the window's default frame, so only the
            // layout's own background shows; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
            // height.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(-1, -2);
        }
        binding.titleText.setText(title);
        binding.messageText.setText(message);
        binding.positiveButton.setOnClickListener(view -> {
            // The dialog is dismissed before the action runs, so it is already closed when, for
            // example, the settings screen opens.
            dialog.dismiss();
            onAllow.invoke();
        });
        binding.negativeButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }
}
