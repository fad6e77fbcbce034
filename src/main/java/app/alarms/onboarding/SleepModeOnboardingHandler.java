/*
 * Receives values pushed by onboarding observers and copies each one into the sleep-mode
 * onboarding fragment, refreshing its bound views when the value is shown on screen. The
 * constructor fixes a branch number. invoke uses that number to cast the incoming object to a
 * string, number, boolean, list or day state, and to route it to applyPathValue, applyTimeValue,
 * applyFlagValue or the inline day-state code; those helpers switch on the same number again. All
 * branches share the fragment's fields, so some labels depend on values delivered earlier: the
 * wake-up label reads the stored hour, and the sleep and duration labels read the stored sleep
 * minute, AM/PM flags and wake-up time.
 */
package app.alarms.onboarding;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import alarm.util.AlarmUtils;
import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;
import app.clock.HashCombiner;
import app.context.Continuation;
import app.ui.binding.SleepModeOnboardingBinding;
import app.util2.AppUtilsKt;
import com.applovin.impl.R0_2;
import com.bumptech.glide.d_2;
import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;
import core.Unit;
import kotlin.collections.CollectionsKt;
import collections.DefaultWallpapers;
import flow.SuspendFunction;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * One instance handles one observed value. It holds nothing beyond the branch number and the
 * target fragment, so all lasting state lives in the fragment.
 */
public final class SleepModeOnboardingHandler implements SuspendFunction {
    /**
     * Chooses which fragment field is written. 0, 1 and 9 take strings; 2, 4, 5, 7, 8, 15 and 16
     * take integers; 3, 6 and 11 to 14 take booleans; 10 takes a list; any other number takes an
     * AlarmDayState.
     */
    public final int branch;
    /**
     * Target whose fields and binding every branch writes; the handler neither creates nor
     * releases it.
     */
    public final SleepModeOnboardingFragment2 fragment;

    public SleepModeOnboardingHandler(SleepModeOnboardingFragment2 sleepModeOnboardingFragment, int i) {
        this.branch = i;
        this.fragment = sleepModeOnboardingFragment;
    }

