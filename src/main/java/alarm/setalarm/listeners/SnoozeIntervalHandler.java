/*
 * Writes a snooze choice into the SnoozeFragment's view model, in one of two forms picked by mode:
 * a parsed interval or a numeric option.
 */
package alarm.setalarm.listeners;

import kotlin.text.StringsKt;
import app.strings.StringUtils;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import app.callbacks.IntervalCallback;
import kotlin.jvm.internal.Lambda;

import android.util.Log;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SnoozeFragment;

public final class SnoozeIntervalHandler extends Lambda implements IntervalCallback {
    public final int mode;
    public final SnoozeFragment fragment;

    public SnoozeIntervalHandler(SnoozeFragment snoozeFragment, int mode) {
        super(2);
        this.mode = mode;
        this.fragment = snoozeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        int fallback = 0;
        SnoozeFragment snoozeFragment = this.fragment;
        switch (mode) {
            case 0:
                String item = (String) obj;
                ((Number) obj2).intValue();
                String tag = snoozeFragment.tag;
                AppUtilsKt.checkParameterNotNull(item, "it");
                // The number is taken from the text before the first space. A label whose first
                // word is "10" stores 10, and one whose first word is not a number stores 1.
                Integer interval = StringsKt.toIntOrNull(StringUtils.split(item, new String[]{" "}).get(0));
                Log.d(tag, "settingRv: timeInterval " + interval);
                snoozeFragment.getViewModel().setSnoozeIntervalTimeInMinutes(interval != null ? interval.intValue() : 1);
                break;
            default:
                // The default mode receives a flag and a nullable number. The flag is only logged,
                // and a null number stores 0.
                boolean isUnlimited = ((Boolean) obj).booleanValue();
                Integer num = (Integer) obj2;
                String tag2 = snoozeFragment.tag;
                Log.d(tag2, "bottomSheets: isUnlimited " + isUnlimited + " interval " + num);
                snoozeFragment.getViewModel().setSnoozeIntervalOption(num != null ? num.intValue() : fallback);
                break;
        }
        return unit;
    }
}
