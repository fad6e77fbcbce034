/*
 * Handles the results of two activity result launchers on the single picture clock screen, with
 * index choosing how the untyped result is read. Index 0 treats it as a Boolean grant, and any
 * other index treats it as a picked Uri. A grant opens a full-width dialog, a denial shows the
 * fragment's notification permission explanation, and a Uri goes to a BackgroundImageUpdater run
 * through AppUtils.withTryCatch.
 */
package app.clock.customization;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

public final class PictureClockResultCallback<O> implements ActivityResultCallback<O> {
    /**
     * Must match the launcher this callback is registered with; pairing index 0 with a launcher
     * that yields a Uri makes the cast below throw ClassCastException.
     */
    public final int index;
    public final PictureClockSingleCustomizationFragment fragment;

    public PictureClockResultCallback(PictureClockSingleCustomizationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(O obj) {
        switch (this.index) {
            case 0:
                // Unboxing a null result would throw NullPointerException.
                boolean bool = (Boolean) obj;
                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (bool) {
                    DialogPermissionBinding permissionBinding = DialogPermissionBinding.inflate(fragment.getLayoutInflater());
                    Dialog dialog = new Dialog(fragment.requireActivity());
                    Window window = ClockViewUtils.setupDialog(dialog, permissionBinding.root, true, true);
                    if (window != null) {
                        // No dimming and a transparent background leave only the inflated layout
                        // visible; -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        window.setDimAmount(0.0f);
                        window.setBackgroundDrawable(new ColorDrawable(0));
                        window.setLayout(-1, -2);
                    }
                    dialog.show();
                    // Both listeners receive the same dialog, and 0 and 1 select which action each
                    // button performs.
                    permissionBinding.primaryButton.setOnClickListener(new PictureStyleClickListener(fragment, dialog, 0));
                    permissionBinding.secondaryButton.setOnClickListener(new PictureStyleClickListener(fragment, dialog, 1));
                } else {
                    String string = fragment.getString(R.string.notification_permission);
                    AppUtilsKt.checkNotNullAppend(string, "getString(R.string.notification_permission)");
                    String string2 = fragment.getString(R.string.please_enable_notification_permission_for_alarms);
                    AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.pleas\u2026on_permission_for_alarms)");
                    fragment.showPermissionDialog(string, string2, new PictureSliderListener(fragment, 18));
                }
                return;
            default:
                Uri uri = (Uri) obj;
                boolean isResizable2 = PictureClockSingleCustomizationFragment.isResizable;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtils.withTryCatch(null, new BackgroundImageUpdater(uri, fragment), 3);
                return;
        }
    }
}