    /**
     * obj is cast to the type the branch expects, so a value of another type fails with
     * ClassCastException, and a null obj on a numeric or boolean branch fails when it is unboxed.
     * The continuation is never used, and every path that does not throw returns Unit.INSTANCE.
     */
    @Override // flow.SuspendFunction
    public final Object invoke(Object obj, Continuation continuation) {
        switch (this.branch) {
            case 0:
                // The helpers switch on branch again, so each helper must be reached with one of
                // the branches listed here; any other number falls into that helper's default
                // case.
                return applyPathValue((String) obj);
            case 1:
                return applyPathValue((String) obj);
            case 9:
                return applyPathValue((String) obj);
            case 2:
                return applyTimeValue(((Number) obj).intValue());
            case 4:
                return applyTimeValue(((Number) obj).intValue());
            case 5:
                return applyTimeValue(((Number) obj).intValue());
            case 7:
                return applyTimeValue(((Number) obj).intValue());
            case 8:
                return applyTimeValue(((Number) obj).intValue());
            case 15:
                return applyTimeValue(((Number) obj).intValue());
            case 16:
                return applyTimeValue(((Number) obj).intValue());
            case 3:
                return applyFlagValue(((Boolean) obj).booleanValue());
            case 6:
                return applyFlagValue(((Boolean) obj).booleanValue());
            case 11:
                return applyFlagValue(((Boolean) obj).booleanValue());
            case 12:
                return applyFlagValue(((Boolean) obj).booleanValue());
            case 13:
                return applyFlagValue(((Boolean) obj).booleanValue());
            case 14:
                return applyFlagValue(((Boolean) obj).booleanValue());
            case 10:
                // The list is stored as given, with no copy and no check of its element type.
                this.fragment.customDays = (List) obj;
                return Unit.INSTANCE;
            default:
                // Any branch not matched above is treated as a day-state update; for any other
                // value type the cast throws.
                AlarmDayState alarmDayState = (AlarmDayState) obj;
                SleepModeOnboardingFragment2 sleepModeOnboardingFragment = this.fragment;
                sleepModeOnboardingFragment.dayState = alarmDayState;
                String str = sleepModeOnboardingFragment.TAG;
                StringBuilder sb = new StringBuilder("setAlarm: alarmDayState ");
                sb.append(alarmDayState);
                Log.d(str, sb.toString());
                // z records whether the state is EveryDay. It drives the repeat label, the
                // every-day switch and the day highlights below.
                boolean z = alarmDayState instanceof EveryDay;
                if (z) {
                    // For every day, the stored week-day list becomes all seven English
                    // abbreviations, Sunday first.
                    List listOf = d_2.V(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
                    sleepModeOnboardingFragment.allWeekDays = listOf;
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(listOf, 10));
                    Iterator it = listOf.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(Integer.valueOf(AlarmUtils.dayNameToInt((String) it.next())));
                    }
                } else if (alarmDayState instanceof CustomDays) {
                    List<String> list = ((CustomDays) alarmDayState).days;
                    sleepModeOnboardingFragment.allWeekDays = list;
                    // The state's list has already been stored at this point, so a null list is
                    // stored and then reported through throwUninitialized.
                    if (list != null) {
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                        Iterator it2 = list.iterator();
                        while (it2.hasNext()) {
                            arrayList4.add(Integer.valueOf(AlarmUtils.dayNameToInt((String) it2.next())));
                        }
                    } else {
                        AppUtilsKt.throwUninitialized("allWeekDays");
                        throw null;
                    }
                } else {
                    // Any other state, NoDays included, stores DefaultWallpapers.EMPTY as the week
                    // days.
                    DefaultWallpapers defaultWallpapers = DefaultWallpapers.EMPTY;
                    sleepModeOnboardingFragment.allWeekDays = defaultWallpapers;
                    new ArrayList(CollectionsKt.collectionSizeOrDefault(defaultWallpapers, 10));
                }
                SleepModeOnboardingBinding sleepModeOnboardingBinding = sleepModeOnboardingFragment.binding;
                // binding must be non-null here, so day-state updates must arrive while the
                // fragment's view binding exists.
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding);
                // requireContext needs an attached fragment; the context is used only to look up
                // the two fixed repeat labels.
                Context requireContext = sleepModeOnboardingFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // For the repeat label, EveryDay and NoDays use fixed string resources, and every
                // other state, such as CustomDays, supplies its own description().
                String description = z ? requireContext.getString(2132017481) : alarmDayState instanceof NoDays ? requireContext.getString(2132018016) : alarmDayState.description();
                sleepModeOnboardingBinding.repeatText.setText(description);
                SleepModeOnboardingBinding sleepModeOnboardingBinding2 = sleepModeOnboardingFragment.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding2);
                // The switch is set before the loop because the loop reads its checked state back
                // for each day view.
                sleepModeOnboardingBinding2.everyDaySwitch.setChecked(z);
                List arrayList6 = sleepModeOnboardingFragment.daysList;
                // daysList holds the day TextViews in order; the highlight loop cannot run without
                // it, so an unset list is reported through throwUninitialized.
                if (arrayList6 == null) {
                    AppUtilsKt.throwUninitialized("daysList");
                    throw null;
                }
                Iterator it3 = arrayList6.iterator();
                int i = 0;
                while (it3.hasNext()) {
                    Object next = it3.next();
                    int i2 = i + 1;
                    if (i < 0) {
                        d_2.o0();
                        throw null;
                    }
                    TextView textView = (TextView) next;
                    SleepModeOnboardingBinding sleepModeOnboardingBinding3 = sleepModeOnboardingFragment.binding;
                    AppUtilsKt.requireNonNull(sleepModeOnboardingBinding3);
                    // For EveryDay, each view takes the switch's checked state, which was just set
                    // from z, so every day view ends up selected.
                    if (sleepModeOnboardingBinding3.everyDaySwitch.isChecked() && z) {
                        SleepModeOnboardingBinding sleepModeOnboardingBinding4 = sleepModeOnboardingFragment.binding;
                        AppUtilsKt.requireNonNull(sleepModeOnboardingBinding4);
                        textView.setSelected(sleepModeOnboardingBinding4.everyDaySwitch.isChecked());
                    } else {
                        // For CustomDays, the inner loop re-marks every view in daysList by its
                        // position, not only the current outer view.
                        if (alarmDayState instanceof CustomDays) {
                            List list2 = ((CustomDays) alarmDayState).days;
                            StringBuilder sb2 = new StringBuilder("updateSelectedDays: ");
                            sb2.append(list2);
                            Log.d(str, sb2.toString());
                            List arrayList7 = sleepModeOnboardingFragment.daysList;
                            if (arrayList7 != null) {
                                Iterator it4 = arrayList7.iterator();
                                int i3 = 0;
                                while (it4.hasNext()) {
                                    Object next2 = it4.next();
                                    int i4 = i3 + 1;
                                    if (i3 < 0) {
                                        d_2.o0();
                                        throw null;
                                    }
                                    TextView textView2 = (TextView) next2;
                                    String str2;
                                    // The inner position is 1-based, so the first view is Sunday
                                    // and the seventh is Saturday. For example, days [Mon, Wed]
                                    // selects the second and fourth views and clears the other
                                    // five.
                                    if (i4 == 1) {
                                        str2 = "Sun";
                                    } else if (i4 == 2) {
                                        str2 = "Mon";
                                    } else if (i4 == 3) {
                                        str2 = "Tue";
                                    } else if (i4 == 4) {
                                        str2 = "Wed";
                                    } else if (i4 == 5) {
                                        str2 = "Thu";
                                    } else if (i4 == 6) {
                                        str2 = "Fri";
                                    } else if (i4 == 7) {
                                        str2 = "Sat";
                                    } else {
                                        // If daysList holds more than seven views, this throws
                                        // when the eighth view is reached.
                                        throw new IllegalArgumentException(HashCombiner.concatWith("Invalid day index: ", i4));
                                    }
                                    // contains compares with equals, so only the exact
                                    // three-letter English abbreviation selects a view; a day
                                    // stored in any other spelling stays unselected.
                                    textView2.setSelected(list2.contains(str2));
                                    i3 = i4;
                                }
                                List<String> list3 = list2;
                                ArrayList arrayList8 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
                                for (String str3 : list3) {
                                    arrayList8.add(Integer.valueOf(AlarmUtils.dayNameToInt(str3)));
                                }
                            } else {
                                AppUtilsKt.throwUninitialized("daysList");
                                throw null;
                            }
                        } else if (alarmDayState instanceof NoDays) {
                            textView.setSelected(false);
                        }
                    }
                    i = i2;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles the string branches. Branch 0 stores the sound path, branch 1 shows and stores the
     * sound name, and any other branch (9 when called from invoke) stores the value as
     * ringtoneUri.
     */
    public final Object applyPathValue(String str) {
        switch (this.branch) {
            case 0:
                Log.d(this.fragment.TAG, "setupObservers: selectedSoundPath " + str);
                this.fragment.soundPath = str;
                return Unit.INSTANCE;
            case 1:
                SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = this.fragment;
                SleepModeOnboardingBinding sleepModeOnboardingBinding = sleepModeOnboardingFragment2.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding);
                // The label is set before the null check on str. soundName is assigned only after
                // that check passes.
                sleepModeOnboardingBinding.soundNameText.setText(str);
                AppUtilsKt.checkParameterNotNull(str, "<set-?>");
                sleepModeOnboardingFragment2.soundName = str;
                Log.d(this.fragment.TAG, "soundName: ".concat(str));
                return Unit.INSTANCE;
            default:
                Log.d(this.fragment.TAG, "setupObservers: selectedImagePath " + str);
                this.fragment.ringtoneUri = str;
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles the integer branches. Branches 2 and 5 only store the wake-up hour and sleep minute.
     * Branches 4, 7, 8 and 15 and the default (16 when called from invoke) also refresh the label
     * they affect.
     */
    public final Object applyTimeValue(int i) {
        switch (this.branch) {
            case 2:
                R0_2.C("setupObservers: selectedWakeUpHour ", i, this.fragment.TAG);
                this.fragment.wakeUpHour = i;
                return Unit.INSTANCE;
            case 4:
                R0_2.C("setupObservers: selectedWakeUpMinute ", i, this.fragment.TAG);
                this.fragment.wakeUpMinute = i;
                // The wake-up label combines the stored wake-up hour with this minute, each padded
                // to two digits: hour 7 and minute 5 give "07:05 ", and "am" or "pm" from
                // wakeUpIsAm goes into a separate view. An hour delivered after the minute does
                // not appear until the next minute update.
                String format = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(this.fragment.wakeUpHour), Integer.valueOf(i)}, 2));
                String str = this.fragment.wakeUpIsAm ? "am" : "pm";
                SleepModeOnboardingBinding sleepModeOnboardingBinding = this.fragment.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding);
                sleepModeOnboardingBinding.wakeUpTimeText.setText(format.concat(" "));
                SleepModeOnboardingBinding sleepModeOnboardingBinding2 = this.fragment.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding2);
                sleepModeOnboardingBinding2.wakeUpAmPmText.setText(str);
                return Unit.INSTANCE;
            case 5:
                R0_2.C("setupObservers: selectedSleepMinute ", i, this.fragment.TAG);
                this.fragment.sleepMinute = i;
                return Unit.INSTANCE;
            case 7:
                SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = this.fragment;
                sleepModeOnboardingFragment2.audioIntensity = i;
                // The volume label is one of three string resources: one for exactly 100, one for
                // exactly 50, and a third for any other value, so 75 and 0 share the third label.
                if (i == 100) {
                    SleepModeOnboardingBinding sleepModeOnboardingBinding3 = sleepModeOnboardingFragment2.binding;
                    AppUtilsKt.requireNonNull(sleepModeOnboardingBinding3);
                    sleepModeOnboardingBinding3.volumeText.setText(sleepModeOnboardingFragment2.getString(2132017686));
                } else if (i == 50) {
                    SleepModeOnboardingBinding sleepModeOnboardingBinding4 = sleepModeOnboardingFragment2.binding;
                    AppUtilsKt.requireNonNull(sleepModeOnboardingBinding4);
                    sleepModeOnboardingBinding4.volumeText.setText(sleepModeOnboardingFragment2.getString(2132017979));
                } else {
                    SleepModeOnboardingBinding sleepModeOnboardingBinding5 = sleepModeOnboardingFragment2.binding;
                    AppUtilsKt.requireNonNull(sleepModeOnboardingBinding5);
                    sleepModeOnboardingBinding5.volumeText.setText(sleepModeOnboardingFragment2.getString(2132018258));
                }
                return Unit.INSTANCE;
            case 8:
                R0_2.C("setupObservers: selectedSleepHour ", i, this.fragment.TAG);
                this.fragment.sleepHour = i;
                // The stored sleepMinute and sleepIsAm are read here, so they must be delivered
                // before the hour for this label to be current.
                String formatTime = AlarmUtils.formatTime(i, this.fragment.sleepMinute);
                String str2 = this.fragment.sleepIsAm ? "am" : "pm";
                SleepModeOnboardingBinding sleepModeOnboardingBinding6 = this.fragment.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding6);
                sleepModeOnboardingBinding6.sleepTimeText.setText(formatTime.concat(" "));
                SleepModeOnboardingBinding sleepModeOnboardingBinding7 = this.fragment.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding7);
                sleepModeOnboardingBinding7.sleepAmPmText.setText(str2);
                Context requireContext = this.fragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // The duration label is computed from all six stored sleep and wake-up fields, so
                // it is only as current as the latest of them.
                String obj = AlarmUtils.formatTimeRemaining(requireContext, this.fragment.sleepHour, this.fragment.sleepMinute, this.fragment.sleepIsAm, this.fragment.wakeUpHour, this.fragment.wakeUpMinute, this.fragment.wakeUpIsAm);
                SleepModeOnboardingBinding sleepModeOnboardingBinding8 = this.fragment.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding8);
                sleepModeOnboardingBinding8.sleepDurationText.setText(obj);
                return Unit.INSTANCE;
            case 15:
                SleepModeOnboardingFragment2 sleepModeOnboardingFragment22 = this.fragment;
                sleepModeOnboardingFragment22.snoozeCount = i;
                SleepModeOnboardingBinding sleepModeOnboardingBinding9 = sleepModeOnboardingFragment22.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding9);
                // The snooze summary reads isEnabled and both stored snooze values. With isEnabled
                // true, count 5 and interval 3, it reads "5 min, 3 times"; with isEnabled false,
                // it reads "off".
                sleepModeOnboardingBinding9.snoozeText.setText(sleepModeOnboardingFragment22.isEnabled ? sleepModeOnboardingFragment22.snoozeCount + " min, " + sleepModeOnboardingFragment22.snoozeInterval + " times" : "off");
                Log.d(sleepModeOnboardingFragment22.TAG, "snoozeIntervalTimeInMinutes : " + i);
                return Unit.INSTANCE;
            default:
                // The default case (branch 16 when called from invoke) stores the interval and
                // rebuilds the same summary as branch 15.
                SleepModeOnboardingFragment2 sleepModeOnboardingFragment23 = this.fragment;
                sleepModeOnboardingFragment23.snoozeInterval = i;
                SleepModeOnboardingBinding sleepModeOnboardingBinding10 = sleepModeOnboardingFragment23.binding;
                AppUtilsKt.requireNonNull(sleepModeOnboardingBinding10);
                sleepModeOnboardingBinding10.snoozeText.setText(sleepModeOnboardingFragment23.isEnabled ? sleepModeOnboardingFragment23.snoozeCount + " min, " + sleepModeOnboardingFragment23.snoozeInterval + " times" : "off");
                Log.d(sleepModeOnboardingFragment23.TAG, "snoozeLimitCounter : " + i);
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles the boolean branches by storing the flag only; no view is refreshed. Labels built
     * from wakeUpIsAm, sleepIsAm or isEnabled change only when a time or snooze value next
     * arrives. The default case is branch 14 when called from invoke.
     */
    public final Object applyFlagValue(boolean z) {
        switch (this.branch) {
            case 3:
                Log.d(this.fragment.TAG, "setupObservers: selectedWakeUpAMPM " + z);
                this.fragment.wakeUpIsAm = z;
                return Unit.INSTANCE;
            case 6:
                Log.d(this.fragment.TAG, "setupObservers: selectedSleepAMPM " + z);
                this.fragment.sleepIsAm = z;
                return Unit.INSTANCE;
            case 11:
                this.fragment.snoozeEnabled = z;
                return Unit.INSTANCE;
            case 12:
                this.fragment.vibrateEnabled = z;
                return Unit.INSTANCE;
            case 13:
                this.fragment.sleepEnabled = z;
                return Unit.INSTANCE;
            default:
                this.fragment.isEnabled = z;
                return Unit.INSTANCE;
        }
    }
}
