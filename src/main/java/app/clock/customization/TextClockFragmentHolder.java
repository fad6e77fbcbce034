/*
 * Holds one TextClockCustomizationFragment in a final field, set only by the constructor.
 */
package app.clock.customization;

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

public final class TextClockFragmentHolder {
    public final TextClockCustomizationFragment fragment;

    public TextClockFragmentHolder(TextClockCustomizationFragment fragment) {
        this.fragment = fragment;
    }
}
