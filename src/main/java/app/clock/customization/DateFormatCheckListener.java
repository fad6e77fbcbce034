/*
 * Keeps a date pattern string in sync with four on/off switches in the edge clock's date format
 * dialog. On each change the listener rebuilds the shared pattern. It settles the three switches
 * it does not own from their current state, then its own part from the isChecked argument, and
 * pushes the result to the clock view and the fragment's text sizing. Each part is a space-padded
 * token: toggleFirst is " dd ", toggleSecond " EEEE ", toggleThird " MM " and toggleFourth " yyyy
 * ".
 */
package app.clock.customization;

import android.util.Log;
import android.widget.CompoundButton;

import app.strings.StringUtils;
import kotlin.jvm.internal.Ref;
import app.ui.binding.SwitchPanelBinding;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

/**
 * DateFormatCheckListener rebuilds the edge clock's date format when a date part switch changes.
 * The mode tells which part the checked switch controls: 0 the year, 1 the month,
 * 2 the day and any other value the weekday. The other parts follow their own switches.
 */
public final class DateFormatCheckListener implements CompoundButton.OnCheckedChangeListener {
    
    private final int mode;
    /**
     * Holds the pattern by reference, so listeners built with the same holder read and extend each
     * other's edits; element must be a String, as every step casts it.
     */
    private final Ref.ObjectRef formatHolder;
    private final SwitchPanelBinding dialogBinding;
    private final EdgeClockCustomizationFragment fragment;
    
