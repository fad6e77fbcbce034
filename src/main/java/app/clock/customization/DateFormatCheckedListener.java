/*
 * Keeps a date-pattern string in a Kotlin Ref.ObjectRef in step with four date-part checkboxes,
 * and pushes the result to the fragment's clock view each time one of them changes. On every
 * change the listener rebuilds the pattern from all four checkboxes, not just the toggled one.
 * Three states are read from the dialog binding, and the fourth, the box that fired, comes from
 * the event's isChecked. Tokens are appended at the end when switched on, so the order of parts
 * follows the order in which they were turned on. Each listener must be registered on the checkbox
 * that matches its action.
 */
package app.clock.customization;

import android.widget.CompoundButton;

import app.strings.StringUtils;
import app.ui.binding.SwitchPanelBinding;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import kotlin.jvm.internal.Ref;

public final class DateFormatCheckedListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which date part (yyyy, MM, dd, EEEE) the toggled checkbox controls.
    public final int action;
    /**
     * Mutable cell holding the current pattern as its element; every step below reads it back and
     * writes it again, so listeners given the same holder see one another's edits. The element is
     * cast to String, so any other type there throws ClassCastException.
     */
    public final Ref.ObjectRef dateFormatHolder;
    /**
     * Dialog binding whose toggles are read here: toggleFirst drives dd, toggleSecond EEEE,
     * toggleThird MM and toggleFourth yyyy.
     */
    public final SwitchPanelBinding dateFormatDialogBinding;
    public final PictureClockSingleCustomizationFragment fragment;

    public DateFormatCheckedListener(Ref.ObjectRef dateFormatHolder, SwitchPanelBinding switchPanelBinding, PictureClockSingleCustomizationFragment pictureClockSingleCustomizationFragment, int action) {
        this.action = action;
        this.dateFormatHolder = dateFormatHolder;
        this.dateFormatDialogBinding = switchPanelBinding;
        this.fragment = pictureClockSingleCustomizationFragment;
    }

    /**
     * The compoundButton argument is ignored; only isChecked and the binding's other toggles
     * decide the result, which is why one class serves all four checkboxes.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.action) {
            case 0:
                // Worked case 0, starting from a holder of " dd " with toggleThird and toggleFirst
                // checked, toggleSecond unchecked and isChecked true: " MM " is appended to give "
                // dd  MM ", and dd is already present. The EEEE step finds no EEEE to take out,
                // and " yyyy " is appended last, giving " dd  MM  yyyy ".
                String str = (String) this.dateFormatHolder.element;
                if (this.dateFormatDialogBinding.toggleThird.isChecked()) {
                    // The contains check keeps a token from being appended twice, so repeated
                    // events with the box still checked leave the pattern unchanged.
                    if (!StringUtils.contains(str, " MM ", false)) {
                        str = str + " MM ";
                    }
                } else {
                    str = StringUtils.replace(str, " MM ", "");
                }
                this.dateFormatHolder.element = str;
                // Each nested conditional works the same way: if the box is checked and the token
                // is absent, the token is appended; if the box is checked and the token is
                // present, the string is kept; if the box is unchecked, the token is stripped
                // through StringUtils.replace with an empty replacement.
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleFirst.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " dd ", false) ? this.dateFormatHolder.element + " dd " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " dd ", "");
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleSecond.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " EEEE ", false) ? this.dateFormatHolder.element + " EEEE " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " EEEE ", "");
                // The toggled part is handled last, from the event's isChecked, so a part just
                // switched on that was absent lands at the end of the pattern.
                this.dateFormatHolder.element = isChecked ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " yyyy ", false) ? this.dateFormatHolder.element + " yyyy " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " yyyy ", "");
                // The view is updated only after all four steps, so it is not handed a
                // half-rebuilt pattern.
                this.fragment.getBinding().clockView.setDateFormat((String) this.dateFormatHolder.element);
                return;
            // Action 1 handles MM, taking yyyy, dd and EEEE from toggleFourth, toggleFirst and
            // toggleSecond.
            case 1:
                String str2 = (String) this.dateFormatHolder.element;
                if (this.dateFormatDialogBinding.toggleFourth.isChecked()) {
                    if (!StringUtils.contains(str2, " yyyy ", false)) {
                        str2 = str2 + " yyyy ";
                    }
                } else {
                    str2 = StringUtils.replace(str2, " yyyy ", "");
                }
                this.dateFormatHolder.element = str2;
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleFirst.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " dd ", false) ? this.dateFormatHolder.element + " dd " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " dd ", "");
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleSecond.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " EEEE ", false) ? this.dateFormatHolder.element + " EEEE " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " EEEE ", "");
                this.dateFormatHolder.element = isChecked ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " MM ", false) ? this.dateFormatHolder.element + " MM " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " MM ", "");
                this.fragment.getBinding().clockView.setDateFormat((String) this.dateFormatHolder.element);
                return;
            // Action 2 handles dd, taking yyyy, MM and EEEE from toggleFourth, toggleThird and
            // toggleSecond.
            case 2:
                String str3 = (String) this.dateFormatHolder.element;
                if (this.dateFormatDialogBinding.toggleFourth.isChecked()) {
                    if (!StringUtils.contains(str3, " yyyy ", false)) {
                        str3 = str3 + " yyyy ";
                    }
                } else {
                    str3 = StringUtils.replace(str3, " yyyy ", "");
                }
                this.dateFormatHolder.element = str3;
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleThird.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " MM ", false) ? this.dateFormatHolder.element + " MM " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " MM ", "");
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleSecond.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " EEEE ", false) ? this.dateFormatHolder.element + " EEEE " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " EEEE ", "");
                this.dateFormatHolder.element = isChecked ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " dd ", false) ? this.dateFormatHolder.element + " dd " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " dd ", "");
                this.fragment.getBinding().clockView.setDateFormat((String) this.dateFormatHolder.element);
                return;
            // Any other action value handles EEEE, taking yyyy, MM and dd from toggleFourth,
            // toggleThird and toggleFirst, so an unexpected number behaves like the EEEE box.
            default:
                String str4 = (String) this.dateFormatHolder.element;
                if (this.dateFormatDialogBinding.toggleFourth.isChecked()) {
                    if (!StringUtils.contains(str4, " yyyy ", false)) {
                        str4 = str4 + " yyyy ";
                    }
                } else {
                    str4 = StringUtils.replace(str4, " yyyy ", "");
                }
                this.dateFormatHolder.element = str4;
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleThird.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " MM ", false) ? this.dateFormatHolder.element + " MM " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " MM ", "");
                this.dateFormatHolder.element = this.dateFormatDialogBinding.toggleFirst.isChecked() ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " dd ", false) ? this.dateFormatHolder.element + " dd " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " dd ", "");
                this.dateFormatHolder.element = isChecked ? !StringUtils.contains((CharSequence) this.dateFormatHolder.element, " EEEE ", false) ? this.dateFormatHolder.element + " EEEE " : (String) this.dateFormatHolder.element : StringUtils.replace((String) this.dateFormatHolder.element, " EEEE ", "");
                this.fragment.getBinding().clockView.setDateFormat((String) this.dateFormatHolder.element);
                return;
        }
    }
}
