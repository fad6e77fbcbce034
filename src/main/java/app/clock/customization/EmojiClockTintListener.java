/*
 * Reacts to bottom sheet state changes and looks only at the state code; the view argument is
 * ignored. For the emoji clock fragment, it resets the text colour and icon of one labelled
 * control (background, date or more) once that sheet is collapsed or hidden. For a plain dialog,
 * it cancels the dialog once its sheet is hidden.
 */
package app.clock.customization;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

/**
 * variant chooses both the type of target and the action. Variants 0 to 2 expect an
 * EmojiClockCustomizationFragment; any other variant expects a BottomSheetDialog.
 */
public final class EmojiClockTintListener extends BottomSheetBehavior.BottomSheetCallback {
    public final int variant;
    /**
     * Held as Object and cast on each state change, so a mismatched target fails only when the
     * sheet first reaches a matching state.
     */
    public final Object target;

    public EmojiClockTintListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * onSlide does nothing for any variant.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int i) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // 4 and 5 are BottomSheetBehavior.STATE_COLLAPSED and STATE_HIDDEN; the dragging,
                // settling and expanded states leave the control as it is.
                if (i == 4 || i == 5) {
                    EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) obj;
                    emojiClockCustomizationFragment.getBinding().backgroundText.setTextColor(ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131099718));
                    emojiClockCustomizationFragment.getBinding().backgroundIcon.setImageResource(2131235120);
                }
                break;
            case 1:
                if (i == 4 || i == 5) {
                    EmojiClockCustomizationFragment emojiClockCustomizationFragment2 = (EmojiClockCustomizationFragment) obj;
                    emojiClockCustomizationFragment2.getBinding().dateText.setTextColor(ContextCompat.getColor(emojiClockCustomizationFragment2.requireContext(), 2131099718));
                    emojiClockCustomizationFragment2.getBinding().dateIcon.setImageResource(2131233134);
                    // Variant 1 also sets backgroundPreview's background to the platform
                    // transparent colour, which variants 0 and 2 do not do.
                    emojiClockCustomizationFragment2.getBinding().backgroundPreview.setBackgroundColor(ContextCompat.getColor(emojiClockCustomizationFragment2.requireContext(), android.R.color.transparent));
                }
                break;
            case 2:
                if (i == 4 || i == 5) {
                    EmojiClockCustomizationFragment emojiClockCustomizationFragment3 = (EmojiClockCustomizationFragment) obj;
                    emojiClockCustomizationFragment3.getBinding().moreText.setTextColor(ContextCompat.getColor(emojiClockCustomizationFragment3.requireContext(), 2131099718));
                    emojiClockCustomizationFragment3.getBinding().moreIcon.setImageResource(2131234643);
                }
                break;
            default:
                // Only STATE_HIDDEN cancels, so a dialog whose sheet is merely collapsed stays
                // open.
                if (i == 5) {
                    ((BottomSheetDialog) obj).cancel();
                }
                break;
        }
    }
}
