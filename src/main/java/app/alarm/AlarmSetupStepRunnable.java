/*
 * Runnable that marks one step of the simple-alarm onboarding as done on an
 * AlarmOnboardingSetupFragment by setting the same image resource on one of three image views.
 * Index 0 updates view d, index 1 updates view e, and any other index updates view f and finishes
 * the flow. Finishing writes the "simpleAlarmOnboardShown" setting on the IO dispatcher when an
 * activity is attached, sets shouldNavigateOnResume and navigates up.
 */
package app.alarm;

import androidx.navigation.fragment.NavHostFragment;

import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.talnoren.customizableclocks.alarms.ui.onboarding.simplealarm.AlarmOnboardingSetupFragment;

import android.support.v4.media.b_2;
import kotlinx.coroutines.Dispatchers;
import coroutine.CoroutineLauncher;
import settings.BooleanSettingWriter;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;

public final class AlarmSetupStepRunnable implements Runnable {
    /**
     * Selects the step. The values 0 and 1 are the intermediate steps; any other value, for
     * example 2 or -1, takes the final branch.
     */
    public final int caseIndex;
    public final AlarmOnboardingSetupFragment fragment;

    public AlarmSetupStepRunnable(AlarmOnboardingSetupFragment alarmOnboardingSetupFragment, int i) {
        this.caseIndex = i;
        this.fragment = alarmOnboardingSetupFragment;
    }

    public final void run() {
        AlarmOnboardingSetupFragment fragment = this.fragment;
        switch (this.caseIndex) {
            case 0: {
                b_2 binding = fragment.binding;
                AppUtilsKt.requireNonNull(binding);
                ((ImageView) binding.d).setImageResource(2131234301);
                return;
            }
            case 1: {
                b_2 binding = fragment.binding;
                AppUtilsKt.requireNonNull(binding);
                ((ImageView) binding.e).setImageResource(2131234301);
                return;
            }
            // This is the final step: after the third image is marked, the flag is persisted and
            // the fragment leaves.
            default: {
                b_2 binding = fragment.binding;
                AppUtilsKt.requireNonNull(binding);
                ((ImageView) binding.f).setImageResource(2131234301);
                FragmentActivity activity = fragment.getActivity();
                // When the fragment is detached, no context is available for the settings write,
                // so it is skipped. The log, the flag and the navigation still run.
                if (activity != null) {
                    // Stores that the simple alarm onboarding was shown
                    CoroutineLauncher.launch(CoroutineScopes.scopeOf(Dispatchers.getIO()), null, 0,
                            new BooleanSettingWriter(activity, "simpleAlarmOnboardShown", true, null), 3);
                }
                Log.d(fragment.TAG, "All items are completed!");
                // The flag is set on the fragment before navigateUp, so it is already true by the
                // time the fragment is next resumed.
                fragment.shouldNavigateOnResume = true;
                // findNavController throws IllegalStateException if the fragment is not hosted
                // inside a NavHostFragment.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
        }
    }
}
