/*
 * Restyles one tab of the analog clock customization screen when a bottom sheet changes state. The
 * index given at construction picks the tab: 0 minute, 1 hour, 2 seconds, 3 dial, and any other
 * value the hour tab again in a reduced form. onStateChanged reaches the views through the
 * fragment's getBinding() and resolves colors with the fragment's requireContext(), which throws
 * if the fragment is not attached, so callbacks must only arrive while it is. Slides are ignored,
 * so only settled states change the tab.
 */
package app.clock.customization;

import androidx.core.content.ContextCompat;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import app.ui.binding.AnalogCustomizationBinding;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;

/**
 * A single class serves every tab; the index field alone decides which views a callback touches.
 */
public final class AnalogCustomizationListener extends BottomSheetBehavior.BottomSheetCallback {
    /**
     * Tab selector read in onStateChanged: 0, 1, 2 and 3 pick the minute, hour, seconds and dial
     * views, and any other value falls to the default branch.
     */
    public final int index;
    /**
     * Host fragment that owns the binding and supplies the context for color lookups; held for the
     * listener's whole lifetime.
     */
    public final AnalogCustomizationFragment fragment;

    public AnalogCustomizationListener(AnalogCustomizationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Slides need no handling; only state changes restyle the tab.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    /**
     * The state value follows BottomSheetBehavior's constants, where 4 is STATE_COLLAPSED and 5 is
     * STATE_HIDDEN. Both get the same restyle, and every other state, such as 3 (expanded) or
     * dragging and settling, leaves the tab untouched. Example: index 2 with state 5 makes
     * secondsText white, sets ic_seconds_selected and clears secondsLayout's background, while
     * index 2 with state 3 does nothing.
     */
    @Override
    public final void onStateChanged(View view, int i) {
        final int index = this.index;
        AnalogCustomizationFragment fragment = this.fragment;
        switch (index) {
            case 0:
                if (i != 4) {
                    if (i == 5) {
                        // Hidden-state branch: text color, icon and background are changed
                        // together as three steps, each on a binding fetched from the fragment at
                        // that moment.
                        AnalogCustomizationBinding binding = fragment.getBinding();
                        binding.minuteText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                        AnalogCustomizationFragment host = fragment;
                        binding = host.getBinding();
                        binding.minuteIcon.setImageResource(R.drawable.ic_minute_selected);
                        binding = host.getBinding();
                        binding.minuteLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    }
                } else {
                    // State 4 takes this branch and applies exactly the same three changes as the
                    // hidden case above.
                    AnalogCustomizationBinding binding = fragment.getBinding();
                    binding.minuteText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                    AnalogCustomizationFragment host = fragment;
                    binding = host.getBinding();
                    binding.minuteIcon.setImageResource(R.drawable.ic_minute_selected);
                    binding = host.getBinding();
                    binding.minuteLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                // Returning right after each case keeps one callback from restyling more than one
                // tab.
                return;
            // Hour tab: same pattern as the minute case, on hourText, hourIcon and hourLayout.
            case 1:
                if (i != 4) {
                    if (i == 5) {
                        AnalogCustomizationBinding binding = fragment.getBinding();
                        binding.hourText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                        AnalogCustomizationFragment host = fragment;
                        binding = host.getBinding();
                        binding.hourIcon.setImageResource(R.drawable.ic_hour_selected);
                        binding = host.getBinding();
                        binding.hourLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    }
                } else {
                    AnalogCustomizationBinding binding = fragment.getBinding();
                    binding.hourText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                    AnalogCustomizationFragment host = fragment;
                    binding = host.getBinding();
                    binding.hourIcon.setImageResource(R.drawable.ic_hour_selected);
                    binding = host.getBinding();
                    binding.hourLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                return;
            // Seconds tab: same pattern, on secondsText, secondsIcon and secondsLayout.
            case 2:
                if (i != 4) {
                    if (i == 5) {
                        AnalogCustomizationBinding binding = fragment.getBinding();
                        binding.secondsText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                        AnalogCustomizationFragment host = fragment;
                        binding = host.getBinding();
                        binding.secondsIcon.setImageResource(R.drawable.ic_seconds_selected);
                        binding = host.getBinding();
                        binding.secondsLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    }
                } else {
                    AnalogCustomizationBinding binding = fragment.getBinding();
                    binding.secondsText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                    AnalogCustomizationFragment host = fragment;
                    binding = host.getBinding();
                    binding.secondsIcon.setImageResource(R.drawable.ic_seconds_selected);
                    binding = host.getBinding();
                    binding.secondsLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                return;
            // Dial tab: same pattern, on dialText, dialIcon and dialLayout.
            case 3:
                if (i != 4) {
                    if (i == 5) {
                        AnalogCustomizationBinding binding = fragment.getBinding();
                        binding.dialText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                        AnalogCustomizationFragment host = fragment;
                        binding = host.getBinding();
                        binding.dialIcon.setImageResource(R.drawable.ic_dial_selected);
                        binding = host.getBinding();
                        binding.dialLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                    }
                } else {
                    AnalogCustomizationBinding binding = fragment.getBinding();
                    binding.dialText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                    AnalogCustomizationFragment host = fragment;
                    binding = host.getBinding();
                    binding.dialIcon.setImageResource(R.drawable.ic_dial_selected);
                    binding = host.getBinding();
                    binding.dialLayout.setBackgroundColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.transparent));
                }
                return;
            // Any index outside 0 to 3, such as 4 or -1, lands here and restyles the hour tab's
            // text and icon only; hourLayout's background is left as it was.
            default:
                if (i != 4) {
                    if (i == 5) {
                        AnalogCustomizationBinding binding = fragment.getBinding();
                        binding.hourText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                        binding = fragment.getBinding();
                        binding.hourIcon.setImageResource(R.drawable.ic_hour_selected);
                    }
                } else {
                    AnalogCustomizationBinding binding = fragment.getBinding();
                    binding.hourText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.white));
                    binding = fragment.getBinding();
                    binding.hourIcon.setImageResource(R.drawable.ic_hour_selected);
                }
                return;
        }
    }
}
