/*
 * One-argument callback bound to a BackgroundPickerFragment. Case 0 takes a Boolean: when it is
 * true, the callback sets AppUtilsKt.isConnected and navigates to a fixed destination. Any other
 * case takes an Exception and shows an image-not-saved toast. onResume installs case 0 as the
 * fragment's dialogCallback.
 */
package app.alarm;

import androidx.navigation.fragment.NavHostFragment;

import androidx.fragment.app.Fragment;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SaveImageResultHandler extends Lambda implements Function1 {
    public final int caseIndex;
    public final BackgroundPickerFragment fragment;

    public SaveImageResultHandler(BackgroundPickerFragment backgroundPickerFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = backgroundPickerFragment;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Fragment target = this.fragment;
        switch (this.caseIndex) {
            case 0:
                // Unboxing requires a non-null Boolean. A null or any other type throws before any
                // state changes.
                if ((Boolean) obj) {
                    // Raised so that the fragment's next onResume adds the picked image to its
                    // list once and then clears the flag.
                    AppUtilsKt.isConnected = true;
                    NavHostFragment.findNavController(target).navigate(2131362749, null, null);
                }
                return unit;
            default: {
                // The argument is cast to Exception first, so a non-Exception value throws
                // ClassCastException. The exception itself is not shown, only the fixed message.
                AppUtilsKt.checkParameterNotNull((Exception) obj, "it");
                String string = target.getString(2132017704);
                AppUtilsKt.checkNotNullAppend(string, "getString(R.string.image_not_save)");
                AppUtils.showToast(target, string);
                return unit;
            }
        }
    }
}
