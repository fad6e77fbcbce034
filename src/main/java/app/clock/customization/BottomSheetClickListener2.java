/*
 * Handles taps on the options of a bottom sheet in PictureClockSingleCustomizationFragment. Every
 * mode first hides the sheet and then starts that option's follow-up. Mode 0 leads to image
 * picking, with a permission check on older Android versions, and mode 1 navigates to a dialog
 * destination. Modes 2 to 5 and any other value open the fragment's customization sheet.
 */
package app.clock.customization;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;

import app.util2.AppUtilsKt;

public final class BottomSheetClickListener2 implements View.OnClickListener {
    /**
     * Selects which follow-up onClick runs; values from 2 up, and negative values, all behave the
     * same way.
     */
    public final int mode;
    public final BottomSheetBehavior bottomSheet;
    public final PictureClockSingleCustomizationFragment fragment;

    public BottomSheetClickListener2(BottomSheetBehavior bottomSheet, PictureClockSingleCustomizationFragment fragment, int mode) {
        this.mode = mode;
        this.bottomSheet = bottomSheet;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        PictureClockSingleCustomizationFragment fragment = this.fragment;
        BottomSheetBehavior bottomSheet = this.bottomSheet;
        switch (mode) {
            case 0 -> {

                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                // State 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet is closed before the
                // next screen or sheet appears.
                bottomSheet.setState(5);

                // On API level 30 and below the click goes through hasPermission. If permission is
                // granted it navigates along action_global_purchaseDialogFragment instead of
                // opening the picker; if not, it requests the permission. Above level 30 the
                // picker opens with no permission check.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (fragment.hasPermission()) {
                        NavHostFragment.findNavController(fragment).navigate(R.id.action_global_purchaseDialogFragment, null, null);
                    } else {
                        fragment.requestPermission();
                    }
                } else {
                    fragment.openPicker();
                }
            }
            case 1 -> {

                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                bottomSheet.setState(5);

                // Both null arguments mean the navigation passes no arguments and uses default
                // navigation options.
                NavHostFragment.findNavController(fragment).navigate(R.id.action_fragmentCustomizeLiveWall_to_sleepClockMaterialFragmentDialogFragment, null, null);
            }
            case 2 -> {

                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                bottomSheet.setState(5);

                // Modes 2 through 5 and the default branch are identical, so a new mode that
                // should open the customization sheet needs no new case.
                fragment.showCustomizationSheet();
            }
            case 3 -> {

                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                bottomSheet.setState(5);

                fragment.showCustomizationSheet();
            }
            case 4 -> {

                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                bottomSheet.setState(5);

                fragment.showCustomizationSheet();
            }
            case 5 -> {

                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                bottomSheet.setState(5);

                fragment.showCustomizationSheet();
            }
            default -> {

                boolean isResizable = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheet, "$bottomSheet");

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");

                bottomSheet.setState(5);

                fragment.showCustomizationSheet();
            }
        }
    }
}
