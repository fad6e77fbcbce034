/*
 * Keeps one process-wide mutable static flag; the private constructor stops instances from being
 * made.
 */
package app.state;

/**
 * Process-wide state of the settings screen: whether a switch of the always-on display is still
 * waiting to be carried out (SettingsClickListener clears it once the switch was handled).
 */
public final class AppState {
    private AppState() {
    }

    public static boolean pendingAlwaysOnToggle;
}
