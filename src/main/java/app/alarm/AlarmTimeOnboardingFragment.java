/*
 * Onboarding step that inflates the shared alarm onboarding layout and writes the time picker's
 * initial hour, minute and AM/PM into AlarmViewModel. It then routes later picker changes through
 * ClickListenerAdapter case 0. AppOpenManager.dontShowAd is true from onViewCreated until
 * onDestroyView or onDestroy clears it. onViewCreated reads binding directly, without null checks,
 * so it depends on onCreateView having stored the binding first.
 */
package app.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.D0_2;
import androidx.lifecycle.ViewModelLazy;

import com.talnoren.customizableclocks.customviews.durationpicker.OnboardingAlarmTimePicker;

import java.util.concurrent.CopyOnWriteArrayList;

import app.alarms.AlarmViewModel;
import app.ads.AppOpenManager;
import app.clock.customization.ClickListenerAdapter;
import app.missions.ViewModelFactoryLambda;
import app.tasks2.AlarmOnboardingBinding;
import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;
import kotlin.jvm.internal.Reflection;

public final class AlarmTimeOnboardingFragment extends BaseFragment {
    /**
     * Set in onCreateView. onViewCreated dereferences it directly, so a null binding fails there
     * with a NullPointerException.
     */
    public AlarmOnboardingBinding binding;
    public final ViewModelLazy viewModel;
    public final String logTag = "AlarmOnboardingFragment1";

    public AlarmTimeOnboardingFragment() {

        // The view model is created on the first getValue() and cached for the rest of the
        // fragment's life.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), new D0_2(this, 3), new D0_2(this, 4), new ViewModelFactoryLambda(this, 1));
        new CopyOnWriteArrayList<>();
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
       AppUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
        ConstraintLayout constraintLayout;
       // The fragment's getLayoutInflater() is used for inflation. The inflater parameter is only
       // checked for null.
       binding = AlarmOnboardingBinding.inflate(getLayoutInflater(), viewGroup);
       constraintLayout = this.binding.getRoot();
       AppUtilsKt.checkNotNullAppend(constraintLayout, "binding.root");
       return constraintLayout;
       
    }

    public final void onDestroy() {
        super.onDestroy();
        // Together with onDestroyView, this ensures the global ad flag is reset on whichever
        // teardown path runs.
        AppOpenManager.dontShowAd = false;
    }

    public final void onDestroyView() {
        super.onDestroyView();
       AppOpenManager.dontShowAd = false;
    }

    public final void onViewCreated(View view, Bundle bundle) {
        OnboardingAlarmTimePicker alarmTimePicker;
        ClickListenerAdapter clickListenerAdapter;
       AppUtilsKt.checkParameterNotNull(view, "view");
       super.onViewCreated(view, bundle);
       // The flag is raised before the view model is seeded and stays true until teardown.
       AppOpenManager.dontShowAd = true;
       // The hour goes into mutableSnoozeCount, the minute into mutableMissionCount and AM/PM into
       // mutableRepeatEnabled. These are different fields from the ones
       // AlarmSecondOnboardingFragment fills from the same kind of picker.
       getViewModel().mutableSnoozeCount.setValue(((OnboardingAlarmTimePicker) this.binding.timePicker).getCurrentHour());
       AlarmViewModel viewModel2 = getViewModel();

       viewModel2.mutableMissionCount.setValue(((OnboardingAlarmTimePicker) this.binding.timePicker).getCurrentMinute());
       getViewModel().mutableRepeatEnabled.setValue(((OnboardingAlarmTimePicker) this.binding.timePicker).getCurrentAmPm());



       alarmTimePicker = (OnboardingAlarmTimePicker) this.binding.timePicker;

       // Case 0 of ClickListenerAdapter handles this fragment's later time changes. Case 1 belongs
       // to AlarmSecondOnboardingFragment.
       clickListenerAdapter = new ClickListenerAdapter(this, 0);


       alarmTimePicker.setOnTimeChangedListener(clickListenerAdapter);



    }

    public final AlarmViewModel getViewModel() {
       return (AlarmViewModel) this.viewModel.getValue();
    }
}
