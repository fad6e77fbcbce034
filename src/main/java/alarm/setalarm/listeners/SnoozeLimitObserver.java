/*
 * Collects snooze-count emissions, stores each count in a shared IntRef and writes a snooze
 * summary into snoozeText. The enabled flag and the minute limit are read from refs shared with
 * the creating code at emit time. Those refs must already hold current values, because the text is
 * not redrawn when they change later.
 */
package alarm.setalarm.listeners;

import android.util.Log;

import app.ui.binding.SetAlarmBinding;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;

public final class SnoozeLimitObserver implements FlowCollector {
    /**
     * Holds the latest count, written before the text is built so other readers of the ref see it.
     */
    public final Ref.IntRef snoozeCounter;
    public final SetAlarmFragment fragment;
    public final Ref.BooleanRef enabledHolder;
    public final Ref.IntRef limitHolder;

    public SnoozeLimitObserver(Ref.IntRef snoozeCounter, SetAlarmFragment setAlarmFragment, Ref.BooleanRef enabledHolder, Ref.IntRef limitHolder) {
        this.snoozeCounter = snoozeCounter;
        this.fragment = setAlarmFragment;
        this.enabledHolder = enabledHolder;
        this.limitHolder = limitHolder;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        int intValue = ((Number) obj).intValue();
        Ref.IntRef snoozeCounter = this.snoozeCounter;
        snoozeCounter.element = intValue;
        SetAlarmFragment setAlarmFragment = this.fragment;
        SetAlarmBinding setAlarmBinding = setAlarmFragment.binding;
        // The fragment's view must exist, or checkNotNull throws.
        Intrinsics.checkNotNull(setAlarmBinding);
        Ref.BooleanRef enabledHolder = this.enabledHolder;
        String snoozeLabel = "off";
        // With snooze enabled, limit 5 and count 3, the text is "5 min, 3 times". With snooze
        // disabled it is "off" whatever the count.
        if (enabledHolder.element) {
            snoozeLabel = this.limitHolder.element + " min, " + intValue + " times";
        }
        setAlarmBinding.snoozeText.setText(snoozeLabel);
        Log.d(setAlarmFragment.TAG, "snoozeLimitCounter : " + intValue);
        return Unit.INSTANCE;
    }
}
