/*
 * Copies values received as a ValueCollector into SleepModeParentOnboardingFragment fields, with
 * one collector id per setting. emit unboxes each value by id and hands it to one of three
 * helpers: setSelectedString for ids 0, 10 and 11, setSelectedInt for ids 2, 3, 9, 12, 13, 15 and
 * 16, and setSelectedFlag for ids 1, 6, 7, 8, 14 and every other id. Ids 4 and 5 assign the day
 * state and the day list directly. Each helper switches on the same id again to choose the target
 * field, so ids and fields must stay matched in both places.
 */
package app.alarms.onboarding;

import android.util.Log;

import app.context.Resumable;
import basics.UnitValue;
import com.applovin.impl.R0_2;
import flow.ValueCollector;
import textutil.TextJoin;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment;

import java.util.List;

public final class OnboardingStateCollector implements ValueCollector {
    // picks which of the merged collectors this instance performs
    public final int $r8$classId;
    public final SleepModeParentOnboardingFragment fragment;

    public OnboardingStateCollector(SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment, int i2) {
        this.$r8$classId = i2;
        this.fragment = sleepModeParentOnboardingFragment;
    }

    @Override // flow.ValueCollector
    public final Object emit(Object obj, Resumable continuation) {
        switch (this.$r8$classId) {
            case 0:
                setSelectedString((String) obj);
                return UnitValue.INSTANCE;
            case 1:
                setSelectedFlag(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 2:
                setSelectedInt(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            case 3:
                setSelectedInt(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            case 4:
                // Stores the AlarmDayState object as emitted.
                this.fragment.dayState = (AlarmDayState) obj;
                return UnitValue.INSTANCE;
            case 5:
                // Stores the emitted list by reference, unlike DndStateCollector, which copies its
                // list.
                this.fragment.selectedDays = (List) obj;
                return UnitValue.INSTANCE;
            case 6:
                setSelectedFlag(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 7:
                setSelectedFlag(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 8:
                setSelectedFlag(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 9:
                setSelectedInt(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            case 10:
                setSelectedString((String) obj);
                return UnitValue.INSTANCE;
            case 11:
                setSelectedString((String) obj);
                return UnitValue.INSTANCE;
            case 12:
                setSelectedInt(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            case 13:
                setSelectedInt(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            case 14:
                setSelectedFlag(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            case 15:
                setSelectedInt(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            case 16:
                setSelectedInt(((Number) obj).intValue());
                return UnitValue.INSTANCE;
            default:
                setSelectedFlag(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Each case writes one Boolean field. Ids that emit never routes here fall into the default,
     * which sets startAmPm.
     */
    public final Object setSelectedFlag(boolean z) {
        SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment = this.fragment;
        switch (this.$r8$classId) {
            case 1:
                int i2 = SleepModeParentOnboardingFragment.$r8$clinit;
                sleepModeParentOnboardingFragment.getClass();
                return UnitValue.INSTANCE;
            case 6:
                sleepModeParentOnboardingFragment.repeatEnabled = z;
                return UnitValue.INSTANCE;
            case 7:
                sleepModeParentOnboardingFragment.vibrateEnabled = z;
                return UnitValue.INSTANCE;
            case 8:
                sleepModeParentOnboardingFragment.soundEnabled = z;
                return UnitValue.INSTANCE;
            case 14:
                // Id 14 and the default log the same "selectedAMPM" text, so only the field
                // written tells end from start.
                Log.d(sleepModeParentOnboardingFragment.logTag, "setupObservers: selectedAMPM " + z);
                sleepModeParentOnboardingFragment.endAmPm = z;
                return UnitValue.INSTANCE;
            default:
                Log.d(sleepModeParentOnboardingFragment.logTag, "setupObservers: selectedAMPM " + z);
                sleepModeParentOnboardingFragment.startAmPm = z;
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Integer.valueOf(i2).intValue() boxes and unboxes the same int, so each field receives
     * exactly i2. For example, 7 stays 7.
     */
    public final Object setSelectedInt(int i2) {
        SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment = this.fragment;
        switch (this.$r8$classId) {
            case 2:
                int intValue = Integer.valueOf(i2).intValue();
                sleepModeParentOnboardingFragment.minute = intValue;
                Log.d(sleepModeParentOnboardingFragment.logTag, TextJoin.appendInt("snoozeIntervalTimeInMinutes : ", intValue));
                return UnitValue.INSTANCE;
            case 3:
                int intValue2 = Integer.valueOf(i2).intValue();
                sleepModeParentOnboardingFragment.hour = intValue2;
                Log.d(sleepModeParentOnboardingFragment.logTag, TextJoin.appendInt("snoozeLimitCounter : ", intValue2));
                return UnitValue.INSTANCE;
            case 9:
                int intValue3 = Integer.valueOf(i2).intValue();
                sleepModeParentOnboardingFragment.volume = intValue3;
                return UnitValue.INSTANCE;
            case 12:
                R0_2.C("setupObservers: selectedWakeUpHour ", Integer.valueOf(i2).intValue(), sleepModeParentOnboardingFragment.logTag);
                // Wake-up hour and minute land in endHour and endMinute (ids 12 and 13), and sleep
                // hour and minute land in startHour and startMinute (ids 15 and 16).
                sleepModeParentOnboardingFragment.endHour = Integer.valueOf(i2).intValue();
                return UnitValue.INSTANCE;
            case 13:
                R0_2.C("setupObservers: selectedWakeUpMinute ", Integer.valueOf(i2).intValue(), sleepModeParentOnboardingFragment.logTag);
                sleepModeParentOnboardingFragment.endMinute = Integer.valueOf(i2).intValue();
                return UnitValue.INSTANCE;
            case 15:
                R0_2.C("setupObservers: selectedSleepHour ", Integer.valueOf(i2).intValue(), sleepModeParentOnboardingFragment.logTag);
                sleepModeParentOnboardingFragment.startHour = Integer.valueOf(i2).intValue();
                return UnitValue.INSTANCE;
            default:
                R0_2.C("setupObservers: selectedSleepMinute ", Integer.valueOf(i2).intValue(), sleepModeParentOnboardingFragment.logTag);
                // Reached only by id 16 from emit.
                sleepModeParentOnboardingFragment.startMinute = Integer.valueOf(i2).intValue();
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Id 0 sets ringtoneName, id 10 sets tone, and id 11, through the default, sets label.
     */
    public final Object setSelectedString(String str) {
        SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                Log.d(sleepModeParentOnboardingFragment.logTag, "setupObservers: selectedSoundName " + str);
                sleepModeParentOnboardingFragment.ringtoneName = str;
                return UnitValue.INSTANCE;
            case 10:
                Log.d(sleepModeParentOnboardingFragment.logTag, "setupObservers: selectedSoundPath " + str);
                sleepModeParentOnboardingFragment.tone = str;
                return UnitValue.INSTANCE;
            default:
                Log.d(sleepModeParentOnboardingFragment.logTag, "setupObservers: selectedImagePath " + str);
                sleepModeParentOnboardingFragment.label = str;
                return UnitValue.INSTANCE;
        }
    }
}
