/*
 * Reacts to a compound button being toggled on the analog customization screen by handing a stored
 * switch-panel binding and the owning fragment to the fragment's static isFirstLoad method. The
 * constructor captures the binding, the fragment and an index, and onCheckedChanged reads only
 * those fields, ignoring the button and the new checked state. Every index follows the same steps,
 * including values outside 0 to 2.
 */
package app.clock.customization;

import android.widget.CompoundButton;

import app.ui.binding.SwitchPanelBinding;
import app.util2.AppUtilsKt;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

public final class AnalogCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Chooses the switch branch in onCheckedChanged; it is set once by the constructor and never
     * changed.
     */
    public final int index;
    /**
     * Panel binding handed to isFirstLoad on every toggle, whatever the index.
     */
    public final SwitchPanelBinding binding;
    public final AnalogCustomizationFragment fragment;

    /**
     * The argument order differs from the field order: binding first, then fragment, then the
     * index that selects the branch.
     */
    public AnalogCheckListener(SwitchPanelBinding switchPanelBinding, AnalogCustomizationFragment analogCustomizationFragment, int i) {
        this.index = i;
        this.binding = switchPanelBinding;
        this.fragment = analogCustomizationFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                int value = AnalogCustomizationFragment.currentValue;
                SwitchPanelBinding switchPanelBinding = this.binding;
                // The binding and fragment go through AppUtilsKt.checkParameterNotNull with labels
                // before use, and isFirstLoad receives exactly those two references.
                AppUtilsKt.checkParameterNotNull(switchPanelBinding, "$bindingDateFormatDialog");
                AnalogCustomizationFragment analogCustomizationFragment = this.fragment;
                AppUtilsKt.checkParameterNotNull(analogCustomizationFragment, "this$0");
                AnalogCustomizationFragment.isFirstLoad(switchPanelBinding, analogCustomizationFragment);
                return;
            case 1:
                int value2 = AnalogCustomizationFragment.currentValue;
                SwitchPanelBinding switchPanelBinding2 = this.binding;
                AppUtilsKt.checkParameterNotNull(switchPanelBinding2, "$bindingDateFormatDialog");
                AnalogCustomizationFragment analogCustomizationFragment2 = this.fragment;
                AppUtilsKt.checkParameterNotNull(analogCustomizationFragment2, "this$0");
                AnalogCustomizationFragment.isFirstLoad(switchPanelBinding2, analogCustomizationFragment2);
                return;
            case 2:
                int value3 = AnalogCustomizationFragment.currentValue;
                SwitchPanelBinding switchPanelBinding3 = this.binding;
                AppUtilsKt.checkParameterNotNull(switchPanelBinding3, "$bindingDateFormatDialog");
                AnalogCustomizationFragment analogCustomizationFragment3 = this.fragment;
                AppUtilsKt.checkParameterNotNull(analogCustomizationFragment3, "this$0");
                AnalogCustomizationFragment.isFirstLoad(switchPanelBinding3, analogCustomizationFragment3);
                return;
            // Any index other than 0, 1 or 2 lands here and takes the same steps as the numbered
            // cases.
            default:
                int value4 = AnalogCustomizationFragment.currentValue;
                SwitchPanelBinding switchPanelBinding4 = this.binding;
                AppUtilsKt.checkParameterNotNull(switchPanelBinding4, "$bindingDateFormatDialog");
                AnalogCustomizationFragment analogCustomizationFragment4 = this.fragment;
                AppUtilsKt.checkParameterNotNull(analogCustomizationFragment4, "this$0");
                AnalogCustomizationFragment.isFirstLoad(switchPanelBinding4, analogCustomizationFragment4);
                return;
        }
    }
}
