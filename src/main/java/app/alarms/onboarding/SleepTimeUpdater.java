package app.alarms.onboarding;

import android.content.Context;

import alarm.util.AlarmUtils;
import app.ui.binding.SleepModeOnboardingBinding;
import app.util2.AppUtilsKt;
import basics.UnitValue;
import functions.FavoriteRepository;
import runtime.LambdaBase;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;

/**
 * Time-picker callback for the sleep-mode onboarding screen. Id 0 handles the wake-up picker and
 * any other id handles the sleep picker. Both redraw the picked time and then the time-remaining
 * text.
 */
public final class SleepTimeUpdater extends LambdaBase implements FavoriteRepository {
    // picks which of the merged callbacks this instance performs
    public final int $r8$classId;
    public final SleepModeOnboardingFragment2 fragment;
    public final int value;

    /**
     * i2 is kept as value and later passed to formatTimeRemaining as one of the hours. With id 0
     * it is passed as the sleep hour; with any other id it is passed as the wake-up hour.
     */
    public SleepTimeUpdater(SleepModeOnboardingFragment2 sleepModeOnboardingFragment2, int i2, int i8) {
        super(3);
        this.$r8$classId = i8;
        this.fragment = sleepModeOnboardingFragment2;
        this.value = i2;
    }

    @Override // functions.FavoriteRepository
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.$r8$classId) {
            case 0:
                invoke(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
                return UnitValue.INSTANCE;
            default:
                invoke(((Number) obj).intValue(), ((Number) obj2).intValue(), ((Boolean) obj3).booleanValue());
                return UnitValue.INSTANCE;
        }
    }

    public final void invoke(int i2, int i8, boolean z) {
        SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                String amPm = z ? "am" : "pm";
                SleepModeOnboardingBinding sleepModeOnboardingBinding = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding);
                sleepModeOnboardingBinding.wakeUpTimeView.setText(AlarmUtils.formatTime(i2, i8).concat(" "));
                SleepModeOnboardingBinding sleepModeOnboardingBinding2 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding2);
                sleepModeOnboardingBinding2.wakeUpAmPmView.setText(amPm);
                // The picked i2, i8 and z only feed the two labels above. The remaining-time text
                // uses this.value as the sleep hour, plus the fragment's stored sleep minute,
                // sleep am/pm and wake-up fields.
                Context requireContext = sleepModeOnboardingFragment2.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                int i9 = sleepModeOnboardingFragment2.sleepMinute;
                boolean z2 = sleepModeOnboardingFragment2.sleepIsAm;
                int i10 = sleepModeOnboardingFragment2.wakeUpHour;
                int i11 = sleepModeOnboardingFragment2.wakeUpMinute;
                boolean z3 = sleepModeOnboardingFragment2.wakeUpIsAm;
                int i12 = this.value;
                String formatTimeRemaining = AlarmUtils.formatTimeRemaining(requireContext, i12, i9, z2, i10, i11, z3);
                SleepModeOnboardingBinding sleepModeOnboardingBinding3 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding3);
                sleepModeOnboardingBinding3.timeRemainingView.setText(formatTimeRemaining);
                return;
            default:
                String amPm2 = z ? "am" : "pm";
                SleepModeOnboardingBinding sleepModeOnboardingBinding4 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding4);
                sleepModeOnboardingBinding4.sleepTimeView.setText(AlarmUtils.formatTime(i2, i8).concat(" "));
                SleepModeOnboardingBinding sleepModeOnboardingBinding5 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding5);
                sleepModeOnboardingBinding5.sleepAmPmView.setText(amPm2);
                // Here this.value fills the wake-up hour slot. The sleep hour, minute and am/pm,
                // and the wake-up minute and am/pm, come from the fragment fields.
                Context requireContext2 = sleepModeOnboardingFragment2.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                int i13 = sleepModeOnboardingFragment2.sleepHour;
                int i14 = sleepModeOnboardingFragment2.sleepMinute;
                boolean z4 = sleepModeOnboardingFragment2.sleepIsAm;
                int i15 = sleepModeOnboardingFragment2.wakeUpMinute;
                boolean z5 = sleepModeOnboardingFragment2.wakeUpIsAm;
                int i16 = this.value;
                String formatTimeRemaining2 = AlarmUtils.formatTimeRemaining(requireContext2, i13, i14, z4, i16, i15, z5);
                SleepModeOnboardingBinding sleepModeOnboardingBinding6 = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding6);
                sleepModeOnboardingBinding6.timeRemainingView.setText(formatTimeRemaining2);
                return;
        }
    }
}
