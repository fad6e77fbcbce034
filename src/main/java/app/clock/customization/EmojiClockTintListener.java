package app.clock.customization;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

/**
 * variant chooses both the type of target and the action. Variants 0 to 2 expect an
 * EmojiClockCustomizationFragment; any other variant expects an e3.h_2.
 */
public final class EmojiClockTintListener extends e3.c_2 {
    public final int variant;
    public final Object target;

    public EmojiClockTintListener(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    /**
     * b does nothing for any variant.
     */
    @Override // e3.c_2
    public final void b(View view) {
    }

    @Override // e3.c_2
    public final void c(int i, View view) {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                // Only the values 4 and 5 of i have an effect. In variants 0 to 2 they set one
                // label to the same colour resource and swap one icon; all other values are
                // ignored.
                if (i == 4 || i == 5) {
                    EmojiClockCustomizationFragment emojiClockCustomizationFragment = (EmojiClockCustomizationFragment) obj;
                    emojiClockCustomizationFragment.getBinding().dateLabel.setTextColor(ContextCompat.getColor(emojiClockCustomizationFragment.requireContext(), 2131099718));
                    emojiClockCustomizationFragment.getBinding().iconView.setImageResource(2131235120);
                }
                break;
            case 1:
                if (i == 4 || i == 5) {
                    EmojiClockCustomizationFragment emojiClockCustomizationFragment2 = (EmojiClockCustomizationFragment) obj;
                    emojiClockCustomizationFragment2.getBinding().timeLabel.setTextColor(ContextCompat.getColor(emojiClockCustomizationFragment2.requireContext(), 2131099718));
                    emojiClockCustomizationFragment2.getBinding().secondaryIcon.setImageResource(2131233134);
                    // Variant 1 additionally makes the preview background transparent.
                    emojiClockCustomizationFragment2.getBinding().previewBackground.setBackgroundColor(ContextCompat.getColor(emojiClockCustomizationFragment2.requireContext(), android.R.color.transparent));
                }
                break;
            case 2:
                if (i == 4 || i == 5) {
                    EmojiClockCustomizationFragment emojiClockCustomizationFragment3 = (EmojiClockCustomizationFragment) obj;
                    emojiClockCustomizationFragment3.getBinding().titleLabel.setTextColor(ContextCompat.getColor(emojiClockCustomizationFragment3.requireContext(), 2131099718));
                    emojiClockCustomizationFragment3.getBinding().secondaryIconView.setImageResource(2131234643);
                }
                break;
            default:
                // The default variant reacts only to 5, and only by calling cancel() on its
                // target.
                if (i == 5) {
                    ((e3.h_2) obj).cancel();
                }
                break;
        }
    }
}
