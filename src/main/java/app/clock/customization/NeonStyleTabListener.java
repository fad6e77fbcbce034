/*
 * Bottom sheet callback that restores one header of the neon clock screen to its resting look once
 * its sheet is collapsed or hidden. The mode chosen at construction selects the header. Mode 0
 * resets the tab title, arrow and background, mode 1 the panel title and arrow, and any other
 * value the panel title, arrow and background. Sliding and all other states leave the views as
 * they are.
 */
package app.clock.customization;

import androidx.core.content.ContextCompat;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

/**
 * NeonStyleTabListener resets a tab header of the neon clock screen
 * when its sheet gets collapsed or hidden.
 */
public final class NeonStyleTabListener extends BottomSheetBehavior.BottomSheetCallback {
    
    /**
     * Fixed at construction and read on every state change to pick which views are reset.
     */
    private final int mode;
    private final NeonClockCustomizationFragment fragment;
    
    public NeonStyleTabListener(NeonClockCustomizationFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }
    
    /**
     * Nothing happens while the sheet slides.
     */
    @Override
    public void onSlide(View view, float slideOffset) {
    }
    
    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (mode) {
            case 0:
                // Collapsed and hidden run the same calls; expanded, dragging, settling and
                // half-expanded fail both tests and do nothing.
                if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // The text gets R.color.white100, the arrow collapse_white and the
                        // background the platform transparent colour, all resolved through
                        // requireContext, so the fragment must be attached when the sheet changes
                        // state.
                        fragment.getBinding().tabTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white100));
                        fragment.getBinding().tabArrow.setImageResource(R.drawable.collapse_white);
                        fragment.getBinding().tabBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    }
                } else {
                    fragment.getBinding().tabTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white100));
                    fragment.getBinding().tabArrow.setImageResource(R.drawable.collapse_white);
                    fragment.getBinding().tabBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                break;
                
            case 1:
                if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        // Mode 1 swaps only the text colour and the arrow to ic_down_arrow;
                        // panelBackground is not touched, unlike the default case.
                        fragment.getBinding().panelTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white100));
                        fragment.getBinding().panelArrow.setImageResource(R.drawable.ic_down_arrow);
                    }
                } else {
                    fragment.getBinding().panelTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white100));
                    fragment.getBinding().panelArrow.setImageResource(R.drawable.ic_down_arrow);
                }
                break;
                
            default:
                if (newState != BottomSheetBehavior.STATE_COLLAPSED) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        fragment.getBinding().panelTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white100));
                        fragment.getBinding().panelArrow.setImageResource(R.drawable.ic_down_arrow);
                        // The default case adds the transparent panel background on top of the
                        // mode 1 changes.
                        fragment.getBinding().panelBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    }
                } else {
                    fragment.getBinding().panelTitle.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white100));
                    fragment.getBinding().panelArrow.setImageResource(R.drawable.ic_down_arrow);
                    fragment.getBinding().panelBackground.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                break;
        }
    }
}
