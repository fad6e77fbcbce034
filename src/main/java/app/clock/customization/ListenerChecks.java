/*
 * Gives the emoji screen's listeners a static entry that delegates straight to
 * ClockBindingHelpers.resolveEmojiBinding. The null checks and the binding lookup both happen
 * there, so this class adds no checks of its own.
 */
package app.clock.customization;

import app.ui.binding.ControlPanelBinding;
import app.ui.binding.EmojiCustomizationBinding;

import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;

/**
 * The captured-value checks of the emoji screen's date/time panel listeners, as ClockDialogClickListener calls them:
 * the fragment and the panel binding must be non-null, and the result is the screen's binding (the same steps as
 * ClockBindingHelpers.resolveEmojiBinding).
 */
public abstract class ListenerChecks {
    public static EmojiCustomizationBinding checkAndGetBinding(EmojiClockCustomizationFragment fragment, String param, ControlPanelBinding binding, String nullMsg) {
        // All four arguments are passed on unchanged and in the same order.
        return ClockBindingHelpers.resolveEmojiBinding(fragment, param, binding, nullMsg);
    }
}
