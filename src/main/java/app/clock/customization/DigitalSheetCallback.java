/*
 * Bottom-sheet callback for the digital clock customization screen that restores one option
 * button's idle look when its sheet closes. The index picks the button: 0 is the start option, 2
 * the end option, and 1 or any other value the top option. When the sheet is collapsed (4) or
 * hidden (5), it resets that button's label color and icon, and its background to transparent in
 * every branch except the default. Index 1 also logs each known state and each slide.
 */
package app.clock.customization;

import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;

public final class DigitalSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Selects which button set the callbacks touch; fixed at construction.
     */
    public final int index;
    /**
     * Owner of the view binding and context, both read whenever a reset runs, so the fragment has
     * to be attached at that moment.
     */
    public final DigitalClockCustomizationFragment fragment;

    public DigitalSheetCallback(DigitalClockCustomizationFragment digitalClockCustomizationFragment, int i) {
        this.index = i;
        this.fragment = digitalClockCustomizationFragment;
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
        // Only index 1 logs slide progress; the offset itself is never used.
        switch (this.index) {
            case 1:
                Log.i("sdfsdfsdz", "onSlide");
                return;
            default:
                return;
        }
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // The state values are BottomSheetBehavior constants: 1 dragging, 2 settling, 3 expanded,
        // 4 collapsed, 5 hidden, 6 half expanded.
        switch (this.index) {
            case 0:
                // Collapsed and hidden lead to the same reset of the start option; states 1, 2, 3
                // and 6 leave the button as it is.
                if (i != 4) {
                    if (i == 5) {
                        // A reset needs an attached fragment, because requireContext throws
                        // IllegalStateException otherwise.
                        this.fragment.getBinding().labelStart.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                        this.fragment.getBinding().colorIconOne.setImageResource(2131233035);
                        this.fragment.getBinding().btnOptionStart.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                        return;
                    }
                    return;
                }
                this.fragment.getBinding().labelStart.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                this.fragment.getBinding().colorIconOne.setImageResource(2131233035);
                this.fragment.getBinding().btnOptionStart.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                return;
            case 1:
                // Apart from logging, only collapsed and hidden change views, resetting the top
                // option's label, background and icon.
                switch (i) {
                    case 1:
                        Log.i("sdfsdfsdz", "STATE_DRAGGING");
                        return;
                    case 2:
                        Log.i("sdfsdfsdz", "STATE_SETTLING");
                        return;
                    case 3:
                        Log.i("sdfsdfsdz", "STATE_EXPANDED");
                        return;
                    case 4:
                        Log.i("sdfsdfsdz", "STATE_COLLAPSED");
                        this.fragment.getBinding().labelTop.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                        this.fragment.getBinding().btnTopAction.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                        this.fragment.getBinding().colorIconTwo.setImageResource(2131233134);
                        return;
                    case 5:
                        Log.i("sdfsdfsdz", "STATE_HIDDEN");
                        this.fragment.getBinding().labelTop.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                        this.fragment.getBinding().btnTopAction.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                        this.fragment.getBinding().colorIconTwo.setImageResource(2131233134);
                        return;
                    case 6:
                        Log.i("sdfsdfsdz", "STATE_HALF_EXPANDED");
                        return;
                    default:
                        return;
                }
            case 2:
                // Same rule as index 0, applied to the end option and its third icon.
                if (i != 4) {
                    if (i == 5) {
                        this.fragment.getBinding().labelEnd.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                        this.fragment.getBinding().colorIconThree.setImageResource(2131234643);
                        this.fragment.getBinding().btnOptionEnd.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                        return;
                    }
                    return;
                }
                this.fragment.getBinding().labelEnd.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                this.fragment.getBinding().colorIconThree.setImageResource(2131234643);
                this.fragment.getBinding().btnOptionEnd.setBackgroundColor(ContextCompat.getColor(this.fragment.requireContext(), android.R.color.transparent));
                return;
            default:
                // Any index other than 0, 1 or 2 resets the top option's label and icon when the
                // sheet closes but leaves its background color alone, unlike index 1.
                if (i != 4) {
                    if (i == 5) {
                        this.fragment.getBinding().labelTop.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                        this.fragment.getBinding().colorIconTwo.setImageResource(2131233134);
                        return;
                    }
                    return;
                }
                this.fragment.getBinding().labelTop.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
                this.fragment.getBinding().colorIconTwo.setImageResource(2131233134);
                return;
        }
    }
}
