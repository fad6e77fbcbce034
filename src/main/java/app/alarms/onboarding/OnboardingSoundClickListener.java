/*
 * Click listener for the onboarding sound screen's buttons, chosen by caseId. Case 0 just
 * navigates up and leaves AlarmViewModel untouched. Any other id first copies the fragment's
 * pending sound selection into the view model and then navigates up.
 */
package app.alarms.onboarding;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import app.alarms.AlarmViewModel;
import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.OnboardingSoundFragment;

public final class OnboardingSoundClickListener implements View.OnClickListener {
    public final int caseId;
    public final OnboardingSoundFragment fragment;

    public OnboardingSoundClickListener(OnboardingSoundFragment fragment, int caseId) {
        this.caseId = caseId;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int id = this.caseId;
        OnboardingSoundFragment onboardingSoundFragment = this.fragment;
        switch (id) {
            case 0:
                int index = OnboardingSoundFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(onboardingSoundFragment, "this$0");
                NavHostFragment.findNavController(onboardingSoundFragment).navigateUp();
                return;
            default:
                int defaultIndex = OnboardingSoundFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(onboardingSoundFragment, "this$0");
                ViewModelLazy lazy = onboardingSoundFragment.viewModel;
                ((AlarmViewModel) lazy.getValue()).setSelectedSoundPath(onboardingSoundFragment.selectedSoundName);
                ((AlarmViewModel) lazy.getValue()).setSelectedSoundName(onboardingSoundFragment.selectedSoundTag);
                NavHostFragment.findNavController(onboardingSoundFragment).navigateUp();
                return;
        }
    }
}
