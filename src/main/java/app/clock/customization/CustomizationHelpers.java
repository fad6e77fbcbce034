/*
 * Narrows the neon colour targets to a single date-colour setter. requireNeon validates through
 * NeonColorTargets.require and wraps the result, and DateColorTarget.setColor forwards to
 * setClockColor.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.ui.binding.FilterPanelBinding;

/**
 * Checks shared by the neon settings sheet's listeners. requireNeon (NeonColorClickListener, the
 * two extra date swatches) checks the captured fragment and binding and returns the colour target
 * whose setColor recolours the previewed neon clock's date, like the rest of the date group.
 */
public final class CustomizationHelpers {
    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private CustomizationHelpers() {
    }

    public static DateColorTarget requireNeon(NeonClockCustomizationFragment fragment, String fragmentName, FilterPanelBinding binding, String bindingName) {
        // A null fragment or binding fails inside require, under the given name, before any
        // wrapper is built.
        return new DateColorTarget(NeonColorTargets.require(fragment, fragmentName, binding, bindingName));
    }

    /** The date colour of the previewed neon clock. */
    public static final class DateColorTarget {
        public final NeonColorTargets targets;

        public DateColorTarget(NeonColorTargets targets) {
            this.targets = targets;
        }

        public void setColor(int color) {
            // The view used is the one captured when require ran. A later change of the fragment's
            // active neon view is not followed.
            targets.setClockColor(color);
        }
    }
}
