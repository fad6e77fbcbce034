/*
 * Serves as a one-argument Kotlin function for DigitalClockCustomizationFragment, with its
 * behaviour chosen by mode. Modes 0 to 2 take a Boolean and, when it is true, open app settings or
 * navigate along the purchase dialog action. Modes 3 and 4 take an Integer. Mode 5 and any other
 * value take a String and store it as the date font or the day font.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.SharedFlags;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.common.SettingsCompanion;

public final class DigitalClockCallback extends Lambda implements Function1 {
    /**
     * Shared by both invoke overloads and by saveText. Since saveText treats only 5 as the date
     * font, values from 6 up and negative values save the day font.
     */
    public final int mode;
    public final DigitalClockCustomizationFragment fragment;

    public DigitalClockCallback(DigitalClockCustomizationFragment fragment, int mode) {
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    public final void saveText(String text) {
        int mode = this.mode;
        DigitalClockCustomizationFragment fragment = this.fragment;
        switch (mode) {
            case 5 -> {
                // An empty string clears dateFontSet and any other text sets it; the text is saved
                // in both cases.
                fragment.dateFontSet = !AppUtilsKt.areEqual(text, "");
                SettingsCompanion settings = SharedFlags.settings;
                AppUtilsKt.checkNotNullAppend(text, "it");
                // With the store disabled, the font goes to the static ClockSettings field;
                // otherwise it goes through ClockSettingsDefaults.instance.
                if (!AppUtilsKt.isStoreEnabled) {
                    ClockSettings.dateFont = text;
                } else {
                    ClockSettingsDefaults.instance.setDateFont(text);
                }
            }
            default -> {
                fragment.dayFontSet = !AppUtilsKt.areEqual(text, "");
                SettingsCompanion settings = SharedFlags.settings;
                AppUtilsKt.checkNotNullAppend(text, "it");
                if (!AppUtilsKt.isStoreEnabled) {
                    ClockSettings.dayFont = text;
                } else {
                    ClockSettingsDefaults.instance.setDayFont(text);
                }
            }
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        DigitalClockCustomizationFragment fragment = this.fragment;
        int value = this.mode;
        switch (value) {
            // The casts assume the argument type matches the mode. A wrong type throws
            // ClassCastException, and a null Boolean throws NullPointerException when unboxed.
            case 0, 1, 2:
                invoke(((Boolean) o).booleanValue());
                return unit;
            case 3, 4:
                Integer integer = (Integer) o;
                switch (value) {
                    case 3 -> {
                        AppUtilsKt.checkNotNullAppend(integer,"it");
                        int initialIndex = DigitalClockCustomizationFragment.initialIndex;
                        fragment.getClass();

                    }
                    default -> {
                        AppUtilsKt.checkNotNullAppend(integer,"it");
                        int initialIndex = DigitalClockCustomizationFragment.initialIndex;
                        fragment.getClass();

                    }
                }
                return unit;
            case 5:
            default:
                this.saveText((String) o);
                return unit;
        }
    }

    public final void invoke(boolean z) {
        int value = this.mode;
        BaseFragment fragment = this.fragment;
        switch (value) {
            case 0:
                if (z) {
                    fragment.openAppSettings();
                }
                return;
            case 1:
                if (z) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.action_global_purchaseDialogFragment, null, null);
                }
                return;
            // Mode 2, and any value other than 0 and 1 that reaches this overload, opens app
            // settings the same way as mode 0.
            default:
                if (z) {
                    fragment.openAppSettings();
                }
        }
    }
}
