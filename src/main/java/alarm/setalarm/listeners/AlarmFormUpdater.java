/*
 * Copies values from coroutine flows into the set-alarm fragment's fields and its view binding,
 * and the variant chooses which value and which field. emit casts the incoming value by variant.
 * Variants 0, 2 and 3 go to applyStringValue, variant 1 and variants above 7 go to applyIntValue,
 * and variants 4 to 7 are handled inline. Each variant writes to fields of the fragment it was
 * built with. Every path reads fragment.binding, so collection must only happen while the
 * fragment's view exists, or checkNotNull throws.
 */
package alarm.setalarm.listeners;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.alarm.model.CustomDays;
import app.alarm.model.EveryDay;
import app.alarm.model.NoDays;
import app.alarm.model.OffMissionType;
import app.ui.binding.SetAlarmBinding;
import alarm.util.AlarmUtils;

import com.talnoren.customizableclocks.alarms.domain.AlarmDayState;
import com.talnoren.customizableclocks.alarms.domain.MissionType;
import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class AlarmFormUpdater implements FlowCollector {
    // Selects which fragment state this collector applies.
    public final int variant;
    /**
     * The fragment's fields are written directly, and its binding, daysList and TAG are read on
     * each emission.
     */
    public final SetAlarmFragment fragment;

    public AlarmFormUpdater(SetAlarmFragment setAlarmFragment, int variant) {
        this.variant = variant;
        this.fragment = setAlarmFragment;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        // emit never suspends. It always finishes synchronously and returns Unit, and the
        // continuation is never used.
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        SetAlarmFragment setAlarmFragment = this.fragment;
        switch (variant) {
            case 0:
                // String variants cast without a check, so a value of another type throws
                // ClassCastException.
                return applyStringValue((String) obj);
            case 1:
                // intValue truncates a non-integer Number, so 3.9 becomes 3.
                return applyIntValue(((Number) obj).intValue());
            case 2:
                return applyStringValue((String) obj);
            case 3:
                return applyStringValue((String) obj);
            case 4:
                // Unboxing a null Boolean here would throw NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                SetAlarmBinding setAlarmBinding = setAlarmFragment.binding;
                Intrinsics.checkNotNull(setAlarmBinding);
                setAlarmBinding.repeatSwitch.setChecked(booleanValue);
                return unit;
            case 5:
                // A null request code is ignored, so the fragment keeps its earlier
                // pendingRequestCode.
                if (((Integer) obj) != null) {
                    setAlarmFragment.pendingRequestCode = (Integer) obj;
                }
                return unit;
            case 6:
                // A day-state emission stores the state and then refreshes three things:
                // allWeekDays with the next-ring text, the repeat label with the every-day
                // checkbox, and the selection of each day view.
                AlarmDayState alarmDayState = (AlarmDayState) obj;
                setAlarmFragment.alarmDayState = alarmDayState;
                String stateMessage = "setAlarm: alarmDayState " + alarmDayState;
                String tag = setAlarmFragment.TAG;
                Log.d(tag, stateMessage);
                boolean isEveryDay = alarmDayState instanceof EveryDay;
                if (isEveryDay) {
                    // EveryDay replaces allWeekDays with all seven names from Sun to Sat. Each
                    // name is converted by dayNameToInt into the integer list that
                    // formatNextRingTime expects.
                    setAlarmFragment.allWeekDays = CollectionsKt.listOf(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
                    List<String> list = setAlarmFragment.allWeekDays;
                    // collectionSizeOrDefault presizes the list to the source's size, falling back
                    // to 10 only when the source is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator<String> it = list.iterator();
                    while (it.hasNext()) {
                        arrayList.add(new Integer(AlarmUtils.dayNameToInt(it.next())));
                    }
                    SetAlarmBinding setAlarmBinding2 = setAlarmFragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding2);
                    Intrinsics.checkNotNull(setAlarmBinding2);
                    // Hour, minute and AM/PM are read from the time picker at emit time, so the
                    // text follows the picker's current setting.
                    int currentHour = setAlarmBinding2.timePicker.getCurrentHour();
                    Intrinsics.checkNotNull(setAlarmBinding2);
                    int currentMinute = setAlarmBinding2.timePicker.getCurrentMinute();
                    Intrinsics.checkNotNull(setAlarmBinding2);
                    setAlarmBinding2.selectedDaysText.setText(AlarmUtils.formatNextRingTime(setAlarmBinding2.timePicker.getCurrentAmPm(), currentHour, currentMinute, arrayList));
                } else if (alarmDayState instanceof CustomDays) {
                    // CustomDays supplies its own day names. If that list is null, an
                    // uninitialized-property exception naming allWeekDays is thrown.
                    List<String> list2 = ((CustomDays) alarmDayState).days;
                    setAlarmFragment.allWeekDays = list2;
                    if (list2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("allWeekDays");
                        throw null;
                    }
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
                    Iterator<String> it2 = list2.iterator();
                    while (it2.hasNext()) {
                        arrayList2.add(new Integer(AlarmUtils.dayNameToInt(it2.next())));
                    }
                    final SetAlarmBinding setAlarmBinding3 = setAlarmFragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding3);
                    Intrinsics.checkNotNull(setAlarmBinding3);
                    int currentHour2 = setAlarmBinding3.timePicker.getCurrentHour();
                    Intrinsics.checkNotNull(setAlarmBinding3);
                    int currentMinute2 = setAlarmBinding3.timePicker.getCurrentMinute();
                    Intrinsics.checkNotNull(setAlarmBinding3);
                    setAlarmBinding3.selectedDaysText.setText(AlarmUtils.formatNextRingTime(setAlarmBinding3.timePicker.getCurrentAmPm(), currentHour2, currentMinute2, arrayList2));
                } else {
                    // Any other state, NoDays included, clears allWeekDays and passes an empty day
                    // list to formatNextRingTime.
                    setAlarmFragment.allWeekDays = (List) EmptyList.INSTANCE;
                    ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(EmptyList.INSTANCE, 10));
                    final SetAlarmBinding setAlarmBinding4 = setAlarmFragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding4);
                    Intrinsics.checkNotNull(setAlarmBinding4);
                    int currentHour3 = setAlarmBinding4.timePicker.getCurrentHour();
                    Intrinsics.checkNotNull(setAlarmBinding4);
                    int currentMinute3 = setAlarmBinding4.timePicker.getCurrentMinute();
                    Intrinsics.checkNotNull(setAlarmBinding4);
                    setAlarmBinding4.selectedDaysText.setText(AlarmUtils.formatNextRingTime(setAlarmBinding4.timePicker.getCurrentAmPm(), currentHour3, currentMinute3, arrayList3));
                }
                SetAlarmBinding setAlarmBinding5 = setAlarmFragment.binding;
                Intrinsics.checkNotNull(setAlarmBinding5);
                Context requireContext = setAlarmFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // EveryDay and NoDays show fixed string resources, and any other state shows its
                // own description().
                String repeatLabel = isEveryDay ? requireContext.getString(2132017481) : alarmDayState instanceof NoDays ? requireContext.getString(2132018016) : alarmDayState.description();
                setAlarmBinding5.repeatText.setText(repeatLabel);
                Intrinsics.checkNotNull(setAlarmBinding5);
                // The checkbox mirrors isEveryDay, and the loop below reads it back. For EveryDay
                // it is therefore always checked at that point.
                setAlarmBinding5.everyDayCheck.setChecked(isEveryDay);
                // daysList must be initialized before a day state is collected, or this throws.
                List<TextView> list3 = setAlarmFragment.daysList;
                if (list3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("daysList");
                    throw null;
                }
                int index = 0;
                // The loop visits every day view. EveryDay selects the view, NoDays deselects it,
                // and CustomDays runs the inner pass over all views. That inner pass repeats once
                // per outer view, giving the same selections and text each time. Under any other
                // state the views are left untouched.
                for (Object dayItem : list3) {
                    int nextIndex = index + 1;
                    // The index can only go negative after int overflow, which is the case this
                    // guard reports.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    TextView textView = (TextView) dayItem;
                    Intrinsics.checkNotNull(setAlarmBinding5);
                    if (setAlarmBinding5.everyDayCheck.isChecked() && isEveryDay) {
                        Intrinsics.checkNotNull(setAlarmBinding5);
                        textView.setSelected(setAlarmBinding5.everyDayCheck.isChecked());
                    } else if (alarmDayState instanceof CustomDays) {
                        List<String> list4 = ((CustomDays) alarmDayState).days;
                        Log.d(tag, "updateSelectedDays: " + list4);
                        List<TextView> list5 = setAlarmFragment.daysList;
                        if (list5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("daysList");
                            throw null;
                        }
                        int dayIndex = 0;
                        for (Object dayButton : list5) {
                            int nextDayIndex = dayIndex + 1;
                            if (dayIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            TextView textView2 = (TextView) dayButton;
                            String dayName;
                            // The 1-based nextDayIndex maps list position 0 to "Sun" through
                            // position 6 to "Sat". An eighth view throws IllegalArgumentException,
                            // so daysList must hold at most seven views in Sunday-first order.
                            switch (nextDayIndex) {
                                case 1:
                                    dayName = "Sun";
                                    break;
                                case 2:
                                    dayName = "Mon";
                                    break;
                                case 3:
                                    dayName = "Tue";
                                    break;
                                case 4:
                                    dayName = "Wed";
                                    break;
                                case 5:
                                    dayName = "Thu";
                                    break;
                                case 6:
                                    dayName = "Fri";
                                    break;
                                case 7:
                                    dayName = "Sat";
                                    break;
                                default:
                                    throw new IllegalArgumentException("Invalid day index: " + nextDayIndex);
                            }
                            // Matching is by exact name. For example, days ["Mon", "Fri"] select
                            // the views at positions 1 and 5 and deselect the rest.
                            textView2.setSelected(list4.contains(dayName));
                            dayIndex = nextDayIndex;
                        }
                        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list4, 10));
                        Iterator<String> it4 = list4.iterator();
                        while (it4.hasNext()) {
                            arrayList4.add(Integer.valueOf(AlarmUtils.dayNameToInt(it4.next())));
                        }
                        Intrinsics.checkNotNull(setAlarmBinding5);
                        int currentHour4 = setAlarmBinding5.timePicker.getCurrentHour();
                        Intrinsics.checkNotNull(setAlarmBinding5);
                        int currentMinute4 = setAlarmBinding5.timePicker.getCurrentMinute();
                        Intrinsics.checkNotNull(setAlarmBinding5);
                        // Recomputing the next-ring text here overwrites the text set above for
                        // CustomDays, using the same picker values and day list.
                        String formatNextRingTime = AlarmUtils.formatNextRingTime(setAlarmBinding5.timePicker.getCurrentAmPm(), currentHour4, currentMinute4, arrayList4);
                        Intrinsics.checkNotNull(setAlarmBinding5);
                        setAlarmBinding5.selectedDaysText.setText(formatNextRingTime);
                    } else if (alarmDayState instanceof NoDays) {
                        textView.setSelected(false);
                    }
                    index = nextIndex;
                }
                return unit;
            case 7:
                MissionType missionType = (MissionType) obj;
                // A mission emission after a save first resets the mission icon and text. Both
                // branches below then overwrite missionView's text, so only the icon reset lasts.
                if (setAlarmFragment._isAlarmSaved) {
                    SetAlarmBinding setAlarmBinding6 = setAlarmFragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding6);
                    setAlarmBinding6.missionIcon.setImageResource(2131234341);
                    Intrinsics.checkNotNull(setAlarmBinding6);
                    setAlarmBinding6.missionView.setText(2132017974);
                }
                // A null mission type is rejected here before it reaches the fragment's
                // missionType field.
                Intrinsics.checkNotNullParameter(missionType, "<set-?>");
                setAlarmFragment.missionType = missionType;
                String missionMessage = "Mission Type: " + missionType;
                Log.d(setAlarmFragment.TAG, missionMessage);
                // The off mission shows fixed text and is tinted with a resource that differs from
                // its text color. Every other mission shows its own getText() and uses one color
                // resource for both text and tint.
                if (setAlarmFragment.missionType instanceof OffMissionType) {
                    final SetAlarmBinding setAlarmBinding7 = setAlarmFragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding7);
                    setAlarmBinding7.missionView.setText(2132017422);
                    Intrinsics.checkNotNull(setAlarmBinding7);
                    FragmentActivity activity = setAlarmFragment.getActivity();
                    // getActivity returns null once the fragment is detached, and then the text
                    // color is left unchanged.
                    if (activity != null) {
                        setAlarmBinding7.missionView.setTextColor(ContextCompat.getColor(activity, 2131099756));
                    }
                    Intrinsics.checkNotNull(setAlarmBinding7);
                    SetAlarmFragment setAlarmFragment2 = setAlarmFragment;
                    MissionType missionType2 = setAlarmFragment2.missionType;
                    String string2 = setAlarmFragment2.getString(2132018195);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.set_alarm)");
                    // The final argument is false here, while AlarmTitleUpdater passes true right
                    // after a save.
                    setAlarmFragment.updateButtonTint(setAlarmBinding7, missionType2, 2131100636, string2, false);
                } else {
                    SetAlarmBinding setAlarmBinding8 = setAlarmFragment.binding;
                    Intrinsics.checkNotNull(setAlarmBinding8);
                    setAlarmBinding8.missionView.setText(setAlarmFragment.missionType.getText());
                    Intrinsics.checkNotNull(setAlarmBinding8);
                    FragmentActivity activity2 = setAlarmFragment.getActivity();
                    if (activity2 != null) {
                        setAlarmBinding8.missionView.setTextColor(ContextCompat.getColor(activity2, 2131099754));
                    }
                    Intrinsics.checkNotNull(setAlarmBinding8);
                    SetAlarmFragment setAlarmFragment3 = setAlarmFragment;
                    MissionType missionType3 = setAlarmFragment3.missionType;
                    String string3 = setAlarmFragment3.getString(2132018195);
                    setAlarmFragment.updateButtonTint(setAlarmBinding8, missionType3, 2131099754, string3, false);
                }
                return unit;
            default:
                return applyIntValue(((Number) obj).intValue());
        }
    }

    /**
     * Variant 1 applies a volume level, and any other variant stores a wake-up check-in minute
     * count.
     */
    public final Object applyIntValue(int value) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        SetAlarmFragment fragment = this.fragment;
        switch (variant) {
            case 1:
                final SetAlarmBinding setAlarmBinding = fragment.binding;
                Intrinsics.checkNotNull(setAlarmBinding);
                // Updating the slider may also reach SliderChangeListener, which does not check
                // fromUser and writes the volume back to the view model.
                setAlarmBinding.volumeSlider.setValue((float) value);
                String intensityMessage = "audioIntensity : " + value;
                String tag = fragment.TAG;
                Log.d(tag, intensityMessage);
                // Positive volume gets one icon, and zero or below gets another.
                // SliderChangeListener uses the same pair of icons.
                if (value > 0) {
                    Intrinsics.checkNotNull(setAlarmBinding);
                    setAlarmBinding.volumeIcon.setImageResource(2131234424);
                } else {
                    Intrinsics.checkNotNull(setAlarmBinding);
                    setAlarmBinding.volumeIcon.setImageResource(2131234375);
                }
                return unit;
            default:
                // The value is stored as selectedCount; it is not shown in any view.
                fragment.selectedCount = value;
                String checkInMessage = "wakeUpCheckInMinutes : " + value;
                String defaultTag = fragment.TAG;
                Log.d(defaultTag, checkInMessage);
                return unit;
        }
    }

    /**
     * Variant 0 shows and stores the sound name, variant 2 stores missionLabel, and any other
     * variant stores missionText.
     */
    public final Object applyStringValue( String value) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        SetAlarmFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                final SetAlarmBinding setAlarmBinding = fragment.binding;
                Intrinsics.checkNotNull(setAlarmBinding);
                setAlarmBinding.soundNameText.setText(value);
                // The same sound name is kept in labelText as well as shown in soundNameText.
                fragment.labelText = value;
                String soundMessage = "soundName: " + value;
                String tag = fragment.TAG;
                Log.d(tag, soundMessage);
                return unit;
            case 2:
                // A null value is rejected before assignment.
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                // getClass() on the fragment acts only as a null check on it.
                fragment.getClass();
                fragment.missionLabel = value;
                String resultMessage = "qrResult : ".concat(value);
                String resultTag = fragment.TAG;
                Log.d(resultTag, resultMessage);
                return unit;
            default:
                Intrinsics.checkNotNullParameter(value, "<set-?>");
                fragment.getClass();
                fragment.missionText = value;
                String nameMessage = "qrName : ".concat(value);
                String nameTag = fragment.TAG;
                Log.d(nameTag, nameMessage);
                return unit;
        }
    }
}
