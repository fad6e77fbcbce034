/*
 * Routes the result of an activity launch back into the emoji clock customization fragment, and
 * the int mode decides how the untyped result object is read. Mode 0 treats the result as a Uri
 * and passes it, together with the fragment, to an ActionDispatcher that runs inside
 * AppUtils.withTryCatch. Any other mode treats the result as a Boolean grant. On a grant it builds
 * and shows a custom permission dialog; on a denial it opens the fragment's confirm dialog. The
 * fragment is kept for the callback's whole life, and requireContext and getLayoutInflater need it
 * to be attached when a result arrives.
 */
package app.clock.customization;

import android.graphics.drawable.ColorDrawable;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import androidx.activity.result.ActivityResultCallback;
import actions.ActionDispatcher;
import android.net.Uri;
import android.view.Window;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;

public final class EmojiClockResultCallback implements ActivityResultCallback {
    /**
     * Selects the branch in c. Only 0 has its own case, so every other value, not just 1, reads
     * the result as a Boolean.
     */
    public final int mode;
    public final EmojiClockCustomizationFragment fragment;

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // All handling lives in c, which is public, so the same branch logic can also be run
        // without going through the result API.
        c(obj);
    }

    public final void c(Object obj) {
        switch (this.mode) {
            case 0: {
                // An unchecked cast: a result of any other type throws ClassCastException before
                // anything is dispatched.
                Uri uri = (Uri) obj;
                float emojiScale = EmojiClockCustomizationFragment.emojiScale;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // Selector 22 tells the dispatcher which action to run with the Uri and the
                // fragment. The dispatcher is not run directly but is handed to withTryCatch.
                AppUtils.withTryCatch(new ActionDispatcher(22, uri, this.fragment));
                return;
            }
            default: {
                // Auto-unboxing: a null result throws NullPointerException here, before either
                // dialog path is reached.
                boolean granted = (Boolean) obj;
                float emojiScale = EmojiClockCustomizationFragment.emojiScale;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (granted) {
                    DialogPermissionBinding inflate = DialogPermissionBinding.inflate(this.fragment.getLayoutInflater());
                    // The dialog is built on the fragment's context. The binding's root view
                    // becomes its content, and the dialog can be dismissed with back or an outside
                    // touch.
                    Dialog dialog = new Dialog(this.fragment.requireContext());
                    dialog.setContentView(inflate.rootView);
                    dialog.setCancelable(true);
                    dialog.setCanceledOnTouchOutside(true);
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // With a dim amount of 0 the screen behind stays undimmed.
                        // ColorDrawable(0) is fully transparent, so only the inflated layout draws
                        // a background.
                        window.setDimAmount(0.0f);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        // -1 and -2 are MATCH_PARENT for the width and WRAP_CONTENT for the
                        // height. Each getWindow result is null-checked separately before it is
                        // used.
                        window3.setLayout(-1, -2);
                    }
                    dialog.show();
                    // The listeners are attached after show(). Both receive the same dialog and
                    // fragment; 0 and 1 tell the allow and deny handlers apart.
                    inflate.btnAllow.setOnClickListener(new ClockDialogClickListener2(this.fragment, dialog, 0));
                    inflate.btnDeny.setOnClickListener(new ClockDialogClickListener2(this.fragment, dialog, 1));
                    return;
                }
                EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
                // Denial path: the two resource strings and an action built with selector 2 are
                // passed to the fragment's showConfirmDialog.
                String string = emojiClockCustomizationFragment.getString(2132017985);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.notification_permission)");
                String string2 = this.fragment.getString(2132018067);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.pleas…on_permission_for_alarms)");
                emojiClockCustomizationFragment.showConfirmDialog(string, string2, new DigitalClockVisibilityAction(emojiClockCustomizationFragment, 2));
                return;
            }
        }
    }

    /**
     * The caller picks the mode. Because the switch has only a case 0, an unexpected value
     * silently takes the Boolean branch.
     */
    public EmojiClockResultCallback(EmojiClockCustomizationFragment emojiClockCustomizationFragment, int mode) {
        this.mode = mode;
        this.fragment = emojiClockCustomizationFragment;
    }
}
