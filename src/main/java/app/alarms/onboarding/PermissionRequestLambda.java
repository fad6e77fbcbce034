/*
 * Handles the yes/no answer from confirm dialogs on SleepModeParentOnboardingFragment. With id 0,
 * a yes opens the exact alarm permission screen through permissionLauncher and starts
 * SleepModeParentPermissionLauncher on the fragment's lifecycle scope. A no with id 0 logs and
 * navigates to a fixed destination. Any other id opens the app's settings on a yes and does
 * nothing on a no.
 */
package app.alarms.onboarding;

import android.content.Intent;
import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;
import basics.UnitValue;
import functions.Callback1;
import launcher.CoroutineLauncher;
import results.ResultLauncher;
import runtime.LambdaBase;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeParentOnboardingFragment;

public final class PermissionRequestLambda extends LambdaBase implements Callback1 {
    // picks which of the merged callbacks this instance performs
    public final int $r8$classId;
    public final SleepModeParentOnboardingFragment fragment;

    public PermissionRequestLambda(SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment, int i2) {
        super(1);
        this.$r8$classId = i2;
        this.fragment = sleepModeParentOnboardingFragment;
    }

    @Override // functions.Callback1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                invoke(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
            default:
                invoke(((Boolean) obj).booleanValue());
                return UnitValue.INSTANCE;
        }
    }

    public final void invoke(boolean z) {
        SleepModeParentOnboardingFragment sleepModeParentOnboardingFragment = this.fragment;
        switch (this.$r8$classId) {
            case 0:
                if (z) {
                    ResultLauncher androidPermissionLauncher = sleepModeParentOnboardingFragment.permissionLauncher;
                    // permissionLauncher must be registered before this answer arrives. If it is
                    // still null, the helper is called and the throw that follows ends the call.
                    if (androidPermissionLauncher == null) {
                        AppUtilsKt.throwUninitialized("permissionLauncher");
                        throw null;
                    }
                    // The settings result goes to the callback registered with permissionLauncher,
                    // not to this object.
                    androidPermissionLauncher.launch(new Intent("android.settings.REQUEST_SCHEDULE_EXACT_ALARM"));
                    // The coroutine starts together with the settings screen and does not wait for
                    // its result. It is bound to the fragment's lifecycle scope.
                    CoroutineLauncher.launch(CoroutineScopes.lifecycleScope(sleepModeParentOnboardingFragment), null, 0, new SleepModeParentPermissionLauncher(sleepModeParentOnboardingFragment, null), 3);
                    return;
                }
                Log.d(sleepModeParentOnboardingFragment.logTag, "onViewCreated: Alarm Permission Denied rational dialog");
                // On a no, the user is sent to another destination instead of staying on this
                // page.
                NavHostFragment.findNavController(sleepModeParentOnboardingFragment).navigate(2131362798, null, null);
                return;
            default:
                if (z) {
                    sleepModeParentOnboardingFragment.openAppSettings();
                    return;
                }
                return;
        }
    }
}
