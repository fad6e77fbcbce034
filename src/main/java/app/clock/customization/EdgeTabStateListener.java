/*
 * Restores a group of views in an EdgeClockCustomizationFragment when a bottom sheet collapses or
 * hides. Each instance is bound to one position and one fragment. When the sheet reaches
 * STATE_COLLAPSED (4) or STATE_HIDDEN (5), the three binding views for that position get the
 * textColor colour, a fixed image resource and a transparent background. Every other state, such
 * as expanded, dragging or settling, leaves the views untouched, and sliding is ignored.
 */
package app.clock.customization;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.EdgeClockCustomizationFragment;

public final class EdgeTabStateListener extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Selects which group of views to reset: positions 0, 1 and 2 each have their own group, and
     * any other value uses a fourth group.
     */
    public final int position;
    /**
     * getBinding and requireContext are called on each qualifying state change, so the fragment
     * must still be attached while the sheet moves, or requireContext throws.
     */
    public final EdgeClockCustomizationFragment fragment;

    public EdgeTabStateListener(EdgeClockCustomizationFragment fragment, int position) {
        this.position = position;
        this.fragment = fragment;
    }

    @Override
    public void onStateChanged(View view, int i) {
        // Collapsed and hidden run identical code in every case; the nesting only filters out the
        // other states. For example, position 1 with state 5 resets c, l and b, while position 1
        // with state 3 does nothing.
        EdgeClockCustomizationFragment fragment = this.fragment;
        switch (this.position) {
            case 0:
                if (i != 4) {
                    if (i == 5) {
                        fragment.getBinding().j.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                        fragment.getBinding().g.setImageResource(R.drawable.baseline_format_color_fill_24_top);
                        fragment.getBinding().h.setBackgroundColor(
                                ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    }
                } else {
                    fragment.getBinding().j.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                    fragment.getBinding().g.setImageResource(R.drawable.baseline_format_color_fill_24_top);
                    fragment.getBinding().h.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                // Each case ends in break so that the next position's views are not reset as well.
                break;
            case 1:
                if (i != 4) {
                    if (i == 5) {
                        fragment.getBinding().c.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                        fragment.getBinding().l.setBackgroundColor(
                                ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                        fragment.getBinding().b.setImageResource(R.drawable.baseline_format_shapes_24_top);
                    }
                } else {
                    fragment.getBinding().c.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                    fragment.getBinding().l.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    fragment.getBinding().b.setImageResource(R.drawable.baseline_format_shapes_24_top);
                }
                break;
            case 2:
                if (i != 4) {
                    if (i == 5) {
                        fragment.getBinding().w.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                        fragment.getBinding().u.setImageResource(R.drawable.drawable_avoid_burn_in_top);
                        fragment.getBinding().n.setBackgroundColor(
                                ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));

                    }
                } else {
                    fragment.getBinding().w.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                    fragment.getBinding().u.setImageResource(R.drawable.drawable_avoid_burn_in_top);
                    fragment.getBinding().n.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                break;
            // Any position outside 0 to 2, negative ones included, resets p, q and o.
            default:
                if (i != 4) {
                    if (i == 5) {
                        fragment.getBinding().p.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                        fragment.getBinding().q.setImageResource(R.drawable.data_saver_top);
                        fragment.getBinding().o.setBackgroundColor(
                                ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));

                    }
                } else {
                    fragment.getBinding().p.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.textColor));
                    fragment.getBinding().q.setImageResource(R.drawable.data_saver_top);
                    fragment.getBinding().o.setBackgroundColor(
                            ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
        }
    }

    /**
     * Unselection needs no handling here. All resets happen in onStateChanged.
     */
    @Override
    public void onSlide(View view, float slideOffset) {
    }
}
