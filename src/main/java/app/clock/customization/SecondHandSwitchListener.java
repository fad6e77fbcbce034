/*
 * Handles the two seconds-related switches on the analog clock customization screen and keeps the
 * preview clock, the clock's template and shared settings in step with them. Each branch sets the
 * fragment's second-hand drawable or smooth flags, looks up the ClockDetails for the fragment's
 * clock name through ClockCatalog.findTemplate, rebuilds the preview by calling clockView.init
 * with the fragment's dial and hand drawables, and then logs a pair of analytics event names. The
 * two switches depend on each other: turning seconds off unchecks the smooth switch, and smooth
 * cannot be turned on while the seconds switch is off.
 */
package app.clock.customization;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import app.ui.binding.AnalogCustomizationBinding;
import app.ui.binding.AnalogCustomizationMoreBinding;
import app.util2.AppUtils;
import app.util2.ClockCatalog;
import app.util2.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.ClockScreenFlagsKt;
import app.clock.ClockDetails;
import app.common.SettingsCompanion;
import coroutine.CoroutineLauncher;
import app.work.CoroutineScopes;
import app.writers.BooleanSettingWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

// Mode 0 handles the show-seconds switch, mode 1 the smooth-seconds switch.
public final class SecondHandSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    /**
     * Provides secondsSwitch and smoothSwitch, which both modes read or set.
     */
    public final AnalogCustomizationMoreBinding binding;
    public final AnalogCustomizationFragment fragment;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Used only by the smooth-off branch. It stays false unless the fragment currently holds a
        // second-hand drawable.
        boolean showSeconds = false;
        switch (this.mode) {
            case 0: {
                int styleCount = AnalogCustomizationFragment.styleCount;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Intrinsics.checkNotNullParameter(this.binding, "$bindingMore");
                if (isChecked) {
                    // Turning seconds on takes the second-hand drawable from the view model's
                    // drawables, so the preview draws that hand.
                    this.fragment.clockSeconds = this.fragment.getViewModel().getDrawables().clockSeconds;
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The preference write is launched on the IO dispatcher. Its result is not
                    // used before the preview is redrawn.
                    CoroutineLauncher.launch(CoroutineScopes.createScope(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(requireContext, "show_seconds", true, null), 3);
                    ClockCatalog catalog = ClockCatalog.INSTANCE;
                    String clockName = this.fragment.getClockName();
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // In this branch the template is marked visible before it is fetched. The off
                    // branch fetches first and marks it afterwards.
                    ClockCatalog.setTemplateVisible(requireContext2, clockName, true);
                    String clockName2 = this.fragment.getClockName();
                    Context requireContext3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    ClockDetails findTemplate = ClockCatalog.findTemplate(requireContext3, clockName2);
                    // When useSecondService is set, the default flag follows the switch state, in
                    // both branches.
                    if (!ClockScreenFlagsKt.useSecondService) {
                        SettingsCompanion store = ClockSettings.prefs;
                    } else {
                        ClockSettingsDefaults.showSecondHand = true;
                    }
                    // showSec on the fetched details is what later feeds the preview's seconds
                    // flag through the showSec local.
                    findTemplate.showSec = true;
                    AnalogCustomizationBinding clockBinding = this.fragment.getBinding();
                    Context requireContext4 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    Drawable dial = this.fragment.clockDial;
                    Drawable hourHand = this.fragment.clockHour;
                    Drawable minuteHand = this.fragment.clockMinutes;
                    Drawable secondHand = this.fragment.clockSeconds;
                    boolean showSec = findTemplate.showSec;
                    boolean showDate = ClockSettings.showDate;
                    boolean smoothSeconds = findTemplate.smoothSeconds;
                    boolean hourOnTop = findTemplate.hourOnTop;
                    // The arguments 0 and false are the same in every init call in this listener.
                    // hourOnTop and smoothSeconds come from the template, and showDate comes from
                    // ClockSettings.
                    clockBinding.clockView.init(requireContext4, dial, hourHand, minuteHand, secondHand, 0, false, hourOnTop, showSec, showDate, smoothSeconds);
                    this.fragment.logAnalytics("emji_stic_clck_styl_cutmize_sec_arrow_on", "analog_clock_style_customize_sec_arrow_on");
                } else {
                    // The off path refreshes the seconds UI first and then unchecks the smooth
                    // switch, so smooth seconds do not appear enabled without a second hand.
                    this.fragment.updateSecondsUi();
                    this.binding.smoothSwitch.setChecked(false);
                    // A fixed resource drawable replaces the view model's second hand, so
                    // clockSeconds is reassigned rather than cleared.
                    this.fragment.clockSeconds = ContextCompat.getDrawable(this.fragment.requireContext(), 2131235016);
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    CoroutineLauncher.launch(CoroutineScopes.createScope(Dispatchers.getIO()), null, 0, new BooleanSettingWriter(requireContext, "show_seconds", false, null), 3);
                    ClockCatalog catalog = ClockCatalog.INSTANCE;
                    String clockName = this.fragment.getClockName();
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    ClockDetails findTemplate = ClockCatalog.findTemplate(requireContext2, clockName);
                    findTemplate.showSec = false;
                    String clockName2 = this.fragment.getClockName();
                    Context requireContext3 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    // Visibility is set to false only after showSec has been cleared on the
                    // fetched details.
                    ClockCatalog.setTemplateVisible(requireContext3, clockName2, false);
                    if (!ClockScreenFlagsKt.useSecondService) {
                        SettingsCompanion store = ClockSettings.prefs;
                    } else {
                        ClockSettingsDefaults.showSecondHand = false;
                    }
                    AnalogCustomizationBinding clockBinding = this.fragment.getBinding();
                    Context requireContext4 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    Drawable dial = this.fragment.clockDial;
                    Drawable hourHand = this.fragment.clockHour;
                    Drawable minuteHand = this.fragment.clockMinutes;
                    Drawable secondHand = this.fragment.clockSeconds;
                    boolean showSec = findTemplate.showSec;
                    boolean showDate = ClockSettings.showDate;
                    boolean smoothSeconds = findTemplate.smoothSeconds;
                    boolean hourOnTop = findTemplate.hourOnTop;
                    // The preview is rebuilt with showSec false from the template, together with
                    // the replacement drawable assigned above.
                    clockBinding.clockView.init(requireContext4, dial, hourHand, minuteHand, secondHand, 0, false, hourOnTop, showSec, showDate, smoothSeconds);
                    this.fragment.logAnalytics("emji_stic_clck_styl_cutmize_sec_arrow_of", "analog_clock_style_customize_sec_arrow_off");
                }
                return;
            }
            default: {
                int styleCount = AnalogCustomizationFragment.styleCount;
                Intrinsics.checkNotNullParameter(this.binding, "$bindingMore");
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                if (isChecked) {
                    // Smooth seconds require the seconds switch to be on. If it is off, the smooth
                    // switch is reset and a toast is shown, and no setting is changed.
                    boolean secondsChecked = this.binding.secondsSwitch.isChecked();
                    View smoothSwitch = this.binding.smoothSwitch;
                    if (!secondsChecked) {
                        ((SwitchCompat) smoothSwitch).setChecked(false);
                        AppUtils.showToast(this.fragment, "Please turn on show second hand first.");
                    } else {
                        // Smooth seconds live in three places: ClockSettings, the current details
                        // and ClockSettingsDefaults.store. Both branches set all three.
                        ClockSettings.isSmoothSeconds = true;
                        ((SwitchCompat) smoothSwitch).setChecked(true);
                        this.fragment.getCurrentDetails().smoothSeconds = true;
                        ClockSettingsDefaults.store.setSmoothSeconds(true);
                        ClockCatalog catalog = ClockCatalog.INSTANCE;
                        String clockName = this.fragment.getClockName();
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        ClockDetails findTemplate = ClockCatalog.findTemplate(requireContext, clockName);
                        // Here the preview's seconds flag comes from whether a second-hand
                        // drawable is held, not from the template's showSec.
                        boolean hasSecondHand = this.fragment.clockSeconds != null;
                        AnalogCustomizationBinding clockBinding = this.fragment.getBinding();
                        Context requireContext2 = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        Drawable dial = this.fragment.clockDial;
                        Drawable hourHand = this.fragment.clockHour;
                        Drawable minuteHand = this.fragment.clockMinutes;
                        Drawable secondHand = this.fragment.clockSeconds;
                        boolean showDate = ClockSettings.showDate;
                        // smoothSeconds is read back from the current details, which was set to
                        // true a few lines above.
                        boolean smoothSeconds = this.fragment.getCurrentDetails().smoothSeconds;
                        boolean hourOnTop = findTemplate.hourOnTop;
                        clockBinding.clockView.init(requireContext2, dial, hourHand, minuteHand, secondHand, 0, false, hourOnTop, hasSecondHand, showDate, smoothSeconds);
                        // The seconds UI is refreshed after the preview has been rebuilt, the
                        // reverse of the order used by the seconds-off path.
                        this.fragment.updateSecondsUi();
                        this.fragment.logAnalytics("emji_stic_clck_styl_cutmize_smoth_sec_on",
                                "analog_clock_style_customize_smooth_sec_on");
                    }
                } else {
                    // The off path clears the same three places the on path sets, in a different
                    // order, and it does not check the seconds switch first.
                    this.fragment.getCurrentDetails().smoothSeconds = false;
                    ClockSettingsDefaults.store.setSmoothSeconds(false);
                    ClockSettings.isSmoothSeconds = false;
                    ClockCatalog catalog = ClockCatalog.INSTANCE;
                    String clockName = this.fragment.getClockName();
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    ClockDetails findTemplate = ClockCatalog.findTemplate(requireContext, clockName);
                    // The same drawable-presence rule as the on path decides the seconds flag
                    // passed to the preview.
                    if (this.fragment.clockSeconds != null) {
                        showSeconds = true;
                    }
                    Log.d("helloShowSeconds", "setClockDetails1: " + showSeconds);
                    AnalogCustomizationBinding clockBinding = this.fragment.getBinding();
                    Context requireContext2 = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    Drawable dial = this.fragment.clockDial;
                    Drawable hourHand = this.fragment.clockHour;
                    Drawable minuteHand = this.fragment.clockMinutes;
                    Drawable secondHand = this.fragment.clockSeconds;
                    boolean showDate = ClockSettings.showDate;
                    boolean smoothSeconds = this.fragment.getCurrentDetails().smoothSeconds;
                    boolean hourOnTop = findTemplate.hourOnTop;
                    // Rebuilt with smoothSeconds read from the current details, which is now
                    // false.
                    clockBinding.clockView.init(requireContext2, dial, hourHand, minuteHand, secondHand, 0, false, hourOnTop, showSeconds, showDate, smoothSeconds);
                    this.fragment.logAnalytics("emji_stic_clck_styl_cutmize_smoth_sec_of", "analog_clock_style_customize_smooth_sec_off");
                }
                return;
            }
        }
    }

    /**
     * Argument order selects the mode: passing the binding first gives mode 1, the smooth switch,
     * and passing the fragment first, below, gives mode 0.
     */
    public SecondHandSwitchListener(AnalogCustomizationMoreBinding analogCustomizationMoreBinding, AnalogCustomizationFragment analogCustomizationFragment) {
        this.mode = 1;
        this.binding = analogCustomizationMoreBinding;
        this.fragment = analogCustomizationFragment;
    }

    public SecondHandSwitchListener(AnalogCustomizationFragment analogCustomizationFragment, AnalogCustomizationMoreBinding analogCustomizationMoreBinding) {
        this.mode = 0;
        this.fragment = analogCustomizationFragment;
        this.binding = analogCustomizationMoreBinding;
    }
}
