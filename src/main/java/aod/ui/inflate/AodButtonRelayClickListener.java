/*
 * Forwards a click to one of two image views in a LayoutBinding through View.callOnClick, so the
 * listener attached to that view runs as if it had been tapped; the action code fixed at
 * construction picks the target.
 */
package aod.ui.inflate;

import android.view.View;

import app.ui.binding.LayoutBinding;

public final class AodButtonRelayClickListener implements View.OnClickListener {

    public final int action;
    public final LayoutBinding binding;

    public AodButtonRelayClickListener(LayoutBinding binding, int action) {
        this.action = action;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LayoutBinding binding = this.binding;

        // Even actions up to 22 relay to imageView3, every other action to imageView12
        switch (action) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
            case 10:
            case 12:
            case 14:
            case 16:
            case 18:
            case 20:
            case 22: {
                binding.imageView3.callOnClick();
                return;
            }
            // Any other code lands here, including odd numbers, negatives and even values past 22
            // such as 24.
            default: {
                binding.imageView12.callOnClick();
                return;
            }
        }
    }
}
