/*
 * Inflates the alarm onboarding layout, hides its hint, shows its subtitle, sets a title string,
 * and then copies the time picker's starting hour, minute and AM/PM into the shared
 * AlarmViewModel. A listener is then attached so that later picker changes are handled. While the
 * view exists, AppOpenManager.dontShowAd is true; onDestroyView and onDestroy set it back to
 * false. onCreateView must run before onViewCreated, because every view access goes through the
 * binding that onCreateView stores.
 */
package app.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class AlarmSecondOnboardingFragment extends BaseFragment {
    /**
     * Assigned in onCreateView. Each later read is wrapped in requireNonNull, so any use before
     * inflation, or after the view is gone, fails at that check.
     */
    public AlarmOnboardingBinding binding;
    public final ViewModelLazy viewModel;
    public final String logTag = "AlarmOnboardingFragment1";

    public AlarmSecondOnboardingFragment() {

        // The view model is built lazily. getViewModel resolves it on its first call, and each
        // later call returns the same cached instance.
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AlarmViewModel.class), new D0_2(this, 11), new D0_2(this, 12), new ViewModelFactoryLambda(this, 5));
        new CopyOnWriteArrayList<>();
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
       AppUtilsKt.checkParameterNotNull(layoutInflater, "inflater");
       // The view is inflated with the fragment's own getLayoutInflater(). The inflater passed in
       // is only null-checked.
       this.binding = AlarmOnboardingBinding.inflate(getLayoutInflater(), viewGroup);
       ConstraintLayout root = this.binding.getRoot();
       AppUtilsKt.checkNotNullAppend(root, "binding.root");
       return root;
    }

    public final void onDestroy() {
        super.onDestroy();
       // This repeats the reset from onDestroyView, so the flag is still cleared on a path that
       // destroys the fragment without calling onDestroyView.
       AppOpenManager.dontShowAd = false;
    }

    public final void onDestroyView() {
        super.onDestroyView();
       // Clearing the flag when the view is torn down lets ads resume even while the fragment
       // instance lives on the back stack.
       AppOpenManager.dontShowAd = false;
    }

    public final void onViewCreated(View view, Bundle bundle) {
       AppUtilsKt.checkParameterNotNull(view, "view");
       super.onViewCreated(view, bundle);
       // The flag is raised before any view is filled in, and it stays raised until one of the two
       // teardown callbacks runs.
       AppOpenManager.dontShowAd = true;
       // The values 8 and 0 below are View.GONE and View.VISIBLE, so the hint line takes no space
       // and the subtitle is shown.
       AlarmOnboardingBinding alarmOnboardingBinding = this.binding;
       AppUtilsKt.requireNonNull(alarmOnboardingBinding);
       ((TextView) alarmOnboardingBinding.hintText).setVisibility(8);
       AlarmOnboardingBinding alarmOnboardingBinding2 = this.binding;
       AppUtilsKt.requireNonNull(alarmOnboardingBinding2);
       ((TextView) alarmOnboardingBinding2.subtitleText).setVisibility(0);
       AlarmOnboardingBinding alarmOnboardingBinding3 = this.binding;
       AppUtilsKt.requireNonNull(alarmOnboardingBinding3);
       ((TextView) alarmOnboardingBinding3.titleText).setText(getString(2132018216));
       AlarmViewModel viewModel2 = getViewModel();
       AlarmOnboardingBinding alarmOnboardingBinding4 = this.binding;
       AppUtilsKt.requireNonNull(alarmOnboardingBinding4);
       // The three fields below are seeded from the picker as it is first drawn: the hour goes to
       // mutableRetryCount, the minute to mutableProgress and AM/PM to mutableRequireShake. If the
       // user never touches the picker, the view model still holds a time.
       viewModel2.mutableRetryCount.setValue(((OnboardingAlarmTimePicker) alarmOnboardingBinding4.timePicker).getCurrentHour());
       AlarmViewModel viewModel3 = getViewModel();
       AlarmOnboardingBinding alarmOnboardingBinding5 = this.binding;
       AppUtilsKt.requireNonNull(alarmOnboardingBinding5);
       viewModel3.mutableProgress.setValue(((OnboardingAlarmTimePicker) alarmOnboardingBinding5.timePicker).getCurrentMinute());
       AlarmViewModel viewModel4 = getViewModel();
       AlarmOnboardingBinding alarmOnboardingBinding6 = this.binding;
       AppUtilsKt.requireNonNull(alarmOnboardingBinding6);
       viewModel4.mutableRequireShake.setValue(((OnboardingAlarmTimePicker) alarmOnboardingBinding6.timePicker).getCurrentAmPm());
       AlarmOnboardingBinding alarmOnboardingBinding7 = this.binding;
       // ClickListenerAdapter case 1 receives later time changes for this fragment.
       // AlarmTimeOnboardingFragment passes case 0 to the same adapter class.
       AppUtilsKt.requireNonNull(alarmOnboardingBinding7);
        ((OnboardingAlarmTimePicker) alarmOnboardingBinding7.timePicker).setOnTimeChangedListener(new ClickListenerAdapter(this, 1));
    }

    /**
     * The cast is unchecked. It relies on the ViewModelLazy having been created for
     * AlarmViewModel.class in the constructor.
     */
    public final AlarmViewModel getViewModel() {
       return (AlarmViewModel) this.viewModel.getValue();
    }
}
