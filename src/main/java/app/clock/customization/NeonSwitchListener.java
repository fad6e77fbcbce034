/*
 * Reacts to a switch in the neon clock customization screen: kind 0 only logs an event through the
 * fragment naming the new date state, while any other kind runs a ClockVisibilityAction built from
 * the checked flag, the fragment and the number 2 inside AppUtils.withTryCatch.
 */
package app.clock.customization;

import app.util2.AppUtils;

import android.widget.CompoundButton;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.util2.AppUtilsKt;

public final class NeonSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final NeonClockCustomizationFragment fragment;

    public NeonSwitchListener(NeonClockCustomizationFragment neonClockCustomizationFragment, int i) {
        this.kind = i;
        this.fragment = neonClockCustomizationFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.kind) {
            case 0:
                // z is the switch's new checked state, selecting which of the two event names is
                // logged; no setting changes in this branch.
                if (z) {
                    this.fragment.logEvent("neon_clock_style_customize_date_on");
                    return;
                } else {
                    this.fragment.logEvent("neon_clock_style_customize_date_of");
                    return;
                }
            default:
                // The action is created fresh for each change so it carries that change's checked
                // flag.
                AppUtils.withTryCatch(new ClockVisibilityAction(z, this.fragment, 2));
                return;
        }
    }
}
