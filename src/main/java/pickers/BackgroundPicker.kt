/*
 * A property with no storage of its own: reads and writes go straight to
 * ClockSettingsReceiver.updateScope. This screen and any other writer of that field therefore
 * share one slot, and the last setter wins.
 */
package pickers

import app.base.ClockSettingsReceiver
import app.base.ReceiverScope

/**
 * The emoji screen's hook into the clock settings receiver (as the neon screen sets
 * ClockSettingsReceiver.updateScope): itemListener is the receiver's update scope, the screen's
 * item listener (ClickListenerAdapter kind 3).
 */
class BackgroundPicker {
    companion object {
        var itemListener: ReceiverScope?
            get() = ClockSettingsReceiver.updateScope
            set(value) {
                ClockSettingsReceiver.updateScope = value
            }
    }
}
