/*
 * Receives values from the onboarding flows and copies each into a field of the alarm onboarding
 * fragment, with one collector per flow and the index fixing the target field. emit casts the
 * value to the type its index expects. Except for index 0, it then hands the value to a helper
 * that switches on the same index again to choose the field and the log line. All state lives on
 * the fragment; the collector keeps only the index and the fragment reference.
 */
package app.alarm;

import android.util.Log;

import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmParentOnboardingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class OnboardingValueCollector implements FlowCollector {
    public final int index;
    public final AlarmParentOnboardingFragment fragment;

    public OnboardingValueCollector(AlarmParentOnboardingFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // Index map: 0 is the mission type; 1 and 6 are on/off switches; 2, 3 and any unlisted
        // index are text paths; 4, 5, 7 and 8 are hour or minute numbers. A value of another type
        // throws ClassCastException at the cast.
        switch (this.index) {
            case 0:
                MissionType missionType = (MissionType) obj;
                AlarmParentOnboardingFragment alarmParentOnboardingFragment = this.fragment;
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedMissionType " + missionType);
                // Stored as received, with no null check, so a null emission replaces the previous
                // selection.
                alarmParentOnboardingFragment.missionType = missionType;
                break;
            case 1:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                onAmPmChanged(booleanValue);
                break;
            case 2:
                String str = (String) obj;
                onPathChanged(str);
                break;
            case 3:
                String str2 = (String) obj;
                onPathChanged(str2);
                break;
            case 4:
                // Casting to Number rather than Integer accepts any boxed number, and intValue
                // truncates a fraction; for example, 7.9 becomes 7.
                int intValue = ((Number) obj).intValue();
                onHourOrMinuteChanged(intValue);
                break;
            case 5:
                int intValue2 = ((Number) obj).intValue();
                onHourOrMinuteChanged(intValue2);
                break;
            case 6:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                onAmPmChanged(booleanValue2);
                break;
            case 7:
                int intValue3 = ((Number) obj).intValue();
                onHourOrMinuteChanged(intValue3);
                break;
            case 8:
                int intValue4 = ((Number) obj).intValue();
                onHourOrMinuteChanged(intValue4);
                break;
            default:
                String str3 = (String) obj;
                onPathChanged(str3);
                break;
        }
        // Returns Unit directly, so the collector never suspends and the continuation is not used.
        return unit;
    }

    /**
     * From emit, only indices 4, 5, 7 and 8 reach this method. The default branch serves index 8,
     * so any other index passed here also lands in sleepMinute.
     */
    public final Object onHourOrMinuteChanged(int value) {
        Unit unit = Unit.INSTANCE;
        AlarmParentOnboardingFragment alarmParentOnboardingFragment = this.fragment;
        switch (this.index) {
            case 4:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedWakeUpHour " + value);
                alarmParentOnboardingFragment.wakeUpHour = value;
                break;
            case 5:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedWakeUpMinute " + value);
                alarmParentOnboardingFragment.wakeUpMinute = value;
                break;
            case 7:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedSleepHour " + value);
                alarmParentOnboardingFragment.sleepHour = value;
                break;
            default:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedSleepMinute " + value);
                alarmParentOnboardingFragment.sleepMinute = value;
                break;
        }
        return unit;
    }

    /**
     * From emit, index 2 stores into alarmNote, index 3 only logs and keeps nothing, and every
     * other index reaching the default stores into alarmSound.
     */
    public final Object onPathChanged(String str) {
        Unit unit = Unit.INSTANCE;
        AlarmParentOnboardingFragment alarmParentOnboardingFragment = this.fragment;
        switch (this.index) {
            case 2:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedSoundPath " + str);
                alarmParentOnboardingFragment.alarmNote = str;
                break;
            case 3:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedImagePath " + str);
                break;
            default:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedImagePath " + str);
                alarmParentOnboardingFragment.alarmSound = str;
                break;
        }
        return unit;
    }

    /**
     * Index 1 sets sleepEnabled. Index 6, and any other index, falls to the default and sets
     * wakeUpEnabled.
     */
    public final Object onAmPmChanged(boolean isChecked) {
        Unit unit = Unit.INSTANCE;
        AlarmParentOnboardingFragment alarmParentOnboardingFragment = this.fragment;
        switch (this.index) {
            case 1:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedAMPM " + isChecked);
                alarmParentOnboardingFragment.sleepEnabled = isChecked;
                break;
            default:
                Log.d(alarmParentOnboardingFragment.TAG, "setupObservers: selectedAMPM " + isChecked);
                alarmParentOnboardingFragment.wakeUpEnabled = isChecked;
                break;
        }
        return unit;
    }
}
