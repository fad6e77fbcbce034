/*
 * Receives activity results for the text clock customization screen; the type fixed at
 * construction decides how each result is read. Type 0 treats the result as a picked image Uri and
 * applies it through ApplyBackgroundImage inside AppUtils.withTryCatch. Any other type treats the
 * result as a Boolean permission outcome and opens either a custom permission dialog or a message
 * dialog.
 */
package app.clock.customization;

import android.app.Dialog;
import android.net.Uri;
import android.view.Window;

import androidx.activity.result.ActivityResultCallback;
import android.graphics.drawable.ColorDrawable;
import app.ui.binding.DialogPermissionBinding;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

public final class TextClockCallback<O> implements ActivityResultCallback<O> {
    /**
     * Must match the contract this callback is registered for. A non-null result of the wrong
     * class, for example a Boolean with type 0, fails the cast with ClassCastException.
     */
    public final int type;
    public final TextClockCustomizationFragment fragment;

    public TextClockCallback(int i, TextClockCustomizationFragment textClockCustomizationFragment) {
        this.type = i;
        fragment = textClockCustomizationFragment;
    }

    @Override
    public final void onActivityResult(O obj) {
        int i = this.type;
        Object obj2 = this.fragment;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                int i2 = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(obj2, "this$0");
                // The Uri is passed on as received; deciding what to do with it is left to
                // ApplyBackgroundImage.
                AppUtils.withTryCatch(null, new ApplyBackgroundImage(uri, (TextClockCustomizationFragment) obj2), 3);
                return;
            default:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i3 = TextClockCustomizationFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(obj2, "this$0");
                // A true result builds the custom dialog; false falls through to the message
                // dialog below.
                if (booleanValue) {
                    DialogPermissionBinding binding = DialogPermissionBinding.inflate(((TextClockCustomizationFragment) obj2).getLayoutInflater());
                    Dialog dialog = new Dialog(((TextClockCustomizationFragment) obj2).requireContext());
                    Window window = ClockViewUtils.setupDialog(dialog, binding.root, true, true);
                    if (window != null) {
                        // Sets no dimming behind the dialog, then a fully transparent window
                        // background (color 0), then a layout of full width and wrapped height
                        // (-1, -2).
                        window.setDimAmount(0.0f);
                    }
                    Window window2 = dialog.getWindow();
                    if (window2 != null) {
                        window2.setBackgroundDrawable(new ColorDrawable(0));
                    }
                    Window window3 = dialog.getWindow();
                    if (window3 != null) {
                        window3.setLayout(-1, -2);
                    }
                    dialog.show();
                    // The listeners are attached after show(); types 0 and 1 separate the positive
                    // button's handling from the negative one's.
                    binding.positiveButton.setOnClickListener(new DialogButtonClickListener((TextClockCustomizationFragment) obj2, dialog, 0));
                    binding.negativeButton.setOnClickListener(new DialogButtonClickListener((TextClockCustomizationFragment) obj2, dialog, 1));
                    return;
                }
                // On a false result, a title and a body string go to showMessageDialog together
                // with a TextClockCallback2 of type 3.
                String string = ((TextClockCustomizationFragment) obj2).getString(R.string.notification_permission);
                AppUtilsKt.checkNotNullAppend(string, "getString(R.string.notification_permission)");
                String string2 = ((TextClockCustomizationFragment) obj2).getString(2132018067);
                AppUtilsKt.checkNotNullAppend(string2, "getString(R.string.pleas…on_permission_for_alarms)");
                ((TextClockCustomizationFragment) obj2).showMessageDialog(string, string2, new TextClockCallback2(3, (TextClockCustomizationFragment) obj2));
                return;
        }
    }
}
