/*
 * Handles clicks on the options of the digital clock customization bottom sheet, and the int
 * action code given at construction decides what happens. Code 0 applies the picker's color as the
 * preview background, stores its hex string in AppUtilsKt's shared static fields, shows a toast
 * and hides the sheet. The other codes hide the sheet and either open the info sheet, start the
 * widget flow subject to storage permission, navigate to a web view destination, or call
 * onOptionSelected. Each branch acts on the fragment and sheet captured by the constructor.
 */
package app.clock.customization;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.colorpicker.CustomAmbil;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

import java.util.Arrays;

import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

public final class DigitalClockClickListener2 implements View.OnClickListener {
    // Selects which bottom sheet action this listener performs
    public final int action;
    public final BottomSheetBehavior bottomSheet;
    public final DigitalClockCustomizationFragment fragment;

    /**
     * There are two constructors with the sheet and the fragment in opposite order; both store the
     * same three fields, so the choice of constructor does not change behavior.
     */
    public DigitalClockClickListener2(BottomSheetBehavior bottomSheetBehavior, DigitalClockCustomizationFragment digitalClockCustomizationFragment, int i) {
        this.action = i;
        this.bottomSheet = bottomSheetBehavior;
        this.fragment = digitalClockCustomizationFragment;
    }

    @Override
    public final void onClick(View view) {
        // Codes 1 and 4 behave the same, and code 5 and every other unmatched value run the
        // default branch.
        switch (this.action) {
            case 0:
                DigitalClockCustomizationFragment digitalClockCustomizationFragment = this.fragment;
                BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
                int i = DigitalClockCustomizationFragment.initialIndex;

                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");

                // Casts the color-picker binding's f to CustomAmbil to read the currently picked
                // ARGB int.
                CustomAmbil customAmbil = (CustomAmbil) digitalClockCustomizationFragment.getBindingColorPicker().f;
                // A zero alpha byte prints the color as six hex digits, otherwise it prints as
                // eight with alpha first: 0x00FF8800 gives #FF8800, and 0x80FF0000 gives
                // #80FF0000. Color.parseColor reads a six-digit string as fully opaque, so a
                // picked color with zero alpha is applied as opaque.
                String format = String.format((customAmbil.getColor() >>> 24) == 0 ? "#%06X" : "#%08X", Arrays.copyOf(new Object[]{Integer.valueOf(customAmbil.getColor())}, 1));

                ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(format));
                // Replaces the preview's background image with a solid ColorDrawable, and
                // requestLayout has the view measured and laid out again.
                digitalClockCustomizationFragment.getBinding().backgroundImage.setImageDrawable(colorDrawable);
                digitalClockCustomizationFragment.getBinding().backgroundImage.requestLayout();

                // These static fields are shared through AppUtilsKt: the formatted hex string is
                // kept in lastError, and the other flags get fixed values before the toast.
                AppUtilsKt.isBackPressed = true;
                AppUtilsKt.isWidgetUpdated = false;
                AppUtilsKt.lastError = format;
                AppUtilsKt.languageTag = "";
                AppUtilsKt.isWidgetEnabled = false;
                AppUtilsKt.isPlayerPaused = false;

                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(digitalClockCustomizationFragment.getContext(), digitalClockCustomizationFragment.getString(R.string.menu_background_color_applied), 0).show();
                // The sheet is hidden only after the background and shared fields are updated.
                bottomSheetBehavior.setState(5);
                break;
            case 1:
                BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheet;
                DigitalClockCustomizationFragment digitalClockCustomizationFragment2 = this.fragment;
                int i2 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior2, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment2, "this$0");
                bottomSheetBehavior2.setState(5);
                digitalClockCustomizationFragment2.showInfoSheet();
                break;
            case 2:
                DigitalClockCustomizationFragment digitalClockCustomizationFragment3 = this.fragment;
                BottomSheetBehavior bottomSheetBehavior3 = this.bottomSheet;
                int i3 = DigitalClockCustomizationFragment.initialIndex;

                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment3, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior3, "$bottomSheet");

                // On API level 30 and below, the widget dialog opens only if the fragment reports
                // storage permission, and otherwise the fragment requests it. Newer levels call
                // proceedWithoutPermission, and the sheet is hidden after whichever path ran.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (digitalClockCustomizationFragment3.hasStoragePermission()) {
                        NavHostFragment.findNavController(digitalClockCustomizationFragment3)
                                .navigate(R.id.action_textClockCustomizationFragment_to_widgetConfigurationDialog, null, null);
                    } else {
                        digitalClockCustomizationFragment3.requestStoragePermission();
                    }
                } else {
                    digitalClockCustomizationFragment3.proceedWithoutPermission();
                }
                bottomSheetBehavior3.setState(5);
                break;
            case 3:
                BottomSheetBehavior bottomSheetBehavior4 = this.bottomSheet;
                DigitalClockCustomizationFragment digitalClockCustomizationFragment4 = this.fragment;
                int i4 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior4, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment4, "this$0");
                bottomSheetBehavior4.setState(5);
                // findNavController requires the fragment to be hosted in a NavHostFragment.
                NavHostFragment.findNavController(digitalClockCustomizationFragment4)
                        .navigate(R.id.action_textClockCustomizationFragment_to_webViewFragment, null, null);
                break;
            case 4:
                BottomSheetBehavior bottomSheetBehavior5 = this.bottomSheet;
                DigitalClockCustomizationFragment digitalClockCustomizationFragment5 = this.fragment;
                int i5 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior5, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment5, "this$0");
                bottomSheetBehavior5.setState(5);
                digitalClockCustomizationFragment5.showInfoSheet();
                break;
            default:
                BottomSheetBehavior bottomSheetBehavior6 = this.bottomSheet;
                DigitalClockCustomizationFragment digitalClockCustomizationFragment6 = this.fragment;
                int i6 = DigitalClockCustomizationFragment.initialIndex;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior6, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(digitalClockCustomizationFragment6, "this$0");
                bottomSheetBehavior6.setState(5);
                digitalClockCustomizationFragment6.onOptionSelected();
                break;
        }
    }

    public DigitalClockClickListener2(DigitalClockCustomizationFragment digitalClockCustomizationFragment, BottomSheetBehavior bottomSheetBehavior, int i) {
        this.action = i;
        this.fragment = digitalClockCustomizationFragment;
        this.bottomSheet = bottomSheetBehavior;
    }
}
