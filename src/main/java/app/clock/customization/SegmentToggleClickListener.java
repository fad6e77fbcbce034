/*
 * Switches the edge clock between two horizontal anchorings from a pair of segment buttons. Mode 0
 * collapses the preview clock and pins R.id.myview to the end of R.id.mainCL; any other mode
 * expands it and pins the view to the start. Both modes then swap the text colors and backgrounds
 * of the two buttons.
 */
package app.clock.customization;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import app.util2.AppUtilsKt;
import app.util2.ClockSettings;
import app.util2.SharedFlags;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

import app.ui.sheets.BackgroundPickerBinding;

public final class SegmentToggleClickListener implements View.OnClickListener {

    public final int mode;
    public final EdgeClockCustomizationFragment fragment;
    public final BackgroundPickerBinding binding;

    public SegmentToggleClickListener(EdgeClockCustomizationFragment fragment, BackgroundPickerBinding binding, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {

        switch (mode) {
            case 0:
                int i = EdgeClockCustomizationFragment.DEFAULT_POSITION;
                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingPosition");
                // The layout and flag change only while the clock is visible; the buttons are
                // restyled either way.
                if (fragment.getBinding().clockView.getVisibility() == View.VISIBLE) {
                    fragment.getBinding().clockView.collapse();
                    ConstraintSet set = new ConstraintSet();
                    // Cloning copies the current constraints, so only myview's horizontal anchor
                    // changes. START is cleared first so the view is not held from both sides,
                    // which ConstraintLayout would center between.
                    set.clone(fragment.getBinding().constraintLayout);
                    set.clear(R.id.myview, ConstraintSet.START);
                    // The end anchor gets a margin of -50; the other branch uses a start margin of
                    // 10.
                    set.connect(R.id.myview, ConstraintSet.END, R.id.mainCL, ConstraintSet.END, -50);
                    set.applyTo(fragment.getBinding().constraintLayout);
                    // When SharedFlags.state.mode is 21, isCustomPosition keeps its value;
                    // otherwise it becomes false here and true in the other branch.
                    if (SharedFlags.state.mode == 21) {
                    } else {
                        ClockSettings.isCustomPosition = false;
                    }
                }
                // The two color and background pairs are swapped between the buttons in the other
                // branch, so after any click exactly one button carries the first pair.
                binding.firstButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
                binding.firstButton.setBackgroundResource(2131233818);
                binding.secondButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099850));
                binding.secondButton.setBackgroundResource(2131233817);

                return;

            default:
                // Every mode other than 0 lands here, so any non-zero code acts as the second
                // button.
                int i2 = EdgeClockCustomizationFragment.DEFAULT_POSITION;

                AppUtilsKt.checkParameterNotNull(fragment, "this$0");
                AppUtilsKt.checkParameterNotNull(binding, "$bindingPosition");
                if (fragment.getBinding().clockView.getVisibility() == View.VISIBLE) {
                    fragment.getBinding().clockView.expand();
                    ConstraintSet set = new ConstraintSet();
                    set.clone(fragment.getBinding().constraintLayout);
                    set.clear(R.id.myview, ConstraintSet.END);
                    set.connect(R.id.myview, ConstraintSet.START, R.id.mainCL, ConstraintSet.START, 10);

                    set.applyTo(fragment.getBinding().constraintLayout);
                    if (SharedFlags.state.mode == 21) {
                    } else {
                        ClockSettings.isCustomPosition = true;
                    }
                }
                binding.secondButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100592));
                binding.secondButton.setBackgroundResource(2131233818);
                binding.firstButton.setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131099850));
                binding.firstButton.setBackgroundResource(2131233817);

                return;
        }
    }
}
