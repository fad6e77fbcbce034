/*
 * Rebuilds the emoji clock's date pattern whenever one of four switches in a date-format panel is
 * toggled, and pushes it to the preview clock. The pattern lives in a holder that is read and
 * written here, and each of the tokens " yyyy ", " MM ", " dd " and " EEEE " is added if missing
 * or removed, depending on a switch. kind names the switch that fired: its new checked value z
 * decides that token, while the other three follow the panel switches' current states. After all
 * four steps the final string goes to setDateFormat on the fragment's clockView.
 */
package app.clock.customization;

import android.widget.CompoundButton;

import app.lambda.DateFormatHolder;
import app.strings.StringUtils;
import app.ui.binding.SwitchPanelBinding;
import app.util2.AppUtilsKt;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

public final class DateFormatCheckedListener2 implements CompoundButton.OnCheckedChangeListener {
    /**
     * Mutable holder of the pattern string; each step reads the value back after writing it, so
     * later steps build on earlier edits, and the value persists to the next toggle.
     */
    public final DateFormatHolder dateFormatRef;
    /**
     * Panel binding whose switches supply the three tokens not driven by z.
     */
    public final SwitchPanelBinding dialogBinding;
    public final EmojiClockCustomizationFragment fragment;
    /**
     * Which switch this listener serves: 0 year, 1 month, 2 day, and any other value weekday.
     */
    public final int kind;

    public DateFormatCheckedListener2(DateFormatHolder dateFormatRef, SwitchPanelBinding dialogBinding, EmojiClockCustomizationFragment fragment, int kind) {
        this.kind = kind;
        this.dateFormatRef = dateFormatRef;
        this.dialogBinding = dialogBinding;
        this.fragment = fragment;
    }

