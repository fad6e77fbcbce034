/*
 * Routes a toggle on the digital clock customization screen to one of two actions, chosen by the
 * type given at construction. Type 0 passes the new checked state to a ClockVisibilityAction,
 * which runs through AppUtils.withTryCatch. Any other type turns the battery view of the
 * fragment's selected digital clock on or off and logs a matching analytics event.
 */
package app.clock.customization;

import android.widget.CompoundButton;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

public final class DigitalClockCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged: 0 for the visibility action, any other value for the
     * battery view.
     */
    public final int type;
    public final DigitalClockCustomizationFragment fragment;

    public DigitalClockCheckListener(DigitalClockCustomizationFragment digitalClockCustomizationFragment, int i) {
        this.type = i;
        fragment = digitalClockCustomizationFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.type) {
            case 0:
                int i = DigitalClockCustomizationFragment.initialIndex;
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = this.fragment;
                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment, "this$0");
                // The state comes from the isChecked argument; compoundButton itself is never read
                // in this method.
                AppUtils.withTryCatch(null, new ClockVisibilityAction(isChecked, digitalClockCustomizationFragment, 1), 3);
                return;
            default:
                int i2 = DigitalClockCustomizationFragment.initialIndex;
                DigitalClockCustomizationFragment digitalClockCustomizationFragment2 = this.fragment;
                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment2, "this$0");
                if (isChecked) {
                    DigitalClockCustomView digitalClockCustomView = digitalClockCustomizationFragment2.selectedDigitalClock;
                    // selectedDigitalClock must be set before the switch is toggled. If it is
                    // null, the uninitialized-field error is raised here and, because this method
                    // has no catch, it escapes the listener.
                    if (digitalClockCustomView == null) {
                        AppUtilsKt.throwUninitialized("selectedDigitalClock");
                        throw null;
                    }
                    digitalClockCustomView.updateBatteryView(true);
                    // The on and off event names differ only in their suffix, so the logs can tell
                    // the two directions apart.
                    digitalClockCustomizationFragment2.logEvent("digitl_clck_style_custmze_btry_percnt_on");
                    return;
                }
                DigitalClockCustomView digitalClockCustomView2 = digitalClockCustomizationFragment2.selectedDigitalClock;
                if (digitalClockCustomView2 == null) {
                    AppUtilsKt.throwUninitialized("selectedDigitalClock");
                    throw null;
                }
                digitalClockCustomView2.updateBatteryView(false);
                digitalClockCustomizationFragment2.logEvent("digitl_clck_style_custmze_btry_percnt_of");
                return;
        }
    }
}
