package app.common;

/**
 * The companion instance ClockSettings keeps in its settings field.
 */
public final class SettingsCompanion {
    /**
     * The settings type this companion belongs to (the constructor's flags): 22 for ClockSettings'
     * settings, 21 for SharedFlags' (the default settings of type 21, which the emoji screens do
     * not store their clock values into).
     */
    public final int serverCheck;
    /** The flags value the instance was made with (SharedFlags.state: 21). */
    public final int mode;
    public final int marker;

    public SettingsCompanion(int flags, int marker) {
        this.serverCheck = flags;
        this.mode = flags;
        this.marker = marker;
    }

    // The emoji screens' calls on these settings (ClockSettings.settings, SharedFlags.INSTANCE): the
    // settings type, the outer box corner, the 24-hour format and the battery percentage, written
    // into the holder of this companion's type.
    public final int getVariant() {
        return serverCheck;
    }

    public final void setOuterBoxCorner(int corner) {
        if (serverCheck == 21) {
            app.util2.SharedFlags.outerBoxCorner = corner;
        } else {
            app.util2.ClockSettings.emojiOuterBoxRadius = corner;
        }
    }

    /** The outer box corner seek bar's name for setOuterBoxCorner (EmojiClockSeekBarListener mode 2). */
    public final void setServerCheckPoint(int corner) {
        setOuterBoxCorner(corner);
    }

    public final void setTimeFormat24(boolean is24) {
        if (serverCheck == 21) {
            app.util2.SharedFlags.is24Hour = is24;
        } else {
            app.util2.ClockSettings.is24Hour = is24;
        }
    }

    /** The battery percentage switch (the emoji, analog and text screens' listeners). */
    public final void setFlag(boolean showBatteryPercentage) {
        if (serverCheck == 21) {
            app.util2.SharedFlags.showBatteryPercentage = showBatteryPercentage;
        } else {
            app.util2.ClockSettings.showBatteryPercentage = showBatteryPercentage;
        }
    }
}
