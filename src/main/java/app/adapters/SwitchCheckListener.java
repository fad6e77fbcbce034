/*
 * One CompoundButton listener class serves five switches, chosen by kind: 0 for alarm enable
 * toggles in the alarm list, 1 for the sleep-mode onboarding switch, 2 for app selection in
 * ClockSelectionAdapter, 3 for the player's vibrate switch, and any other value for the
 * edge-lightning switch. firstArg and secondArg carry whatever that case needs and are cast on
 * every call, so a listener built with a kind that does not match their types fails with
 * ClassCastException. Most work runs synchronously in the callback, except a posted runnable in
 * case 1 and setting writes launched on IO coroutines in the default case.
 */
package app.adapters;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.alarms.domain.AlarmState;
import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.SleepModeOnboardingFragment2;
import com.talnoren.customizableclocks.edgelightening.ui.JalneTorParentOnboardingFragment;

import java.util.List;

import app.alarms.AlarmViewModel;
import app.alarms.onboarding.LocalApp;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.writers.BooleanSettingWriter;
import app.tasks.DispatchRunnable;
import binding.EdgeLightningBinding;
import app.ui.binding.PlayerBinding;
import app.ui.binding.SleepModeOnboardingBinding;
import app.ui.binding.SwitchItemBinding;
import app.util2.AppUtilsKt;
import app.work.CoroutineScopes;

