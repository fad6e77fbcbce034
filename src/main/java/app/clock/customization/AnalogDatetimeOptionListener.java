/*
 * Reacts to taps in the analog clock's date/time dialog, using the option number fixed at
 * construction to choose one branch of the switch in onClick. Color branches parse a hex string,
 * apply it to the clock view through setDateColor on the fragment's binding, and pass the matching
 * swatch from the dialog binding to the fragment's selectColorView. The font branch builds a
 * second dialog, places it relative to the dialog's fontLayout, marks the font the clock currently
 * uses and attaches six AnalogFontClickListener instances to its rows. The state shared with the
 * rest of the screen is the fragment's binding and its selectedFontText and selectedFontCheck
 * fields.
 */
package app.clock.customization;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.content.ContextCompat;

import app.ui.binding.AnalogCustomizationBinding;
import app.ui.binding.DatetimeDialogBinding;
import app.ui.binding.DialogFontBinding;
import app.util2.AppUtilsKt;
import app.work.ClockViewUtils;

import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

/**
 * Handles the options of the analog date/time dialog: option 1 opens the font picker,
 * every other option applies a preset date color.
 */
public final class AnalogDatetimeOptionListener implements View.OnClickListener {
    /**
     * Selects the branch that onClick runs and cannot change after construction. Values 0 and 2 to
     * 9 are preset colors and 1 is the font picker. Any other value, negative ones included,
     * reaches the default color branch.
     */
    public final int option;
    /**
     * Owns the clock view being customized. Every branch reads its binding, and the font branch
     * also writes its selected-font fields.
     */
    public final AnalogCustomizationFragment fragment;
    /**
     * Binding of the date/time dialog. It supplies the swatch views highlighted after a color
     * change and fontLayout, which anchors the font dialog.
     */
    public final DatetimeDialogBinding binding;

