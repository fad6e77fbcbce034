/*
 * Holds one neon clock view and exposes three colour setters that each forward a colour int to one
 * of the view's neon setters. require is how callers obtain an instance: it checks the two
 * captured values with Kotlin's parameter null checks, then asks the fragment once for its active
 * neon view. The view is then fixed for the object's lifetime.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.customviews.NewNeonClockView;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.ui.binding.FilterPanelBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * The neon settings sheet's colour swatches (NeonColorClickListener2): require checks the
 * captured fragment and sheet binding (by the names the listener gives) and returns the colour
 * targets of the neon clock shown in the preview. The three swatch groups colour its date
 * (setClockColor), time (setNumberColor) and day (setBorderColor), the groups whose colour picker
 * NeonClickListener opens with "date", "time" and "day".
 */
public final class NeonColorTargets {
    public final NewNeonClockView clockView;

    public NeonColorTargets(NewNeonClockView clockView) {
        this.clockView = clockView;
    }

    public static NeonColorTargets require(NeonClockCustomizationFragment fragment, String fragmentName, FilterPanelBinding binding, String bindingName) {
        // checkNotNullParameter throws a NullPointerException whose message carries the given
        // name. The fragment is checked before the binding, so if both are null the fragment's
        // name is reported.
        Intrinsics.checkNotNullParameter(fragment, fragmentName);
        Intrinsics.checkNotNullParameter(binding, bindingName);
        // The binding is only checked. The view comes from the fragment at this moment, so
        // recreating the fragment's view later needs a fresh require.
        return new NeonColorTargets(fragment.getActiveNeonClockView());
    }

    public final void setClockColor(int color) {
        clockView.setNeonDateColor(color);
    }

    public final void setNumberColor(int color) {
        clockView.setNeonTimeColor(color);
    }

    public final void setBorderColor(int color) {
        clockView.setNeonDayColor(color);
    }
}
