/*
 * A no-argument callback that switches one of three clock customization screens between two
 * layouts, chosen by variant: 0 for an analog fragment, 1 for a digital fragment and any other
 * value for a neon fragment. invoke always delegates to updateVisibility, which casts the stored
 * BaseFragment to the type the variant expects and changes view visibility on its binding. visible
 * sets the direction: true hides the clock controls and shows one placeholder or panel, and false
 * brings the controls back and hides that panel.
 */
package app.clock.customization;

import android.view.View;

import app.ui.tasks.BaseFragment;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClockVisibilityAction extends Lambda implements Function0 {
    /**
     * variant and fragment must match: a variant 0 action built with a non-analog fragment fails
     * with ClassCastException when invoked.
     */
    public final int variant;
    public final boolean visible;
    public final BaseFragment fragment;

    public ClockVisibilityAction(boolean z, BaseFragment baseFragment, int i) {
        super(0);
        this.variant = i;
        this.visible = z;
        this.fragment = baseFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All three cases call updateVisibility and return Unit, so the variant matters only
        // inside updateVisibility.
        switch (this.variant) {
            case 0:
                updateVisibility();
                return unit;
            case 1:
                updateVisibility();
                return unit;
            default:
                updateVisibility();
                return unit;
        }
    }

    public final void updateVisibility() {
        int i = this.variant;
        BaseFragment baseFragment = this.fragment;
        boolean z = this.visible;
        switch (i) {
            case 0:
                AnalogCustomizationFragment analogCustomizationFragment = (AnalogCustomizationFragment) baseFragment;
                // setVisibility(8) is View.GONE and setVisibility(0) is View.VISIBLE. This branch
                // leaves secondHand and digitalLabel as they were, and only the false branch
                // changes them.
                if (z) {
                    analogCustomizationFragment.getBinding().clockFace.setVisibility(8);
                    analogCustomizationFragment.getBinding().hourHand.setVisibility(8);
                    analogCustomizationFragment.getBinding().minuteHand.setVisibility(8);
                    analogCustomizationFragment.getBinding().placeholderView.setVisibility(0);
                } else {
                    analogCustomizationFragment.getBinding().clockFace.setVisibility(0);
                    analogCustomizationFragment.getBinding().hourHand.setVisibility(0);
                    analogCustomizationFragment.getBinding().minuteHand.setVisibility(0);
                    analogCustomizationFragment.getBinding().secondHand.setVisibility(0);
                    analogCustomizationFragment.getBinding().digitalLabel.setVisibility(0);
                    analogCustomizationFragment.getBinding().placeholderView.setVisibility(8);
                }
                return;
            case 1:
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = (DigitalClockCustomizationFragment) baseFragment;
                if (z) {
                    digitalClockCustomizationFragment.getBinding().fontPanel.setVisibility(8);
                    digitalClockCustomizationFragment.getBinding().dateLabel.setVisibility(8);
                    // selectedDigitalClock is a fragment field rather than a binding view, so it
                    // can be unset. In that case the method ends with an exception, and fontPanel
                    // and dateLabel stay hidden while dayLabel and bottomPanel are left unchanged.
                    View view = digitalClockCustomizationFragment.selectedDigitalClock;
                    if (view == null) {
                        AppUtilsKt.throwUninitialized("selectedDigitalClock");
                        throw null;
                    }
                    view.setVisibility(8);
                    View view2 = digitalClockCustomizationFragment.selectedDigitalClock;
                    if (view2 == null) {
                        AppUtilsKt.throwUninitialized("selectedDigitalClock");
                        throw null;
                    }
                    view2.setVisibility(8);
                    digitalClockCustomizationFragment.getBinding().dayLabel.setVisibility(8);
                    digitalClockCustomizationFragment.getBinding().bottomPanel.setVisibility(0);
                } else {
                    digitalClockCustomizationFragment.getBinding().fontPanel.setVisibility(0);
                    digitalClockCustomizationFragment.getBinding().dateLabel.setVisibility(0);
                    digitalClockCustomizationFragment.getBinding().dayLabel.setVisibility(0);
                    View view3 = digitalClockCustomizationFragment.selectedDigitalClock;
                    if (view3 == null) {
                        AppUtilsKt.throwUninitialized("selectedDigitalClock");
                        throw null;
                    }
                    view3.setVisibility(0);
                    digitalClockCustomizationFragment.getBinding().backgroundRecycler.setVisibility(0);
                    digitalClockCustomizationFragment.getBinding().applyButton.setVisibility(0);
                    digitalClockCustomizationFragment.getBinding().bottomPanel.setVisibility(8);
                }
                return;
            default:
                // Every variant other than 0 or 1 lands here, so an out-of-range value such as 5
                // still needs a NeonClockCustomizationFragment.
                NeonClockCustomizationFragment neonClockCustomizationFragment = (NeonClockCustomizationFragment) baseFragment;
                // previewView and aodPanel are only ever shown by this class, in the false branch,
                // and never hidden.
                if (z) {
                    neonClockCustomizationFragment.getBinding().neonTogglePanel.setVisibility(8);
                    neonClockCustomizationFragment.getBinding().colorButton.setVisibility(8);
                    neonClockCustomizationFragment.getBinding().settingsButton.setVisibility(8);
                    neonClockCustomizationFragment.getBinding().permissionPanel.setVisibility(0);
                } else {
                    neonClockCustomizationFragment.getBinding().neonTogglePanel.setVisibility(0);
                    neonClockCustomizationFragment.getBinding().colorButton.setVisibility(0);
                    neonClockCustomizationFragment.getBinding().settingsButton.setVisibility(0);
                    neonClockCustomizationFragment.getBinding().previewView.setVisibility(0);
                    neonClockCustomizationFragment.getBinding().aodPanel.setVisibility(0);
                    neonClockCustomizationFragment.getBinding().permissionPanel.setVisibility(8);
                }
                return;
        }
    }
}
