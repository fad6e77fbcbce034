/*
 * Reacts to state changes of one bottom sheet on the single picture clock screen; position picks
 * the tab the sheet belongs to. On collapse (state 4) or hide (5), that tab's label colour, icon
 * and background are reset. Tab 0 instead closes the sheet through the fragment on collapse and
 * resets only on hide, and unknown positions leave the background alone. Slide events and all
 * other states are ignored.
 */
package app.clock.customization;

import android.content.res.ColorStateList;
import android.util.Log;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import app.ui.binding.PictureClockSingleBinding;
import androidx.core.content.ContextCompat;

/**
 * Bottom sheet state callback that resets a tab's look once its sheet collapses or hides.
 */
public final class PictureSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Tab index: 0 text, 1 more, 2 colour, 3 background; any other value resets only the More
     * label and icon.
     */
    public final int position;
    public final PictureClockSingleCustomizationFragment fragment;

    public PictureSheetStateCallback(PictureClockSingleCustomizationFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    /**
     * Slide progress is not used; only final states trigger work.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    /**
     * newState follows BottomSheetBehavior constants: 4 is STATE_COLLAPSED and 5 is STATE_HIDDEN.
     * Expanded, dragging, settling and half-expanded states reach no branch that acts.
     */
    @Override
    public final void onStateChanged(View view, int newState) {
        int position = this.position;
        PictureClockSingleCustomizationFragment fragment = this.fragment;
        switch (position) {
            // Text tab, the only one that logs the new state. Collapsing calls closeBottomSheet
            // instead of resetting here; hiding resets label colour, icon, icon tint and
            // background, and only this tab resets the tint.
            case 0:
                Log.d(fragment.getLogTag(), "onStateChanged: bottom Sheet State " + newState);
                if (newState != 4) {
                    if (newState == 5) {
                        PictureClockSingleBinding binding = fragment.getBinding();
                        int color = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                        binding.textLabel.setTextColor(color);
                        fragment.getBinding().textIcon.setImageResource(2131234244);
                        PictureClockSingleBinding binding1 = fragment.getBinding();
                        ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131099718));
                        binding1.textIcon.setImageTintList(list);
                        PictureClockSingleBinding binding2 = fragment.getBinding();
                        int color1 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                        binding2.textTab.setBackgroundColor(color1);
                        return;
                    }
                    return;
                }
                fragment.closeBottomSheet();
                return;
            // More tab: collapsed and hidden both reset label colour, icon and background to the
            // same resource values.
            case 1:
                if (newState != 4) {
                    if (newState == 5) {
                        PictureClockSingleBinding binding = fragment.getBinding();
                        int color = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                        binding.moreLabel.setTextColor(color);
                        fragment.getBinding().moreIcon.setImageResource(2131233134);
                        PictureClockSingleBinding binding1 = fragment.getBinding();
                        int color1 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                        binding1.moreTab.setBackgroundColor(color1);
                        return;
                    }
                    return;
                }
                PictureClockSingleBinding binding2 = fragment.getBinding();
                int color2 = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                binding2.moreLabel.setTextColor(color2);
                fragment.getBinding().moreIcon.setImageResource(2131233134);
                PictureClockSingleBinding binding3 = fragment.getBinding();
                int color3 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                binding3.moreTab.setBackgroundColor(color3);
                return;
            // Colour tab, with the same reset as the More tab but using its own icon.
            case 2:
                if (newState != 4) {
                    if (newState == 5) {
                        PictureClockSingleBinding binding = fragment.getBinding();
                        int color = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                        binding.colorLabel.setTextColor(color);
                        fragment.getBinding().colorIcon.setImageResource(2131233035);
                        PictureClockSingleBinding binding1 = fragment.getBinding();
                        int color1 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                        binding1.colorTab.setBackgroundColor(color1);
                        return;
                    }
                    return;
                }
                PictureClockSingleBinding binding4 = fragment.getBinding();
                int color4 = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                binding4.colorLabel.setTextColor(color4);
                fragment.getBinding().colorIcon.setImageResource(2131233035);
                PictureClockSingleBinding binding5 = fragment.getBinding();
                int color5 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                binding5.colorTab.setBackgroundColor(color5);
                return;
            // Background tab, following the same collapse-or-hide reset.
            case 3:
                if (newState != 4) {
                    if (newState == 5) {
                        PictureClockSingleBinding binding = fragment.getBinding();
                        int color = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                        binding.backgroundLabel.setTextColor(color);
                        fragment.getBinding().backgroundIcon.setImageResource(2131234643);
                        PictureClockSingleBinding binding1 = fragment.getBinding();
                        int color1 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                        binding1.backgroundTab.setBackgroundColor(color1);
                        return;
                    }
                    return;
                }
                PictureClockSingleBinding binding6 = fragment.getBinding();
                int color6 = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                binding6.backgroundLabel.setTextColor(color6);
                fragment.getBinding().backgroundIcon.setImageResource(2131234643);
                PictureClockSingleBinding binding7 = fragment.getBinding();
                int color7 = ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent);
                binding7.backgroundTab.setBackgroundColor(color7);
                return;
            // Any other position resets the More label and icon on collapse or hide, but leaves
            // moreTab's background unchanged.
            default:
                if (newState != 4) {
                    if (newState == 5) {
                        PictureClockSingleBinding binding = fragment.getBinding();
                        int color = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                        binding.moreLabel.setTextColor(color);
                        fragment.getBinding().moreIcon.setImageResource(2131233134);
                        return;
                    }
                    return;
                }
                PictureClockSingleBinding binding8 = fragment.getBinding();
                int color8 = ContextCompat.getColor(fragment.requireContext(), 2131099718);
                binding8.moreLabel.setTextColor(color8);
                fragment.getBinding().moreIcon.setImageResource(2131233134);
                return;
        }
    }
}
