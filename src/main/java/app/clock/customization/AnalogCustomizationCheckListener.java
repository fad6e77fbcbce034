/*
 * Handles a toggle on the analog clock customization screen, with index choosing what the switch
 * controls. Index 0 stores the checked state in SharedFlags.instance and sets showBattery on the
 * preview clock. Index 1 sets showDate there and also writes it to ClockSettings,
 * ClockSettingsDefaults and the template lock in ClockCatalog. Both redraw the preview through
 * invalidate() and log a pair of events. Any other index hands the work to a
 * WallpaperAdapterHolder.
 */
package app.clock.customization;

import android.content.Context;
import android.widget.CompoundButton;

import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

import app.util2.AppUtilsKt;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.util2.ClockSettingsDefaults;
import app.util2.ClockSettings;
import app.util2.SharedFlags;

public final class AnalogCustomizationCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Fixed at construction; 0 and 1 have their own branches, and any other value, for example 2,
     * takes the default branch.
     */
    public final int index;
    public final AnalogCustomizationFragment fragment;

    public AnalogCustomizationCheckListener(AnalogCustomizationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int action = this.index;
        AnalogCustomizationFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultIndex = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (isChecked) {
                    SharedFlags.instance.setFlag(true);
                    CustomAnalogClock customAnalogClock = fragment.getBinding().clockView;
                    customAnalogClock.showBattery = true;
                    // Setting the field does not repaint; invalidate() schedules the redraw that
                    // shows the new setting.
                    customAnalogClock.invalidate();
                    fragment.logDualEvent("emoji_static_clock_style_customize_btry_percent_on", "analog_clock_style_customize_btry_percent_on");
                } else {
                    SharedFlags.instance.setFlag(false);
                    CustomAnalogClock customAnalogClock2 = fragment.getBinding().clockView;
                    customAnalogClock2.showBattery = false;
                    customAnalogClock2.invalidate();
                    fragment.logDualEvent("emoji_static_clock_style_customize_btry_percent_off", "analog_clock_style_customize_btry_percent_off");
                }
                return;
            case 1:
                int defaultIndex2 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                if (isChecked) {
                    CustomAnalogClock customAnalogClock3 = fragment.getBinding().clockView;
                    customAnalogClock3.showDate = true;
                    customAnalogClock3.invalidate();
                    ClockCatalog clockInfo = ClockCatalog.instance;
                    String clockName = fragment.getClockName();
                    Context block = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(block, "requireContext()");
                    // Turning the date on locks the stored template for this clock's name.
                    // requireContext() throws if the fragment is detached, so this needs an
                    // attached fragment.
                    ClockCatalog.setTemplateLocked(block, clockName, true);
                    // The date choice lives in two stores, the static ClockSettings.showDate and
                    // ClockSettingsDefaults.instance, and each branch writes the same value to
                    // both.
                    ClockSettings.showDate = true;
                    ClockSettingsDefaults.instance.setShowDate(true);
                    fragment.logDualEvent("emoji_static_clck_style_custmize_show_date_on", "analog_clock_style_customize_date_on");
                } else {
                    CustomAnalogClock customAnalogClock4 = fragment.getBinding().clockView;
                    customAnalogClock4.showDate = false;
                    customAnalogClock4.invalidate();
                    ClockSettings.showDate = false;
                    ClockSettingsDefaults.instance.setShowDate(false);
                    ClockCatalog clockInfo2 = ClockCatalog.instance;
                    String clockName2 = fragment.getClockName();
                    Context block2 = fragment.requireContext();
                    AppUtilsKt.checkNotNullAppend(block2, "requireContext()");
                    // Here the lock is cleared after the settings are written, whereas the on
                    // branch locks first.
                    ClockCatalog.setTemplateLocked(block2, clockName2, false);
                    fragment.logDualEvent("emoji_static_clock_style_customize_show_date_off", "analog_clock_style_customize_date_off");
                }
                return;
            default:
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // The checked state and fragment go to a WallpaperAdapterHolder with variant 0,
                // which is run through AppUtils.withTryCatch.
                AppUtils.withTryCatch(null, new WallpaperAdapterHolder(isChecked, fragment, 0), 3);
                return;
        }
    }
}
