/*
 * When invoked with one argument, this callback updates the set-alarm fragment. Variant 0 treats
 * any Boolean emission as a completed save: it re-tints the save button, sets _isAlarmSaved and
 * resets the mission views. Every other variant shows a non-empty habit name in habitText.
 * setHabitText performs the same habit update as those variants. Every path reads
 * fragment.binding, so the fragment's view must exist when the callback runs.
 */
package alarm.setalarm.listeners;

import android.util.Log;

import app.alarm.model.OffMissionType;
import app.ui.binding.SetAlarmBinding;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AlarmTitleUpdater extends Lambda implements Function1 {
    public final int variant;
    public final SetAlarmFragment fragment;

    public AlarmTitleUpdater(SetAlarmFragment fragment, int variant) {
        // Arity 1 tells the Kotlin Lambda base that this is a one-argument function, matching
        // Function1.
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    public final void setHabitText(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        Log.d(this.fragment.TAG, "setAlarm: selectedHabit ".concat(text));
        // An empty name is logged but leaves habitText showing its previous text.
        if (text.length() > 0) {
            SetAlarmBinding setAlarmBinding = this.fragment.binding;
            Intrinsics.checkNotNull(setAlarmBinding);
            setAlarmBinding.habitText.setText(text);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ((Boolean) obj).getClass();
                SetAlarmFragment setAlarmFragment = this.fragment;
                SetAlarmBinding setAlarmBinding = setAlarmFragment.binding;
                Intrinsics.checkNotNull(setAlarmBinding);
                OffMissionType offMissionType = OffMissionType.OFF;
                String string = setAlarmFragment.getString(2132018195);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.set_alarm)");
                // The button is tinted as for an off mission with the last flag true. Setting
                // _isAlarmSaved afterwards makes AlarmFormUpdater's mission handler reset the
                // mission icon and text on later emissions.
                setAlarmFragment.updateButtonTint(setAlarmBinding, offMissionType, 2131099754, string, true);
                setAlarmFragment._isAlarmSaved = true;
                Intrinsics.checkNotNull(setAlarmBinding);
                setAlarmBinding.missionView.setText(2132017974);
                Intrinsics.checkNotNull(setAlarmBinding);
                setAlarmBinding.missionIcon.setImageResource(2131234341);
                return unit;
            case 1:
                String habit = (String) obj;
                Intrinsics.checkNotNullParameter(habit, "it");
                Log.d(this.fragment.TAG, "setAlarm: selectedHabit ".concat(habit));
                // Same rule as setHabitText: empty names only get logged.
                if (habit.length() > 0) {
                    SetAlarmBinding setAlarmBinding2 = this.fragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding2);
                    setAlarmBinding2.habitText.setText(habit);
                }
                return unit;
            default:
                String defaultHabit = (String) obj;
                Intrinsics.checkNotNullParameter(defaultHabit, "it");
                Log.d(this.fragment.TAG, "setAlarm: selectedHabit ".concat(defaultHabit));
                if (defaultHabit.length() > 0) {
                    SetAlarmBinding setAlarmBinding3 = this.fragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding3);
                    setAlarmBinding3.habitText.setText(defaultHabit);
                }
                return unit;
        }
    }
}