    /**
     * Each case runs four add-or-remove steps in a fixed order, with the firing switch's token
     * handled last, using z. A token goes through ClockBindingHelpers.concat only when
     * StringUtils.contains does not find it, so a present token is left alone; an unchecked switch
     * replaces its token with an empty string. Example: kind 0 with z false removes " yyyy "
     * whatever yearSwitch itself reports.
     */
    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean z) {
        String str;
        String str2;
        int kind = this.kind;
        EmojiClockCustomizationFragment emojiClockCustomizationFragment;
        String a6;
        switch (kind) {
            case 0:
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(this.dateFormatRef, "$dateFomratOwn");
                AppUtilsKt.checkParameterNotNull(this.dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");

                str2 = (String) this.dateFormatRef.value;
                // Month step: monthSwitch checked adds " MM " if absent, unchecked removes it.
                if (this.dialogBinding.monthSwitch.isChecked()) {
                    if (!StringUtils.contains(str2, " MM ", false)) {
                        str = ClockBindingHelpers.concat(str2, " MM ");
                    } else {
                        str = str2;
                    }
                } else {
                    str = StringUtils.replace(str2, " MM ", "");
                }
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.daySwitch.isChecked()) {
                    if (!StringUtils.contains(str2, " dd ", false)) {
                        str = ClockBindingHelpers.concat(str2, " dd ");
                    } else {
                        str = str2;
                    }
                } else {
                    str = StringUtils.replace(str2, " dd ", "");
                }
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.weekdaySwitch.isChecked()) {
                    if (!StringUtils.contains(str2, " EEEE ", false)) {
                        str = ClockBindingHelpers.concat(str2, " EEEE ");
                    } else {
                        str = str2;
                    }
                } else {
                    str = StringUtils.replace(str2, " EEEE ", "");
                }
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                // z is the new state of the year switch that fired, used directly rather than read
                // back from yearSwitch.
                if (z) {
                    if (!StringUtils.contains(str2, " yyyy ", false)) {
                        str = ClockBindingHelpers.concat(str2, " yyyy ");
                    } else {
                        str = str2;
                    }
                } else {
                    str = StringUtils.replace(str2, " yyyy ", "");
                }
                this.dateFormatRef.value = str;
                emojiClockCustomizationFragment = this.fragment;
                a6 = (String) this.dateFormatRef.value;
                // Applies the rebuilt pattern to the preview at once; the holder keeps it for the
                // next toggle.
                emojiClockCustomizationFragment.getBinding().clockView.setDateFormat(a6);
                break;
            // Month listener: year, day and weekday come from the panel, and z decides " MM ".
            case 1:
                float f2 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(this.dateFormatRef, "$dateFomratOwn");
                AppUtilsKt.checkParameterNotNull(this.dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");

                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.yearSwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " yyyy ", false) ? ClockBindingHelpers.concat(str2, " yyyy ") : str2;
                } else str = StringUtils.replace(str2, " yyyy ", "");
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.daySwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " dd ", false) ? ClockBindingHelpers.concat(str2, " dd ") : str2;
                } else str = StringUtils.replace(str2, " dd ", "");
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.weekdaySwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " EEEE ", false) ? ClockBindingHelpers.concat(str2, " EEEE ") : str2;
                } else str = StringUtils.replace(str2, " EEEE ", "");
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (z) {
                    str = !StringUtils.contains(str2, " MM ", false) ? ClockBindingHelpers.concat(str2, " MM ") : str2;
                } else str = StringUtils.replace(str2, " MM ", "");
                this.dateFormatRef.value = str;
                emojiClockCustomizationFragment = this.fragment;
                a6 = (String) this.dateFormatRef.value;
                emojiClockCustomizationFragment.getBinding().clockView.setDateFormat(a6);
                break;
            // Day listener: year, month and weekday come from the panel, and z decides " dd ".
            case 2:
                float f3 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(this.dateFormatRef, "$dateFomratOwn");
                AppUtilsKt.checkParameterNotNull(this.dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");

                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.yearSwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " yyyy ", false) ? ClockBindingHelpers.concat(str2, " yyyy ") : str2;
                } else str = StringUtils.replace(str2, " yyyy ", "");
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.monthSwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " MM ", false) ? ClockBindingHelpers.concat(str2, " MM ") : str2;
                } else str = StringUtils.replace(str2, " MM ", "");
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.weekdaySwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " EEEE ", false) ? ClockBindingHelpers.concat(str2, " EEEE ") : str2;
                } else str = StringUtils.replace(str2, " EEEE ", "");
                this.dateFormatRef.value = str;
                str2 = (String) this.dateFormatRef.value;
                if (z) {
                    str = !StringUtils.contains(str2, " dd ", false) ? ClockBindingHelpers.concat(str2, " dd ") : str2;
                } else str = StringUtils.replace(str2, " dd ", "");
                this.dateFormatRef.value = str;
                emojiClockCustomizationFragment = this.fragment;
                a6 = (String) this.dateFormatRef.value;
                emojiClockCustomizationFragment.getBinding().clockView.setDateFormat(a6);
                break;
            // Weekday listener, also taken for any kind above 2: year, month and day come from the
            // panel, and z decides " EEEE ".
            default:
                float f4 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(this.dateFormatRef, "$dateFomratOwn");
                AppUtilsKt.checkParameterNotNull(this.dialogBinding, "$bindingDateFormatDialog");
                AppUtilsKt.checkParameterNotNull(this.fragment, "this$0");

                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.yearSwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " yyyy ", false) ? ClockBindingHelpers.concat(str2, " yyyy ") : str2;
                } else str = StringUtils.replace(str2, " yyyy ", "");
                this.dateFormatRef.value = str;

                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.monthSwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " MM ", false) ? ClockBindingHelpers.concat(str2, " MM ") : str2;
                } else str = StringUtils.replace(str2, " MM ", "");
                this.dateFormatRef.value = str;

                str2 = (String) this.dateFormatRef.value;
                if (this.dialogBinding.daySwitch.isChecked()) {
                    str = !StringUtils.contains(str2, " dd ", false) ? ClockBindingHelpers.concat(str2, " dd ") : str2;
                } else str = StringUtils.replace(str2, " dd ", "");
                this.dateFormatRef.value = str;

                str2 = (String) this.dateFormatRef.value;
                if (z) {
                    str = !StringUtils.contains(str2, " EEEE ", false) ? ClockBindingHelpers.concat(str2, " EEEE ") : str2;
                } else str = StringUtils.replace(str2, " EEEE ", "");

                this.dateFormatRef.value = str;
                emojiClockCustomizationFragment = this.fragment;
                a6 = (String) this.dateFormatRef.value;
                // The same push to the preview as in the other cases, so every switch updates the
                // clock right away.
                emojiClockCustomizationFragment.getBinding().clockView.setDateFormat(a6);
                break;
        }
    }
}
