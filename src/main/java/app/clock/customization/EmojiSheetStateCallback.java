package app.clock.customization;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

/**
 * The emoji screen's sheets (kind 0 the emoji sheet, 1 the date/time style sheet, 2 the more
 * options sheet), as the neon screen's NeonStyleTabListener: when the sheet is collapsed or hidden
 * the selected tab goes back to its idle look. Sliding and the other states change nothing.
 */
public final class EmojiSheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final EmojiClockCustomizationFragment fragment;
    public final int kind;

    public EmojiSheetStateCallback(EmojiClockCustomizationFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HIDDEN) {
            fragment.resetSelectedIcon();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
