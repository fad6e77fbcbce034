/*
 * Restores the primary or secondary tab's text color and icon in the text clock customization
 * fragment once its bottom sheet is collapsed or hidden: kind 1 updates the secondary pair, any
 * other kind the primary pair.
 */
package app.clock.customization;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import android.view.View;

import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;

import androidx.core.content.ContextCompat;

public final class TextClockTabListener extends BottomSheetBehavior.BottomSheetCallback {
    public final int kind;
    public final TextClockCustomizationFragment fragment;

    public TextClockTabListener(int i, TextClockCustomizationFragment textClockCustomizationFragment) {
        this.kind = i;
        this.fragment = textClockCustomizationFragment;
    }

    /**
     * Slide progress is ignored; only settled state changes act.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        // Only BottomSheetBehavior states 4, collapsed, and 5, hidden, continue; dragging,
        // settling and expanded states return early.
        if (i != 4 && i != 5) {
            return;
        }
        if (this.kind == 1) {
            // Both branches use the same color resource but different icon resources;
            // requireContext throws if the fragment is detached when the callback fires.
            this.fragment.getBinding().secondaryText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
            this.fragment.getBinding().secondaryIcon.setImageResource(2131235001);
        } else {
            this.fragment.getBinding().primaryText.setTextColor(ContextCompat.getColor(this.fragment.requireContext(), 2131099718));
            this.fragment.getBinding().primaryIcon.setImageResource(2131233134);
        }
    }
}
