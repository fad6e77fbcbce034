/*
 * Pushes each toggle of a switch into the owning fragment's view model, writing isChecked into its
 * vibration flag so whatever observes that flag sees the new state.
 */
package app.switches;

import android.widget.CompoundButton;

import app.alarms.AlarmViewModel;

import com.talnoren.customizableclocks.alarms.ui.onboarding.sleepmode.OnboardingSoundFragment;

/**
 * Switch listeners (merged by the shrinker; new MaterialSwitchListener(owner, kind)). Kind 1: the onboarding sound
 * page's vibrate switch: its state goes to the shared view model's vibration flag.
 */
public final class MaterialSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public MaterialSwitchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // owner must be an OnboardingSoundFragment; any other object makes this cast throw
        // ClassCastException.
        OnboardingSoundFragment fragment = (OnboardingSoundFragment) owner;
        ((AlarmViewModel) fragment.viewModel.getValue()).mutableVibrationEnabled.setValue(isChecked);
    }
}
