/*
 * One listener class serves two screens. The kind chosen at construction decides how owner is cast
 * and where the checked state goes; any other kind ignores the event.
 */
package listeners;

import android.widget.CompoundButton;

import com.talnoren.customizableclocks.alarms.ui.simplealarm.fragments.SetAlarmFragment;

/**
 * Checked-change listeners of the alarm screens (merged by the shrinker, kind picks the screen):
 * 2 = the set-alarm screen's repeat switch, which the view model's repeat flag follows
 * (AlarmFormUpdater variant 4 shows that flag on the same switch);
 * 6 = the picture clock screen's preview check (its customisation controls).
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Object owner;
    public final int kind;

    public CheckedChangeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // owner is cast inside each case, so a kind paired with the wrong owner type throws
        // ClassCastException on the first toggle rather than at construction.
        switch (this.kind) {
            case 2:
                ((SetAlarmFragment) this.owner).getViewModel().mutableRepeatEnabled.setValue(Boolean.valueOf(isChecked));
                return;
            case 6:
                // The picture clock screen's preview check: the customisation controls follow it.
                ((com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment) this.owner).showCustomization(isChecked);
                return;
            // Unknown kinds return without touching owner.
            default:
                return;
        }
    }
}
