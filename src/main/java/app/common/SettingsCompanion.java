package app.common;

/**
 * The companion instance ClockSettings keeps in its settings field; callers use no members of it.
 */
public final class SettingsCompanion {
    /** The flags value the instance was made with (SharedFlags.state: 21). */
    public final int mode;
    public final int marker;

    public SettingsCompanion(int flags, int marker) {
        this.mode = flags;
        this.marker = marker;
    }
}
