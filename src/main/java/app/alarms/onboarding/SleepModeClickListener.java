/*
 * Handles every click on the sleep-mode onboarding screen, with the action code set at
 * construction choosing what one click does. Some actions only navigate: going back, opening
 * mission selection or opening snooze settings with an onboarding flag. Others open a time picker
 * for bedtime or wake-up, or show the memory-mission bottom sheet with medium difficulty. Action 6
 * schedules the alarm. Any other code treats the clicked view as a weekday toggle and writes the
 * resulting day selection into the fragment's view model. All state is read from and written to
 * the fragment.
 */
package app.alarms.onboarding;

import views.ViewFinder;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import views.ViewFinder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;

import com.google.android.material.slider.Slider;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;

import java.util.ArrayList;
import java.util.List;

import alarmcontrol.AlarmServiceStartCoroutine;
import alarmcontrol.DialogClickListener;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.collections.CollectionsKt;
import alarmcontrol.TextSliderListener;
import app.alarm.model.EveryDay;
import app.alarm.model.MediumLevel;
import app.alarm.model.NoDays;
import app.alarms.AlarmViewModel;
import app.ui.binding.SleepModeOnboardingBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;
import views.MemoryMissionBinding;

public final class SleepModeClickListener implements View.OnClickListener {

    /**
     * 0 back, 1 bedtime picker, 2 wake-up picker, 3 mission selection, 4 memory-mission sheet, 5
     * snooze settings, 6 schedule; any other value means a weekday label was clicked.
     */
    public final int action;
    /**
     * Supplies the binding, day list, stored times and view model that each action reads or
     * updates.
     */
    public final SleepModeOnboardingFragment2 fragment;

