/*
 * Handles taps on three toggle buttons of the edge light screen, chosen by kind. Each tap first
 * checks the permissions that feature needs; if one is missing, it shows the matching permission
 * dialog and leaves the toggle unchanged. Otherwise it flips the button's selected state, logs it,
 * writes the new value to a boolean setting on a background IO coroutine, and passes the states of
 * all three buttons to the fragment's updateSwitchState. The write is launched and not awaited.
 */
package app.jalnetor.onboarding;

import binding.EdgeLightningBinding;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;

import kotlinx.coroutines.Dispatchers;

import coroutine.CoroutineLauncher;
import app.writers.BooleanSettingWriter;
import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;
import app.work.CoroutineScopes;

public final class ToggleClickListener implements View.OnClickListener {
    // 0: AOD music toggle, 1: AOD notification toggle, otherwise: music overlay toggle
    public final int kind;
    public final JalneTorParentOnboardingFragment fragment;
    /**
     * Binding that owns all three toggle buttons; each branch reads the other two from it to
     * report the full state.
     */
    public final EdgeLightningBinding binding;

    public ToggleClickListener(JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment, EdgeLightningBinding edgeLighteningBinding, int kind) {
        this.kind = kind;
        this.fragment = jalneTorParentOnboardingFragment;
        this.binding = edgeLighteningBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        EdgeLightningBinding edgeLighteningBinding = this.binding;
        JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(edgeLighteningBinding, "$this_apply");
                Context requireContext = jalneTorParentOnboardingFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // The AOD toggles need notification listener access first and overlay permission
                // second; if both are missing, this tap shows only the listener dialog.
                if (!AppUtils.isNotificationListenerEnabled(requireContext)) {
                    jalneTorParentOnboardingFragment.showNotificationPermissionDialog();
                    return;
                }
                if (!Settings.canDrawOverlays(jalneTorParentOnboardingFragment.getContext())) {
                    Context requireContext2 = jalneTorParentOnboardingFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                    jalneTorParentOnboardingFragment.showOverlayPermissionDialog();
                    return;
                }
                jalneTorParentOnboardingFragment.logEvent("aod_music_clicked");
                TextView textView = edgeLighteningBinding.btnAodMusic;
                // The flip happens before the write and the state update, so both see the new
                // value. Example: an unselected button becomes selected, and true is stored under
                // show_on_aod_music.
                textView.setSelected(!textView.isSelected());
                Log.d(jalneTorParentOnboardingFragment.logTag, ClockViewUtils.appendBoolean("btnClickListeners: btAODMusic ", textView.isSelected()));
                Context requireContext3 = jalneTorParentOnboardingFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext3, "requireContext()");
                // Runs on Dispatchers.IO in a newly created scope so the setting write stays off
                // the main thread; the tap does not wait for it to finish.
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(requireContext3, "show_on_aod_music", textView.isSelected(), null), 3);
                // Arguments are always ordered music overlay, AOD music, AOD notification,
                // matching the other branches.
                jalneTorParentOnboardingFragment.updateSwitchState(edgeLighteningBinding.btnMusicOverlay.isSelected(), textView.isSelected(), edgeLighteningBinding.btnAodNotification.isSelected());
                return;
            }
            case 1: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(edgeLighteningBinding, "$this_apply");
                Context requireContext4 = jalneTorParentOnboardingFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext4, "requireContext()");
                if (!AppUtils.isNotificationListenerEnabled(requireContext4)) {
                    jalneTorParentOnboardingFragment.showNotificationPermissionDialog();
                    return;
                }
                if (!Settings.canDrawOverlays(jalneTorParentOnboardingFragment.getContext())) {
                    Context requireContext5 = jalneTorParentOnboardingFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext5, "requireContext()");
                    jalneTorParentOnboardingFragment.showOverlayPermissionDialog();
                    return;
                }
                // Same sequence as the AOD music branch: permission checks, flip, log, write under
                // show_on_aod_notification, then report all three states.
                jalneTorParentOnboardingFragment.logEvent("aod_notifi_clicked");
                TextView textView2 = edgeLighteningBinding.btnAodNotification;
                textView2.setSelected(!textView2.isSelected());
                Log.d(jalneTorParentOnboardingFragment.logTag, ClockViewUtils.appendBoolean("btnClickListeners: btAODNotification ", textView2.isSelected()));
                Context requireContext6 = jalneTorParentOnboardingFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext6, "requireContext()");
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(requireContext6, "show_on_aod_notification", textView2.isSelected(), null), 3);
                jalneTorParentOnboardingFragment.updateSwitchState(edgeLighteningBinding.btnMusicOverlay.isSelected(), edgeLighteningBinding.btnAodMusic.isSelected(), textView2.isSelected());
                return;
            }
            default: {
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(edgeLighteningBinding, "$this_apply");
                // The music overlay toggle needs only overlay permission; notification listener
                // access is not checked here.
                if (!Settings.canDrawOverlays(jalneTorParentOnboardingFragment.getContext())) {
                    Context requireContext7 = jalneTorParentOnboardingFragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(requireContext7, "requireContext()");
                    jalneTorParentOnboardingFragment.showOverlayPermissionDialog();
                    return;
                }
                jalneTorParentOnboardingFragment.logEvent("all_time_overlay_clicked");
                TextView textView3 = edgeLighteningBinding.btnMusicOverlay;
                textView3.setSelected(!textView3.isSelected());
                Log.d(jalneTorParentOnboardingFragment.logTag, ClockViewUtils.appendBoolean("btnClickListeners: btMusicOverLay ", textView3.isSelected()));
                Context requireContext8 = jalneTorParentOnboardingFragment.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext8, "requireContext()");
                CoroutineLauncher.launch(CoroutineScopes.create(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(requireContext8, "show_on_music_overlay", textView3.isSelected(), null), 3);
                jalneTorParentOnboardingFragment.updateSwitchState(textView3.isSelected(), edgeLighteningBinding.btnAodMusic.isSelected(), edgeLighteningBinding.btnAodNotification.isSelected());
                // Only this toggle also asks the fragment to show its apply hint, after the switch
                // state is updated.
                jalneTorParentOnboardingFragment.showApplyHint();
                return;
            }
        }
    }
}
