package app.util2;

import app.common.SettingsCompanion;

public abstract class SharedFlags {
    public static int counter;
    public static final SettingsCompanion settings = new SettingsCompanion(21, 0);

    public static boolean isEnabled;
    /**
     * Starts true, while the other flag and the counter start at false and 0.
     */
    public static boolean isReady = true;
    public static boolean resetSecond;
}
