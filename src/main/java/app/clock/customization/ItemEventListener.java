package app.clock.customization;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Bottom-sheet callback whose two callbacks do nothing; the position passed in is not kept.
 */
public final class ItemEventListener extends BottomSheetBehavior.BottomSheetCallback {
    public ItemEventListener(int position) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
    }

    @Override
    public final void onSlide(View view, float slideOffset) {
    }
}
