/*
 * Formats with %02d under Locale.US, so digits stay Western in every device locale; the width is
 * only a minimum, so 123 stays 123 and -5 prints as -5.
 */
package timepicker;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * The pickers' wheel formatter (new TwoDigitFormatter(kind); 0 the onboarding time picker, 1 the duration picker):
 * every value with two digits, 7 as "07".
 */
public final class TwoDigitFormatter implements NumberPicker.Formatter {
    public final int kind;

    public TwoDigitFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String format(int value) {
        return String.format(Locale.US, "%02d", value);
    }
}
