/*
 * Handles the two switches on the edge clock customization screen, chosen by mode. Mode 0 toggles
 * between the rainbow panel and the color-related panels. Any other mode turns the battery display
 * of the edge clock preview on or off. That battery branch also logs an event through the fragment
 * and stores the choice in ClockSettings.isShowBatteryEdge unless the settings type is 21.
 */
package app.clock.customization;

import android.view.View;
import android.widget.CompoundButton;

import app.util2.ClockSettings;

import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

public final class EdgeClockToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final int mode;
  public final EdgeClockCustomizationFragment fragment;

  /**
   * The id is stored as mode; 0 selects the rainbow switch and any other value the battery switch.
   */
  public EdgeClockToggleListener(EdgeClockCustomizationFragment fragment, int id) {
    this.mode = id;
    this.fragment = fragment;
  }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (mode) {
            case 0:
                // Checking hides colorsLayout, borderColorLayout and gradientLayout but leaves
                // colorSeekLayout and speedLayout as they were. Unchecking makes all five visible
                // and hides rainbowLayout.
                if (isChecked) {
                    fragment.getBinding().colorsLayout.setVisibility(View.GONE);
                    fragment.getBinding().borderColorLayout.setVisibility(View.GONE);
                    fragment.getBinding().gradientLayout.setVisibility(View.GONE);
                    fragment.getBinding().gradientLayout.setVisibility(View.GONE);
                    fragment.getBinding().rainbowLayout.setVisibility(View.VISIBLE);
                    return;
                }
                fragment.getBinding().colorsLayout.setVisibility(View.VISIBLE);
                fragment.getBinding().borderColorLayout.setVisibility(View.VISIBLE);
                fragment.getBinding().gradientLayout.setVisibility(View.VISIBLE);
                fragment.getBinding().colorSeekLayout.setVisibility(View.VISIBLE);
                fragment.getBinding().speedLayout.setVisibility(View.VISIBLE);
                fragment.getBinding().rainbowLayout.setVisibility(View.GONE);
                return;
            default:
                if (isChecked) {
                    fragment.logEvent("edge_clock_style_custmze_btry_percnt_on");
                    // When the settings type is 21 the choice is not stored in ClockSettings, but the
                    // edge clock view still changes. So the preview and the stored setting can
                    // differ.
                    switch (ClockSettings.clockSettings.type) {
                        case 21:
                            break;
                        default:
                            ClockSettings.isShowBatteryEdge = true;
                            break;
                    }
                    // The preview follows the switch in both branches, whatever the settings type.
                    fragment.getBinding().edgeClock.setBatteryVisibility(true);
                } else {
                    fragment.logEvent("edge_clock_style_custmze_btry_percnt_of");
                    switch (ClockSettings.clockSettings.type) {
                        case 21:
                            break;
                        default:
                            ClockSettings.isShowBatteryEdge = false;
                            break;
                    }
                    fragment.getBinding().edgeClock.setBatteryVisibility(false);
                }
        }
    }
}
