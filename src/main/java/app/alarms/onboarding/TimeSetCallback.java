/*
 * Receives the hour, minute and AM flag chosen in the onboarding time sheet and applies them to
 * the fragment's view model and text views. One class serves both pickers: $r8$classId, set at
 * construction, picks the branch both in the boxed Function3 entry and in the typed invoke that
 * does the work. The remaining-time text is built from value, fixed when the callback was made,
 * and from the fragment's bedtime and wake-up fields as they stand at that moment.
 */
package app.alarms.onboarding;

import android.content.Context;

import alarm.util.AlarmUtils;
import app.alarms.AlarmViewModel;
import app.ui.binding.SleepModeOnboardingBinding;
import app.util2.AppUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;

/**
 * Time-picker callback for the sleep-mode onboarding screen (new TimeSetCallback(fragment, shownHour, id)). Id 0
 * handles the bedtime picker and any other id the wake-up picker. Both store the picked time in the view model's
 * flows the fragment mirrors (bedtime: retryCount / progress / requireShake, wake-up: snoozeCount / missionCount /
 * repeatEnabled), redraw the picked time and then the time-remaining text.
 */
public final class TimeSetCallback extends Lambda implements Function3 {
    /**
     * Fixed at construction, so a callback never switches between the bedtime and wake-up
     * branches.
     */
    public final int $r8$classId;
    public final SleepModeOnboardingFragment2 fragment;
    public final int value;

    /**
     * i2 is kept as value and later passed to formatTimeRemaining as one of the hours. With id 0
     * it is passed as the sleep hour; with any other id it is passed as the wake-up hour.
     */
    public TimeSetCallback(SleepModeOnboardingFragment2 sleepModeOnboardingFragment2, int i2, int i8) {
        super(3);
        this.$r8$classId = i8;
        this.fragment = sleepModeOnboardingFragment2;
        this.value = i2;
    }

    /**
     * Both cases unbox the same way, so this switch does not change behaviour. Arguments that are
     * not a Number, Number and Boolean fail the casts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                invoke(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
                return Unit.INSTANCE;
            default:
                invoke(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
                return Unit.INSTANCE;
        }
    }

    /**
     * i2 is the picked hour, i8 the picked minute and z is true for AM. The view model is fetched
     * once, and each branch writes to its three flows before touching any text view.
     */
    public final void invoke(int i2, int i8, boolean z) {
        SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = this.fragment;
        AlarmViewModel viewModel = sleepModeOnboardingFragment2.getViewModel();
        switch (this.$r8$classId) {
            case 0:
                viewModel.mutableRetryCount.setValue(i2);
                viewModel.mutableProgress.setValue(i8);
                viewModel.mutableRequireShake.setValue(z);
                // For example, i2 7, i8 5 and z false set the sleep text to formatTime(7, 5)
                // followed by a space, and set the period to pm.
                String amPm = z ? "am" : "pm";
                SleepModeOnboardingBinding sleepModeOnboardingBinding = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding);
                // concat adds one space after the formatted time, and the am/pm text goes to its
                // own view.
                sleepModeOnboardingBinding.tvSleepTime.setText(AlarmUtils.formatTime(i2, i8).concat(" "));
                SleepModeOnboardingBinding sleepModeOnboardingBinding2 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding2);
                sleepModeOnboardingBinding2.tvSleepAmPm.setText(amPm);
                Context requireContext = sleepModeOnboardingFragment2.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // formatTimeRemaining takes context, sleep hour, sleep minute, sleep period, wake
                // hour, wake minute and wake period, in that order. Here value fills the
                // sleep-hour slot and the rest come from the fragment's fields.
                int i9 = sleepModeOnboardingFragment2.bedTimeMinute;
                boolean z2 = sleepModeOnboardingFragment2.bedTimePeriod;
                int i10 = sleepModeOnboardingFragment2.wakeupTimeHour;
                int i11 = sleepModeOnboardingFragment2.wakeupTimeMinute;
                boolean z3 = sleepModeOnboardingFragment2.wakeupTimePeriod;
                int i12 = this.value;
                String formatTimeRemaining = AlarmUtils.formatTimeRemaining(requireContext, i12, i9, z2, i10, i11, z3);
                SleepModeOnboardingBinding sleepModeOnboardingBinding3 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding3);
                sleepModeOnboardingBinding3.tvSleepDuration.setText(formatTimeRemaining);
                return;
            default:
                // The wake-up branch mirrors the bedtime one with the wake-up flows and views.
                // Only the tvSleepDuration update is shared, so both pickers refresh the same
                // duration text.
                viewModel.mutableSnoozeCount.setValue(i2);
                viewModel.mutableMissionCount.setValue(i8);
                viewModel.mutableRepeatEnabled.setValue(z);
                String amPm2 = z ? "am" : "pm";
                SleepModeOnboardingBinding sleepModeOnboardingBinding4 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding4);
                sleepModeOnboardingBinding4.tvWakeUpTime.setText(AlarmUtils.formatTime(i2, i8).concat(" "));
                SleepModeOnboardingBinding sleepModeOnboardingBinding5 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding5);
                sleepModeOnboardingBinding5.tvWakeUpAmPm.setText(amPm2);
                Context requireContext2 = sleepModeOnboardingFragment2.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                // Here value fills the wake-hour slot, the fourth argument. The bedtime hour,
                // minute and period and the wake minute and period are read from the fragment.
                int i13 = sleepModeOnboardingFragment2.bedTimeHour;
                int i14 = sleepModeOnboardingFragment2.bedTimeMinute;
                boolean z4 = sleepModeOnboardingFragment2.bedTimePeriod;
                int i15 = sleepModeOnboardingFragment2.wakeupTimeMinute;
                boolean z5 = sleepModeOnboardingFragment2.wakeupTimePeriod;
                int i16 = this.value;
                String formatTimeRemaining2 = AlarmUtils.formatTimeRemaining(requireContext2, i13, i14, z4, i16, i15, z5);
                SleepModeOnboardingBinding sleepModeOnboardingBinding6 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding6);
                // Both branches end by overwriting tvSleepDuration, so the picker used last
                // decides what it shows until the other one fires.
                sleepModeOnboardingBinding6.tvSleepDuration.setText(formatTimeRemaining2);
                return;
        }
    }
}
