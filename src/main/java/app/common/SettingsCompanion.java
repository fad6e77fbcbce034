package app.common;

/**
 * The companion instance ClockSettings keeps in its settings field; callers use no members of it.
 */
public final class SettingsCompanion {
    public SettingsCompanion(int flags, int marker) {
    }
}