    /**
     * Stores the three values unchanged. Nothing is checked here, so an out-of-range option only
     * shows up later, when the default color is applied.
     */
    public AnalogDatetimeOptionListener(AnalogCustomizationFragment fragment, DatetimeDialogBinding binding, int option) {
        this.option = option;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int option = this.option;
        DatetimeDialogBinding binding = this.binding;
        AnalogCustomizationFragment fragment = this.fragment;
        // Each branch ends in return, so no case falls through into the next. For example, option
        // 4 sets the date color to #0085FF and highlights binding.blue, while option 12 lands in
        // default and applies #C35353 with binding.orange3.
        switch (option) {
            case 0:
                int defaultIndex = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // Color branches share one shape: parse the hex string, apply it to the clock's
                // date, then mark the swatch. Color.parseColor reads #RRGGBB as an opaque color,
                // and a malformed string would throw IllegalArgumentException before anything is
                // changed.
                AnalogCustomizationBinding analogBinding = fragment.getBinding();
                int parseColor = Color.parseColor("#77C353");
                analogBinding.analogClock.setDateColor(parseColor);
                ImageFilterView colorView = binding.orange4;
                AppUtilsKt.checkNotNullAppend(colorView, "bindingDialogDatetime.orange4");
                // The swatch is selected after the clock has already been recolored, so both
                // change within the same tap.
                fragment.selectColorView(colorView);
                return;
            case 1:
                int defaultIndex1 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                // A fresh font layout and a new Dialog are built on every tap rather than reused,
                // so any earlier highlight in an old layout is not carried over.
                DialogFontBinding fontBinding = DialogFontBinding.inflate(fragment.getLayoutInflater());
                Dialog dialog = new Dialog(fragment.requireContext());
                // setupDialog receives the font layout's root and two true flags. The Window it
                // returns may be null, and every later use of the window or its attributes is
                // guarded for that case.
                Window window = ClockViewUtils.setupDialog(dialog, fontBinding.root, true, true);
                WindowManager.LayoutParams attributes;
                if (window != null) {
                    attributes = window.getAttributes();
                } else {
                    attributes = null;
                }
                // Place the font dialog just below the font option, without dimming the screen
                View anchor = binding.fontLayout;
                if (attributes != null) {
                    // The cast requires fontLayout to be a LinearLayout, otherwise a
                    // ClassCastException is thrown. getX and getY give the view's position within
                    // its parent, truncated to int. For example, an anchor at y 340.6 gives
                    // attributes.y 440.
                    attributes.x = (int) ((LinearLayout) anchor).getX();
                }
                if (attributes != null) {
                    attributes.y = (int) ((LinearLayout) anchor).getY() + 100;
                }
                if (attributes != null) {
                    attributes.dimAmount = 0.0F;
                }
                if (window != null) {
                    // The attributes are written back before show, so the dialog opens already in
                    // place. When window is null, none of the position or dim settings are
                    // applied.
                    window.setAttributes(attributes);
                }
                dialog.show();
                View outerLayout = fontBinding.outerll;
                AppUtilsKt.checkNotNullAppend(outerLayout, "dialogFont.outerll");
                // The value 0 is View.VISIBLE and 8 is View.GONE. Of these three sections, only
                // outerll stays shown, while the font type and size sections are removed from the
                // layout.
                outerLayout.setVisibility(0);
                View fontTypeLayout = fontBinding.fontTypeLayout;
                AppUtilsKt.checkNotNullAppend(fontTypeLayout, "dialogFont.fontTypeLayout");
                fontTypeLayout.setVisibility(8);
                View fontSizeLayout = fontBinding.fontSizeLayout;
                AppUtilsKt.checkNotNullAppend(fontSizeLayout, "dialogFont.fontSizeLayout");
                fontSizeLayout.setVisibility(8);
                // Highlight the currently selected date font
                int analogDatefont = fragment.getBinding().analogClock.getAnalogDatefont();
                if (analogDatefont == 2131296343) {
                    // Every row uses the same highlight color resource. It is resolved through
                    // ContextCompat with the fragment's context, so requireContext must succeed
                    // while the fragment is attached.
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = fontBinding.fontOneText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = fontBinding.fontOneCheck;
                    fontCheck.setVisibility(0);
                    // These are stored on the fragment, so the highlighted row is known outside
                    // this method. Both references point into the newly inflated font layout.
                    fragment.selectedFontText = fontText;
                    fragment.selectedFontCheck = fontCheck;
                } else if (analogDatefont == 2131296264) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = fontBinding.fontTwoText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = fontBinding.fontTwoCheck;
                    fontCheck.setVisibility(0);
                    fragment.selectedFontText = fontText;
                    fragment.selectedFontCheck = fontCheck;
                } else if (analogDatefont == 2131296331) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = fontBinding.fontThreeText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = fontBinding.fontThreeCheck;
                    fontCheck.setVisibility(0);
                    fragment.selectedFontText = fontText;
                    fragment.selectedFontCheck = fontCheck;
                } else if (analogDatefont == 2131296265) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = fontBinding.fontFourText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = fontBinding.fontFourCheck;
                    fontCheck.setVisibility(0);
                    fragment.selectedFontText = fontText;
                    fragment.selectedFontCheck = fontCheck;
                } else if (analogDatefont == 2131296289) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = fontBinding.fontFiveText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = fontBinding.fontFiveCheck;
                    fontCheck.setVisibility(0);
                    fragment.selectedFontText = fontText;
                    fragment.selectedFontCheck = fontCheck;
                } else if (analogDatefont == 2131296372) {
                    int color = ContextCompat.getColor(fragment.requireContext(), 2131100592);
                    TextView fontText = fontBinding.fontSixText;
                    fontText.setTextColor(color);
                    ImageView fontCheck = fontBinding.fontSixCheck;
                    fontCheck.setVisibility(0);
                    fragment.selectedFontText = fontText;
                    fragment.selectedFontCheck = fontCheck;
                }
                // Each option row gets its own listener, with indices 0 to 5 in the same order as
                // the highlight checks above. Each listener carries the shared dialog and both
                // bindings.
                fontBinding.optionOne
                        .setOnClickListener(new AnalogFontClickListener(fragment, binding, fontBinding, dialog, 0));
                fontBinding.optionTwo
                        .setOnClickListener(new AnalogFontClickListener(fragment, binding, fontBinding, dialog, 1));
                fontBinding.optionThree
                        .setOnClickListener(new AnalogFontClickListener(fragment, binding, fontBinding, dialog, 2));
                fontBinding.optionFour
                        .setOnClickListener(new AnalogFontClickListener(fragment, binding, fontBinding, dialog, 3));
                fontBinding.optionFive
                        .setOnClickListener(new AnalogFontClickListener(fragment, binding, fontBinding, dialog, 4));
                fontBinding.optionSix
                        .setOnClickListener(new AnalogFontClickListener(fragment, binding, fontBinding, dialog, 5));
                return;
            case 2:
                // Options 2 to 9 repeat the color shape of option 0, differing only in the hex
                // literal and the swatch passed to selectColorView.
                int defaultIndex2 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding1 = fragment.getBinding();
                int parseColor1 = Color.parseColor("#FFC000");
                analogBinding1.analogClock.setDateColor(parseColor1);
                ImageFilterView colorView1 = binding.yellow;
                AppUtilsKt.checkNotNullAppend(colorView1, "bindingDialogDatetime.yellow");
                fragment.selectColorView(colorView1);
                return;
            case 3:
                int defaultIndex3 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding2 = fragment.getBinding();
                int parseColor2 = Color.parseColor("#2EA464");
                analogBinding2.analogClock.setDateColor(parseColor2);
                ImageFilterView colorView2 = binding.green;
                AppUtilsKt.checkNotNullAppend(colorView2, "bindingDialogDatetime.green");
                fragment.selectColorView(colorView2);
                return;
            case 4:
                int defaultIndex4 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding3 = fragment.getBinding();
                int parseColor3 = Color.parseColor("#0085FF");
                analogBinding3.analogClock.setDateColor(parseColor3);
                ImageFilterView colorView3 = binding.blue;
                AppUtilsKt.checkNotNullAppend(colorView3, "bindingDialogDatetime.blue");
                fragment.selectColorView(colorView3);
                return;
            case 5:
                int defaultIndex5 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding4 = fragment.getBinding();
                int parseColor4 = Color.parseColor("#DE3730");
                analogBinding4.analogClock.setDateColor(parseColor4);
                ImageFilterView colorView4 = binding.red;
                AppUtilsKt.checkNotNullAppend(colorView4, "bindingDialogDatetime.red");
                fragment.selectColorView(colorView4);
                return;
            case 6:
                int defaultIndex6 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding5 = fragment.getBinding();
                int parseColor5 = Color.parseColor("#FFFFFF");
                analogBinding5.analogClock.setDateColor(parseColor5);
                ImageFilterView colorView5 = binding.white;
                AppUtilsKt.checkNotNullAppend(colorView5, "bindingDialogDatetime.white");
                fragment.selectColorView(colorView5);
                return;
            // For option 7, the clock's date is set to #FF7E35 and binding.orange becomes the
            // selected swatch.
            case 7:
                int defaultIndex7 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding6 = fragment.getBinding();
                int parseColor6 = Color.parseColor("#FF7E35");
                analogBinding6.analogClock.setDateColor(parseColor6);
                ImageFilterView colorView6 = binding.orange;
                AppUtilsKt.checkNotNullAppend(colorView6, "bindingDialogDatetime.orange");
                fragment.selectColorView(colorView6);
                return;
            case 8:
                int defaultIndex8 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding7 = fragment.getBinding();
                int parseColor7 = Color.parseColor("#53AFC3");
                analogBinding7.analogClock.setDateColor(parseColor7);
                // The swatch is located by its binding field, not by the color, so the literal and
                // the view must be edited together to keep the highlight matching the applied
                // color.
                ImageFilterView colorView7 = binding.orange1;
                AppUtilsKt.checkNotNullAppend(colorView7, "bindingDialogDatetime.orange1");
                fragment.selectColorView(colorView7);
                return;
            case 9:
                int defaultIndex9 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding8 = fragment.getBinding();
                int parseColor8 = Color.parseColor("#BA53C3");
                analogBinding8.analogClock.setDateColor(parseColor8);
                ImageFilterView colorView8 = binding.orange2;
                AppUtilsKt.checkNotNullAppend(colorView8, "bindingDialogDatetime.orange2");
                fragment.selectColorView(colorView8);
                return;
            // Catches every option not listed above, such as -1 or 10, so every constructed
            // listener applies some color rather than doing nothing.
            default:
                int defaultIndex10 = AnalogCustomizationFragment.defaultIndex;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingDialogDatetime");
                AnalogCustomizationBinding analogBinding9 = fragment.getBinding();
                int parseColor9 = Color.parseColor("#C35353");
                analogBinding9.analogClock.setDateColor(parseColor9);
                // As in the other color branches, the clock is recolored before this swatch is
                // handed to selectColorView.
                ImageFilterView colorView9 = binding.orange3;
                AppUtilsKt.checkNotNullAppend(colorView9, "bindingDialogDatetime.orange3");
                fragment.selectColorView(colorView9);
                return;
        }
    }
}
