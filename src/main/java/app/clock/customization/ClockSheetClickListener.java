/*
 * Closes a clock customization bottom sheet when a view is clicked by moving the held
 * BottomSheetBehavior to state 5, which is BottomSheetBehavior.STATE_HIDDEN. The constructor fixes
 * the sheet and an action code, and onClick switches on that code. Every branch, default included,
 * does the same two steps on the same sheet, so the code changes only which fragment class's
 * static field is read first. Any of the customization fragments' sheets can use an instance as
 * its close listener.
 */
package app.clock.customization;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import app.util2.AppUtilsKt;

/**
 * Holds no state beyond the two final fields set in the constructor, so an instance always acts on
 * the sheet it was built with.
 */
public final class ClockSheetClickListener implements View.OnClickListener {

    // Selects which fragment's sheet this listener belongs to
    public final int action;
    /**
     * The sheet hidden on every click, whatever the action code; it is never reassigned after
     * construction.
     */
    public final BottomSheetBehavior bottomSheet;

    /**
     * Takes the sheet first and the action code second; any int is accepted, and values outside 0
     * to 8 fall to the default branch.
     */
    public ClockSheetClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.action = i;
        this.bottomSheet = bottomSheetBehavior;
    }

    @Override
    public final void onClick(View view) {
        // Codes 3 and 4 read the same emoji field, and codes 6, 7 and 8 read the same picture
        // field, so those codes behave identically; code 9 or any other unmatched value, negatives
        // included, takes the default branch.
        switch (this.action) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
                int i = AnalogCustomizationFragment.defaultIndex;

                // The sheet reference is passed to AppUtilsKt.checkParameterNotNull with the label
                // $bottomSheet before setState is called on it; every branch repeats this order.
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                // 5 is BottomSheetBehavior.STATE_HIDDEN, so the sheet slides out of view.
                bottomSheetBehavior.setState(5);
                break;
            case 1:
                BottomSheetBehavior bottomSheetBehavior2 = this.bottomSheet;
                int i2 = DigitalClockCustomizationFragment.initialIndex;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior2, "$bottomSheet");
                bottomSheetBehavior2.setState(5);
                break;
            case 2:
                BottomSheetBehavior bottomSheetBehavior3 = this.bottomSheet;
                int i3 = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior3, "$bottomSheet");
                bottomSheetBehavior3.setState(5);
                break;
            case 3:
                BottomSheetBehavior bottomSheetBehavior4 = this.bottomSheet;
                float f = EmojiClockCustomizationFragment.previewScaleX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior4, "$bottomSheet");
                bottomSheetBehavior4.setState(5);
                break;
            case 4:
                BottomSheetBehavior bottomSheetBehavior5 = this.bottomSheet;
                float f2 = EmojiClockCustomizationFragment.previewScaleX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior5, "$bottomSheet");
                bottomSheetBehavior5.setState(5);
                break;
            case 5:
                BottomSheetBehavior bottomSheetBehavior6 = this.bottomSheet;
                int i6 = NeonClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior6, "$bottomSheet");
                bottomSheetBehavior6.setState(5);
                break;
            case 6:
                BottomSheetBehavior bottomSheetBehavior7 = this.bottomSheet;
                boolean z = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior7, "$bottomSheet");
                bottomSheetBehavior7.setState(5);
                break;
            case 7:
                BottomSheetBehavior bottomSheetBehavior8 = this.bottomSheet;
                boolean z2 = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior8, "$bottomSheet");
                bottomSheetBehavior8.setState(5);
                break;
            case 8:
                BottomSheetBehavior bottomSheetBehavior9 = this.bottomSheet;
                boolean z3 = PictureClockSingleCustomizationFragment.isResizable;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior9, "$bottomSheet");
                bottomSheetBehavior9.setState(5);
                break;
            default:
                BottomSheetBehavior bottomSheetBehavior10 = this.bottomSheet;
                int i9 = TextClockCustomizationFragment.DEFAULT_INDEX;

                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior10, "$bottomSheet");
                bottomSheetBehavior10.setState(5);
                break;
        }
    }
}