    public SleepModeClickListener(SleepModeOnboardingFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                NavHostFragment.findNavController(fragment).popBackStack();
                break;
            }
            case 1: {
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                // Turns the stored hour into a 12-hour display value: 0 and 12 both show as 12,
                // and 21 shows as 9; the AM/PM part comes from bedTimePeriod.
                int displayHour = fragment.bedTimeHour % 12;
                if (displayHour == 0) {
                    displayHour = 12;
                }

                FragmentActivity activity = fragment.getActivity();
                // With no attached activity the click does nothing.
                if (activity != null) {
                    TimePickerSheet.showTimePicker(
                            activity,
                            displayHour,
                            fragment.bedTimePeriod,
                            fragment.bedTimeMinute,
                            "BedTime",
                            CoroutineScopes.getLifecycleScope(fragment),
                            new TimeSetCallback(fragment, displayHour, 0)
                    );
                }
                break;
            }
            case 2: {
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                // Same conversion as for bedtime, for example 7 stays 7 and 19 becomes 7.
                int displayHour = fragment.wakeupTimeHour % 12;
                if (displayHour == 0) {
                    displayHour = 12;
                }

                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    TimePickerSheet.showTimePicker(
                            activity,
                            displayHour,
                            fragment.wakeupTimePeriod,
                            fragment.wakeupTimeMinute,
                            "Wakeup",
                            CoroutineScopes.getLifecycleScope(fragment),
                            new TimeSetCallback(fragment, displayHour, 1)
                    );
                }
                break;
            }
            case 3: {
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                BaseFragment.navigateTo(fragment, null, R.id.selectMissionFragment);
                break;
            }
            case 4: {
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    LifecycleCoroutineScope scope = CoroutineScopes.getLifecycleScope(fragment);
                    LayoutInflater layoutInflater = LayoutInflater.from(activity);
                    // Inflated with no parent because the view becomes the bottom sheet's content
                    // view below.
                    View inflate = layoutInflater.inflate(R.layout.memory_mission, null, false);
                    // Holds the ID that is being looked up, so if a view is missing the exception
                    // names the first one not found.
                    int missingId = R.id.add_Button;
                    TextView textView = (TextView) ViewFinder.findChildViewById(R.id.add_Button, inflate);
                    if (textView != null) {
                        missingId = R.id.blank_memory;
                        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findChildViewById(R.id.blank_memory, inflate);
                        if (imageFilterView != null) {
                            missingId = R.id.choosePass;
                            ImageView imageView = (ImageView) ViewFinder.findChildViewById(R.id.choosePass, inflate);
                            if (imageView != null) {
                                missingId = R.id.imageAdapter;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.imageAdapter, inflate);
                                if (constraintLayout != null) {
                                    missingId = R.id.slider;
                                    Slider slider = (Slider) ViewFinder.findChildViewById(R.id.slider, inflate);
                                    if (slider != null) {
                                        missingId = R.id.sliderText_Tv;
                                        TextView textView2 = (TextView) ViewFinder.findChildViewById(R.id.sliderText_Tv, inflate);
                                        if (textView2 != null) {
                                            missingId = R.id.sliderValue_Tv;
                                            TextView textView3 = (TextView) ViewFinder.findChildViewById(R.id.sliderValue_Tv, inflate);
                                            if (textView3 != null) {
                                                missingId = R.id.tv_textView;
                                                TextView textView4 = (TextView) ViewFinder.findChildViewById(R.id.tv_textView, inflate);
                                                if (textView4 != null) {
                                                    // The binding is only built once all eight child
                                                    // views have been found.
                                                    MemoryMissionBinding memoryMissionBinding = new MemoryMissionBinding((ConstraintLayout) inflate, textView, imageFilterView, imageView, constraintLayout, slider, textView2, textView3, textView4, 8);
                                                    BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialogTheme2);
                                                    dialog.setContentView(memoryMissionBinding.getRoot());
                                                    // The sheet cannot be dismissed by back or by
                                                    // tapping outside, so it has to be closed through
                                                    // its own controls.
                                                    dialog.setCancelable(false);
                                                    dialog.setCanceledOnTouchOutside(false);
                                                    Window window = dialog.getWindow();
                                                    if (window != null) {
                                                        window.setDimAmount(0.5f);
                                                    }
                                                    AppUtilsKt.postToDecorView(dialog);
                                                    AlarmViewModel alarmViewModel = fragment.getViewModel();
                                                    if (alarmViewModel != null) {
                                                        // The difficulty is set to medium before the sheet's
                                                        // coroutine and slider listener start.
                                                        alarmViewModel.setDifficultyLevel(MediumLevel.INSTANCE);
                                                    }

                                                    // Runs in the fragment's lifecycle scope, so the
                                                    // coroutine is cancelled with that lifecycle.
                                                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AlarmServiceStartCoroutine(memoryMissionBinding, activity));

                                                    Slider slider2 = (Slider) memoryMissionBinding.slider;
                                                    slider2.addOnChangeListener(new TextSliderListener(memoryMissionBinding, activity));
                                                    ((TextView) memoryMissionBinding.addButton).setOnClickListener(new DialogClickListener(1, dialog));
                                                    dialog.show();
                                                    // Leaves the switch on success, so the throw below
                                                    // is reached only when a lookup returned null.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // If, for example, the slider is missing, missingId is still R.id.slider and
                    // the message ends with its full resource name.
                    String resourceName = inflate.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                break;
            }
            case 5: {
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                Bundle bundle = new Bundle();
                // Key and value are the same string; the target screen receives it in its
                // arguments.
                bundle.putString("isSnoozeOnboarding", "isSnoozeOnboarding");
                fragment.navigateToFragment(null, R.id.snoozeTimeFragment2, bundle);
                break;
            }
            case 6: {
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Schedules right away; the exact-alarm check in the permission result callback
                // does not run on this path.
                fragment.scheduleAlarm();
                break;
            }
            // Reached for any action code other than 0 to 6, and the clicked view must be one of
            // the weekday labels.
            default: { // a day of the week was toggled
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                SleepModeOnboardingBinding binding = fragment.binding;
                AppUtilsKt.requireNonNull(binding);
                // The day state is saved through the binding before the clicked view's selection
                // is flipped.
                fragment.saveDaysState(binding);
                v.setSelected(!v.isSelected());

                List<? extends TextView> daysList = fragment.daysList;
                if (daysList == null) {
                    // If daysList was never set, this helper throws; the following throw null only
                    // satisfies the compiler.
                    AppUtilsKt.throwUninitialized("daysList");
                    throw null;
                }

                Iterable days = (Iterable) daysList;
                // Keeps only the selected labels, in the same order as daysList, so the names
                // below follow that order.
                ArrayList selectedDays = new ArrayList();
                for (Object element : days) {
                    TextView day = (TextView) element;
                    if (day.isSelected()) {
                        selectedDays.add(element);
                    }
                }
                ArrayList<TextView> selectedViews = selectedDays;

                ArrayList names = new ArrayList(CollectionsKt.collectionSizeOrDefault(selectedViews, 10));
                for (TextView selected : selectedViews) {
                    TextView day = selected;
                    SleepModeOnboardingBinding dayBinding = fragment.binding;
                    AppUtilsKt.requireNonNull(dayBinding);
                    // Matches each label by identity against the binding's seven day views; a view
                    // that matches none becomes "Unknown  Day".
                    names.add(AppUtilsKt.areEqual(day, dayBinding.sundayText) ? "Sun" : AppUtilsKt.areEqual(day, dayBinding.mondayText) ? "Mon" : AppUtilsKt.areEqual(day, dayBinding.tuesdayText) ? "Tue" : AppUtilsKt.areEqual(day, dayBinding.wednesdayText) ? "Wed" : AppUtilsKt.areEqual(day, dayBinding.thursdayText) ? "Thu" : AppUtilsKt.areEqual(day, dayBinding.fridayText) ? "Fri" : AppUtilsKt.areEqual(day, dayBinding.saturdayText) ? "Sat" : "Unknown  Day");
                }
                ArrayList dayNames = names;
                // The count of selected labels decides the state: with all seven selected the
                // everyday switch turns on and the state is EveryDay; with only Mon and Fri
                // selected the switch turns off and ["Mon", "Fri"] is stored.
                if (dayNames.size() == 7) {
                    SleepModeOnboardingBinding allDaysBinding = fragment.binding;
                    AppUtilsKt.requireNonNull(allDaysBinding);
                    allDaysBinding.everydaySwitch.setChecked(true);
                    fragment.getViewModel().setAlarmDayState(EveryDay.INSTANCE);
                } else {
                    SleepModeOnboardingBinding someDaysBinding = fragment.binding;
                    AppUtilsKt.requireNonNull(someDaysBinding);
                    someDaysBinding.everydaySwitch.setChecked(false);
                    if (dayNames.isEmpty()) {
                        // When the last selected day is turned off, the state becomes NoDays
                        // rather than an empty list.
                        fragment.getViewModel().setAlarmDayState(NoDays.INSTANCE);
                    } else {
                        fragment.getViewModel().setSelectedDays(dayNames);
                    }
                }
                break;
            }
        }
    }
}
