/*
 * Activity result callback that asks the onboarding fragment to refresh its permission text
 * whenever a launched activity returns. The result's code and data are never read, so a cancelled
 * result triggers the same refresh as any other. Each kind runs the same checks and the same
 * single call.
 */
package app.jalnetor.onboarding;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;

public final class OnboardingCallback implements ActivityResultCallback<ActivityResult> {
    // selects which callback body runs; both currently do the same
    public final int kind;
    /**
     * Fragment whose permission text is refreshed; held for as long as the callback is registered.
     */
    public final JalneTorParentOnboardingFragment fragment;

    public OnboardingCallback(JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment, int kind) {
        this.kind = kind;
        this.fragment = jalneTorParentOnboardingFragment;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        int kind = this.kind;
        JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = this.fragment;
        ActivityResult activityResult = obj;
        switch (kind) {
            case 0: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                // The result is only checked for presence; its resultCode and data are ignored.
                AppUtilsKt.checkParameterNotNull(activityResult, "it");
                // Runs on every return, whatever the result code.
                jalneTorParentOnboardingFragment.updatePermissionText();
                return;
            }
            default: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(activityResult, "it");
                jalneTorParentOnboardingFragment.updatePermissionText();
                return;
            }
        }
    }
}
