/*
 * Zero-argument callback bound to the onboarding fragment. It performs one of three fragment
 * actions, chosen by kind at construction: logging a bottom sheet dismissal, applying bottom sheet
 * changes, or prompting for whichever permission is still missing. invoke runs invoke_2 for every
 * kind and returns Unit, so Kotlin callers treating it as a Function0 get no value back.
 * OnboardingPagerAdapter takes an instance as its onFinish callback.
 */
package app.jalnetor.onboarding;

import kotlin.Unit;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;

public final class DismissAction extends Lambda implements Function0 {
    // 0: log dismissal, 1-5: apply from bottom sheet, otherwise: check permissions
    public final int kind;
    public final JalneTorParentOnboardingFragment fragment;

    public DismissAction(JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment, int kind) {
        // Arity 0 passed to Lambda matches the Function0 interface.
        super(0);
        this.kind = kind;
        this.fragment = jalneTorParentOnboardingFragment;
    }

    /**
     * Does the work for invoke. Any kind outside 0 to 5, including a negative one, takes the
     * permission-check path.
     */
    public final void invoke_2() {
        int kind = this.kind;
        JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = this.fragment;
        switch (kind) {
            case 0:
                jalneTorParentOnboardingFragment.logEvent("edge_light_bottom_sheet_dismissed");
                return;
            // Kinds 1 through 5 all run the same apply step; only the stored kind value differs.
            case 1:
                JalneTorParentOnboardingFragment.onBottomSheetApplyChangesClicked(jalneTorParentOnboardingFragment);
                return;
            case 2:
                JalneTorParentOnboardingFragment.onBottomSheetApplyChangesClicked(jalneTorParentOnboardingFragment);
                return;
            case 3:
                JalneTorParentOnboardingFragment.onBottomSheetApplyChangesClicked(jalneTorParentOnboardingFragment);
                return;
            case 4:
                JalneTorParentOnboardingFragment.onBottomSheetApplyChangesClicked(jalneTorParentOnboardingFragment);
                return;
            case 5:
                JalneTorParentOnboardingFragment.onBottomSheetApplyChangesClicked(jalneTorParentOnboardingFragment);
                return;
            default:
                // Missing overlay permission is reported first and listener access is not checked
                // in the same call. With both granted, nothing happens.
                if (!Settings.canDrawOverlays(jalneTorParentOnboardingFragment.requireContext()) && Build.VERSION.SDK_INT >= 23) {
                    Context requireContext = jalneTorParentOnboardingFragment.requireContext();
                    // requireContext throws IllegalStateException when the fragment is not
                    // attached, so this path assumes an attached fragment.
                    AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                    jalneTorParentOnboardingFragment.showOverlayPermissionDialog();
                    return;
                } else {
                    Context requireContext2 = jalneTorParentOnboardingFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                    if (!AppUtils.isNotificationListenerEnabled(requireContext2)) {
                        jalneTorParentOnboardingFragment.showNotificationPermissionDialog();
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch is the same; the per-kind choice happens inside invoke_2.
        switch (this.kind) {
            case 0:
                invoke_2();
                return Unit.INSTANCE;
            case 1:
                invoke_2();
                return Unit.INSTANCE;
            case 2:
                invoke_2();
                return Unit.INSTANCE;
            case 3:
                invoke_2();
                return Unit.INSTANCE;
            case 4:
                invoke_2();
                return Unit.INSTANCE;
            case 5:
                invoke_2();
                return Unit.INSTANCE;
            default:
                invoke_2();
                return Unit.INSTANCE;
        }
    }
}
