/*
 * Flow collector for the sleep-mode schedule fragment, with kind choosing what each emission
 * updates. Kind 0 logs the selected wallpaper. Kind 1 shows either the count of selected apps or
 * an empty-state text. Any other kind shows an enabled flag on the switch and the status text.
 * Each emission is cast to the type its branch expects, and every branch returns Unit without
 * suspending.
 */
package app.sleepmode.tasks;

import android.util.Log;

import app.ui.binding.PlayerBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeScheduleFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class SleepModeScheduleObserver implements FlowCollector {
    // selects which observed value this collector handles
    public final int kind;
    public final SleepModeScheduleFragment fragment;

    public SleepModeScheduleObserver(SleepModeScheduleFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        SleepModeScheduleFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    String it = (String) value;
                    Log.d(fragment.logTag, "onViewCreated: selectedWallpaper " + it);
                    fragment.isAdded();
                    break;
                }
            case 1:
                {
                    List it = (List) value;
                    Log.d(fragment.logTag, "observers: selectedApps " + it);
                    // Example: a list of 3 apps formats string 2132017328 with the argument 3,
                    // while an empty list uses 2132017978 with no argument.
                    if (!it.isEmpty()) {
                        PlayerBinding binding = fragment.binding;
                        // Throws if binding is null when the value arrives.
                        Intrinsics.checkNotNull(binding);
                        binding.selectedAppsText.setText(fragment.getString(2132017328, Integer.valueOf(it.size())));
                    } else {
                        PlayerBinding binding = fragment.binding;
                        Intrinsics.checkNotNull(binding);
                        binding.selectedAppsText.setText(fragment.getString(2132017978));
                    }
                    break;
                }
            default:
                {
                    // A null emission fails here on unboxing, before anything is logged or shown.
                    boolean enabled = (Boolean) value;
                    Log.d(fragment.logTag, "observers: enabled " + enabled);
                    PlayerBinding binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((MaterialSwitch) binding.sleepModeSwitch).setChecked(enabled);
                    PlayerBinding statusBinding = fragment.binding;
                    Intrinsics.checkNotNull(statusBinding);
                    // true selects string 2132017277 for the status, false selects 2132017980.
                    statusBinding.statusText.setText(fragment.getString(enabled ? 2132017277 : 2132017980));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