    public DateFormatCheckListener(Ref.ObjectRef formatHolder,
                                   SwitchPanelBinding dialogBinding,
                                   EdgeClockCustomizationFragment fragment,
                                   int mode) {
        this.mode = mode;
        this.formatHolder = formatHolder;
        this.dialogBinding = dialogBinding;
        this.fragment = fragment;
    }
    
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        String str;
        switch (mode) {
            case 0: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(formatHolder, "$dateFormatOwn");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Each step follows one rule. When the switch is on, the token goes through
                // concatToString only if the pattern lacks it, which keeps it from appearing
                // twice; when off, StringUtils.replace removes it. For example, with toggleThird
                // on and " MM " already present, the pattern passes through unchanged.
                formatHolder.element = dialogBinding.toggleThird.isChecked() ? !StringUtils.contains((CharSequence) formatHolder.element, " MM ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " MM ") : (String) formatHolder.element : StringUtils.replace((String) formatHolder.element, " MM ", "");
                formatHolder.element = dialogBinding.toggleFirst.isChecked() ? !StringUtils.contains((CharSequence) formatHolder.element, " dd ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " dd ") : (String) formatHolder.element : StringUtils.replace((String) formatHolder.element, " dd ", "");
                if (dialogBinding.toggleSecond.isChecked()) {
                    // The weekday step goes through the local str, which the year step below reads
                    // in place of the holder; both hold the same string at that point.
                    str = !StringUtils.contains((CharSequence) formatHolder.element, " EEEE ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " EEEE ") : (String) formatHolder.element;
                } else {
                    str = StringUtils.replace((String) formatHolder.element, " EEEE ", "");
                }
                formatHolder.element = str;
                // The changed part is settled last, so when newly added it is passed to
                // concatToString only after the other three tokens have been settled.
                formatHolder.element = isChecked ? !StringUtils.contains(str, " yyyy ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " yyyy ") : (String) formatHolder.element : StringUtils.replace(str, " yyyy ", "");
                // The same final pattern goes to setDateFormat on the clock view and then to
                // adjustTextSize, in that order, in every mode.
                fragment.getBinding().clockView.setDateFormat((String) formatHolder.element);
                fragment.adjustTextSize((String) formatHolder.element);
                break;
            }
                
            case 1: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(formatHolder, "$dateFormatOwn");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Mode 1 settles year, day and weekday from toggleFourth, toggleFirst and
                // toggleSecond before applying the month token from isChecked.
                formatHolder.element = dialogBinding.toggleFourth.isChecked() ? !StringUtils.contains((CharSequence) formatHolder.element, " yyyy ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " yyyy ") : (String) formatHolder.element : StringUtils.replace((String) formatHolder.element, " yyyy ", "");
                formatHolder.element = dialogBinding.toggleFirst.isChecked() ? !StringUtils.contains((CharSequence) formatHolder.element, " dd ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " dd ") : (String) formatHolder.element : StringUtils.replace((String) formatHolder.element, " dd ", "");
                if (dialogBinding.toggleSecond.isChecked()) {
                    str = !StringUtils.contains((CharSequence) formatHolder.element, " EEEE ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " EEEE ") : (String) formatHolder.element;
                } else {
                    str = StringUtils.replace((String) formatHolder.element, " EEEE ", "");
                }
                formatHolder.element = str;
                formatHolder.element = isChecked ? !StringUtils.contains(str, " MM ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " MM ") : (String) formatHolder.element : StringUtils.replace(str, " MM ", "");
                fragment.getBinding().clockView.setDateFormat((String) formatHolder.element);
                fragment.adjustTextSize((String) formatHolder.element);
                break;
            }
                
            case 2: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(formatHolder, "$dateFormatOwn");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // Mode 2 writes each step straight into the holder with no str local; the order is
                // year, month, weekday, then the day token from isChecked.
                formatHolder.element = dialogBinding.toggleFourth.isChecked() ? !StringUtils.contains((CharSequence) formatHolder.element, " yyyy ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " yyyy ") : (String) formatHolder.element : StringUtils.replace((String) formatHolder.element, " yyyy ", "");
                if (dialogBinding.toggleThird.isChecked()) {
                    formatHolder.element = !StringUtils.contains((CharSequence) formatHolder.element, " MM ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " MM ") : (String) formatHolder.element;
                } else {
                    formatHolder.element = StringUtils.replace((String) formatHolder.element, " MM ", "");
                }
                if (dialogBinding.toggleSecond.isChecked()) {
                    formatHolder.element = !StringUtils.contains((CharSequence) formatHolder.element, " EEEE ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " EEEE ") : (String) formatHolder.element;
                } else {
                    formatHolder.element = StringUtils.replace((String) formatHolder.element, " EEEE ", "");
                }
                // Example: if " dd " is present and isChecked is false, the replace branch removes
                // the token; a later true adds it again only if it is still absent.
                if (isChecked) {
                    formatHolder.element = !StringUtils.contains((CharSequence) formatHolder.element, " dd ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " dd ") : (String) formatHolder.element;
                } else {
                    formatHolder.element = StringUtils.replace((String) formatHolder.element, " dd ", "");
                }
                fragment.getBinding().clockView.setDateFormat((String) formatHolder.element);
                fragment.adjustTextSize((String) formatHolder.element);
                Log.i("dsadsadsaca", (String) formatHolder.element);
                Log.i("dsadsadsaca", String.valueOf(((String) formatHolder.element).length()));
                break;
            }
                
            default: {
                int position = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(formatHolder, "$dateFormatOwn");
                AppUtilsKt.checkParameterNotNull(dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                // The default mode settles year, month and day from their switches and applies the
                // weekday token from isChecked last.
                formatHolder.element = dialogBinding.toggleFourth.isChecked() ? !StringUtils.contains((CharSequence) formatHolder.element, " yyyy ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " yyyy ") : (String) formatHolder.element : StringUtils.replace((String) formatHolder.element, " yyyy ", "");
                formatHolder.element = dialogBinding.toggleThird.isChecked() ? !StringUtils.contains((CharSequence) formatHolder.element, " MM ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " MM ") : (String) formatHolder.element : StringUtils.replace((String) formatHolder.element, " MM ", "");
                if (dialogBinding.toggleFirst.isChecked()) {
                    str = !StringUtils.contains((CharSequence) formatHolder.element, " dd ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " dd ") : (String) formatHolder.element;
                } else {
                    str = StringUtils.replace((String) formatHolder.element, " dd ", "");
                }
                formatHolder.element = str;
                // With isChecked true and " EEEE " already in the string, the pattern is kept as
                // is, so a repeated callback with the same state leaves it unchanged.
                formatHolder.element = isChecked ? !StringUtils.contains(str, " EEEE ", false) ? ClockBindingHelpers.concatToString(formatHolder.element, " EEEE ") : (String) formatHolder.element : StringUtils.replace(str, " EEEE ", "");
                fragment.getBinding().clockView.setDateFormat((String) formatHolder.element);
                fragment.adjustTextSize((String) formatHolder.element);
                break;
            }
        }
    }
}