public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; its type depends on kind, for example the AlarmListAdapter for kind 0
     * or the PlayerBinding for kind 3.
     */
    public final Object firstArg;
    /**
     * Selects the branch in onCheckedChanged: 0 to 3 have their own cases and any other value
     * takes the default.
     */
    public final int kind;
    public final Object secondArg;

    public SwitchCheckListener(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int i = this.kind;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (i) {
            case 0:
                AlarmListAdapter alarmListAdapter = (AlarmListAdapter) firstArg;
                AlarmViewHolder holder = (AlarmViewHolder) secondArg;
                AppUtilsKt.checkParameterNotNull(alarmListAdapter, "this$0");
                AppUtilsKt.checkParameterNotNull(holder, "this$1");
                Function2 function2 = alarmListAdapter.onEdit;
                String logTag = alarmListAdapter.logTag;
                SwitchItemBinding switchBinding = holder.binding;
                // Both branches store the new state on the AlarmState, mirror it into the row's
                // checkBox and pass the alarm with the flag to onEdit.
                if (!isChecked) {
                    int size = alarmListAdapter.alarms.size();
                    int position = holder.getPosition();
                    // Ignores the change when the holder's position lies outside alarms, such as
                    // -1 (RecyclerView.NO_POSITION) or an index past a list that has shrunk.
                    if (position >= 0 && position < size) {
                        AlarmState alarmState = (AlarmState) alarmListAdapter.alarms.get(holder.getPosition());
                        alarmState.setChecked(false);
                        // The checkbox is set from the stored state that was just written, so it
                        // reads false here.
                        switchBinding.checkBox.setChecked(((AlarmState) alarmListAdapter.alarms.get(holder.getPosition())).isChecked());
                        Log.d(logTag, "bind false 1: " + alarmListAdapter.alarms.get(holder.getPosition()));
                        function2.invoke(alarmListAdapter.alarms.get(holder.getPosition()), false);
                        Log.d(logTag, "bind false: " + alarmListAdapter.alarms.get(holder.getPosition()));
                    }
                    return;
                } else if (isChecked) {
                    int position2 = alarmListAdapter.alarms.size();
                    int holderPosition = holder.getPosition();
                    if (holderPosition >= 0 && holderPosition < position2) {
                        AlarmState alarmState2 = (AlarmState) alarmListAdapter.alarms.get(holder.getPosition());
                        alarmState2.setChecked(true);
                        switchBinding.checkBox.setChecked(((AlarmState) alarmListAdapter.alarms.get(holder.getPosition())).isChecked());
                        function2.invoke(alarmListAdapter.alarms.get(holder.getPosition()), true);
                        Log.d(logTag, "bind true 1: " + alarmListAdapter.alarms.get(holder.getPosition()));
                        Log.d(logTag, "bind true: " + alarmListAdapter.alarms.get(holder.getPosition()));
                    }
                    return;
                } else {
                    return;
                }
            case 1:
                SleepModeOnboardingFragment2 sleepModeOnboardingFragment2 = (SleepModeOnboardingFragment2) firstArg;
                List<ConstraintLayout> list = (List) secondArg;
                int initialValue = SleepModeOnboardingFragment2.INITIAL_VALUE;
                AppUtilsKt.checkParameterNotNull(sleepModeOnboardingFragment2, "this$0");
                AppUtilsKt.checkParameterNotNull(list, "$layoutList");
                // Only turning the switch on updates the view model and posts the runnable;
                // turning it off just hides the layouts below.
                if (isChecked) {
                    AlarmViewModel viewModel = sleepModeOnboardingFragment2.getViewModel();
                    String message = "setDoVibrate: " + isChecked;
                    Log.d(viewModel.tag, message);
                    viewModel.mutableAlarmEnabled.setValue(Boolean.valueOf(isChecked));
                    SleepModeOnboardingBinding binding = sleepModeOnboardingFragment2.binding;
                    AppUtilsKt.requireNonNull(binding);
                    DispatchRunnable dispatchRunnable = new DispatchRunnable(sleepModeOnboardingFragment2, 11);
                    // Posting to the container defers DispatchRunnable kind 11 to a later pass of
                    // the UI thread's message queue instead of running it inside this callback.
                    binding.container.post(dispatchRunnable);
                }
                // Every layout in the list follows the switch, VISIBLE when on and GONE when off,
                // in both directions.
                for (ConstraintLayout constraintLayout : list) {
                    AppUtilsKt.checkNotNullAppend(constraintLayout, "it");
                    constraintLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
                return;
            case 2:
                ClockSelectionAdapter clockSelectionAdapter = (ClockSelectionAdapter) firstArg;
                LocalApp localApp = (LocalApp) secondArg;
                AppUtilsKt.checkParameterNotNull(clockSelectionAdapter, "this$0");
                AppUtilsKt.checkParameterNotNull(localApp, "$currentApp");
                // The saved list changes only when the button reports being pressed, so
                // programmatic setChecked calls skip the edit but still reach the callback that
                // receives savedAppsList.
                if (buttonView.isPressed()) {
                    String str = localApp.appPackage;
                    if (isChecked) {
                        // The contains check keeps each package at most once, and remove takes out
                        // its first occurrence.
                        if (!((List) clockSelectionAdapter.savedAppsList).contains(str)) {
                            ((List) clockSelectionAdapter.savedAppsList).add(str);
                        }
                    } else {
                        ((List) clockSelectionAdapter.savedAppsList).remove(str);
                    }
                }
                ((Function1) clockSelectionAdapter.tag).invoke((List) clockSelectionAdapter.savedAppsList);
                return;
            case 3:
                PlayerBinding playerBinding = (PlayerBinding) firstArg;
                Context context = (Context) secondArg;
                AppUtilsKt.checkParameterNotNull(playerBinding, "$binding");
                AppUtilsKt.checkParameterNotNull(context, "$context");
                View imageView = playerBinding.vibrateIcon;
                // On gives a white tint plus a 200 ms one-shot vibration; off gives a grey7 tint
                // and no vibration.
                if (isChecked) {
                    ImageView imageView2 = (ImageView) imageView;
                    AppUtilsKt.checkNotNullAppend(imageView2, "binding.ivVibrate");
                    AppUtilsKt.setTint(imageView2, context, R.color.white);
                    Object systemService = context.getSystemService("vibrator");
                    Vibrator vibrator = (Vibrator) systemService;
                    // API 26 and later use VibrationEffect with the device's default amplitude;
                    // older versions call the long-only vibrate overload for the same 200 ms.
                    if (Build.VERSION.SDK_INT >= 26) {
                        AppUtilsKt.requireNonNull(vibrator);
                        VibrationEffect createOneShot = VibrationEffect.createOneShot(200L, VibrationEffect.DEFAULT_AMPLITUDE);
                        vibrator.vibrate(createOneShot);
                    } else {
                        AppUtilsKt.requireNonNull(vibrator);
                        vibrator.vibrate(200L);
                    }
                } else {
                    ImageView imageView3 = (ImageView) imageView;
                    AppUtilsKt.checkNotNullAppend(imageView3, "binding.ivVibrate");
                    AppUtilsKt.setTint(imageView3, context, R.color.grey7);
                }
                return;
            // Any other kind: firstArg is JalneTorParentOnboardingFragment and secondArg an
            // EdgeLighteningBinding.
            default:
                JalneTorParentOnboardingFragment jalneTorParentOnboardingFragment = (JalneTorParentOnboardingFragment) firstArg;
                EdgeLightningBinding edgeLightningBinding = (EdgeLightningBinding) secondArg;
                int initialIndex = JalneTorParentOnboardingFragment.DEFAULT_INDEX;
                AppUtilsKt.checkParameterNotNull(jalneTorParentOnboardingFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(edgeLightningBinding, "$this_apply");
                // Only changes made while the button reports being pressed act; all others skip
                // the whole block.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // Without the overlay permission the switch is reset and the permission is requested.
                        if (!Settings.canDrawOverlays(jalneTorParentOnboardingFragment.requireContext()) && Build.VERSION.SDK_INT >= 23) {
                            // The switch is reset before the dialog is shown, so it reads off
                            // while the permission is missing.
                            edgeLightningBinding.switchJalneTor.setChecked(false);
                            AppUtilsKt.checkNotNullAppend(jalneTorParentOnboardingFragment.requireContext(), "requireContext()");
                            jalneTorParentOnboardingFragment.showOverlayPermissionDialog();
                        } else {
                            EdgeLightningBinding edgeLightningBinding2 = jalneTorParentOnboardingFragment.binding;
                            AppUtilsKt.requireNonNull(edgeLightningBinding2);
                            // The overlay button is selected on the fragment's current binding,
                            // and the value written is then read from the captured binding's
                            // button, so true is stored when both refer to the same views.
                            edgeLightningBinding2.btnMusicOverlay.setSelected(true);
                            Context requireContext = jalneTorParentOnboardingFragment.requireContext();
                            AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                            boolean isSelected = edgeLightningBinding.btnMusicOverlay.isSelected();
                            CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                            // The write runs in a new coroutine on a fresh IO-dispatcher scope,
                            // and showApplyHint is called without waiting for it.
                            BuildersKt.launch(CoroutineScopes.create(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext, "show_on_music_overlay", isSelected, null));
                            jalneTorParentOnboardingFragment.showApplyHint();
                        }
                    } else {
                        // Turning off deselects all three buttons, then writes each button's state
                        // under its own key, read from the captured binding.
                        EdgeLightningBinding edgeLightningBinding3 = jalneTorParentOnboardingFragment.binding;
                        AppUtilsKt.requireNonNull(edgeLightningBinding3);
                        edgeLightningBinding3.btnMusicOverlay.setSelected(false);
                        EdgeLightningBinding edgeLightningBinding4 = jalneTorParentOnboardingFragment.binding;
                        AppUtilsKt.requireNonNull(edgeLightningBinding4);
                        edgeLightningBinding4.btnAodMusic.setSelected(false);
                        EdgeLightningBinding edgeLightningBinding5 = jalneTorParentOnboardingFragment.binding;
                        AppUtilsKt.requireNonNull(edgeLightningBinding5);
                        edgeLightningBinding5.btnAodNotification.setSelected(false);
                        Context requireContext2 = jalneTorParentOnboardingFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                        boolean isSelected2 = edgeLightningBinding.btnMusicOverlay.isSelected();
                        CoroutineDispatcher ioDispatcher2 = Dispatchers.getIO();
                        BuildersKt.launch(CoroutineScopes.create(ioDispatcher2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext2, "show_on_music_overlay", isSelected2, null));
                        Context requireContext3 = jalneTorParentOnboardingFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(requireContext3, "requireContext()");
                        boolean isSelected3 = edgeLightningBinding.btnAodMusic.isSelected();
                        CoroutineDispatcher ioDispatcher3 = Dispatchers.getIO();
                        BuildersKt.launch(CoroutineScopes.create(ioDispatcher3), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext3, "show_on_aod_music", isSelected3, null));
                        Context requireContext4 = jalneTorParentOnboardingFragment.requireContext();
                        AppUtilsKt.checkNotNullAppend(requireContext4, "requireContext()");
                        boolean isSelected4 = edgeLightningBinding.btnAodNotification.isSelected();
                        CoroutineDispatcher ioDispatcher4 = Dispatchers.getIO();
                        // The three writes are separate launches on separate IO scopes, so nothing
                        // orders them against each other.
                        BuildersKt.launch(CoroutineScopes.create(ioDispatcher4), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(requireContext4, "show_on_aod_notification", isSelected4, null));
                    }
                }
                return;
        }
    }
}
