/*
 * Handles taps on the bottom-sheet buttons of the emoji clock customization screen, with one
 * listener class serving several buttons through the kind set at construction. Each branch hides
 * the sheet it was given (state 5 is BottomSheetBehavior's hidden state) and then either opens
 * another options sheet on the fragment or navigates. Kind 1 instead starts background image
 * picking first, routed by Android version and storage permission, and hides the sheet afterwards.
 */
package app.clock.customization;

import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

import androidx.navigation.fragment.NavHostFragment;
import app.util2.AppUtilsKt;

public final class BottomSheetClickListener3 implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 and 3 open the background options sheet, 2 navigates, 4 and
     * any other value open the clock options sheet, and 1 starts background image picking.
     */
    public final int kind;
    public final BottomSheetBehavior bottomSheet;
    public final EmojiClockCustomizationFragment fragment;

    /**
     * General constructor for any kind; the sheet comes before the fragment here, the reverse of
     * the kind-1 constructor below.
     */
    public BottomSheetClickListener3(BottomSheetBehavior bottomSheetBehavior, EmojiClockCustomizationFragment emojiClockCustomizationFragment, int i) {
        this.kind = i;
        this.bottomSheet = bottomSheetBehavior;
        this.fragment = emojiClockCustomizationFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        EmojiClockCustomizationFragment emojiClockCustomizationFragment = this.fragment;
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheet;
        switch (i) {
            case 0:
                float f = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                // In every branch except kind 1, hiding comes before the fragment opens the next
                // sheet or navigates.
                bottomSheetBehavior.setState(5);
                emojiClockCustomizationFragment.showBackgroundOptionsSheet();
                return;
            case 1:
                float f2 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                // API level 30 is Android 11. Up to it, the navigation target is reached only when
                // storage permission is already held, and a missing permission triggers the
                // request instead. Above it, selectBackgroundImage is called with no permission
                // check in this method.
                if (Build.VERSION.SDK_INT <= 30) {
                    if (emojiClockCustomizationFragment.hasStoragePermission()) {
                        // The same destination id is used by PictureSliderListener kind 1 when a
                        // permission dialog returns true.
                        NavHostFragment.findNavController(emojiClockCustomizationFragment).navigate(2131362749, null, null);
                    } else {
                        emojiClockCustomizationFragment.requestMediaPermission();
                    }
                } else {
                    emojiClockCustomizationFragment.selectBackgroundImage();
                }
                // Reached after all three outcomes, so the sheet also hides while a permission
                // request is still pending.
                bottomSheetBehavior.setState(5);
                return;
            case 2:
                float f3 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                // The sheet is asked to hide before the navigation call, so it is already closing
                // when the destination opens.
                NavHostFragment.findNavController(emojiClockCustomizationFragment).navigate(2131362740, null, null);
                return;
            case 3:
                float f4 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                emojiClockCustomizationFragment.showBackgroundOptionsSheet();
                return;
            case 4:
                float f5 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                emojiClockCustomizationFragment.showClockOptionsSheet();
                return;
            default:
                float f6 = EmojiClockCustomizationFragment.previewScaleX;
                AppUtilsKt.checkParameterNotNull(bottomSheetBehavior, "$bottomSheet");
                AppUtilsKt.checkParameterNotNull(emojiClockCustomizationFragment, "this$0");
                bottomSheetBehavior.setState(5);
                emojiClockCustomizationFragment.showClockOptionsSheet();
                return;
        }
    }

    /**
     * Shortcut for the image-picking button: kind is fixed at 1, so onClick always takes the
     * version-and-permission branch.
     */
    public BottomSheetClickListener3(EmojiClockCustomizationFragment emojiClockCustomizationFragment, BottomSheetBehavior bottomSheetBehavior) {
        this.kind = 1;
        this.fragment = emojiClockCustomizationFragment;
        this.bottomSheet = bottomSheetBehavior;
    }
}
