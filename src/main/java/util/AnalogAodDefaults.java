/*
 * Holds one settings object created when the class is first loaded, plus plain static fields that
 * start at 0 or false and keep whatever was last written to them for the life of the process.
 */
package util;

import prefs.PrefsHelper;

/**
 * The always-on display's analog clock settings (kind 21 of the settings objects): restored from the
 * saved values by ActionDispatcher kind 8 (the boot / reset path), which keeps only the battery size
 * here and writes the rest through [settings].
 */
public final class AnalogAodDefaults {
    /**
     * The private constructor blocks instances; only the statics are used.
     */
    private AnalogAodDefaults() {
    }

    /** The AOD analog clock's settings object (kind 21). */
    public static final PrefsHelper settings = new PrefsHelper(21);
    public static int batterySize;

    // Position, size and options the settings object's setters store.
    public static int clockLeft;
    public static int clockTop;
    public static int clockRight;
    public static int clockBottom;
    public static int clockWidth;
    public static int clockHeight;
    public static int clockX;
    public static int clockY;
    public static boolean batteryVisible;
    public static boolean tickSound;
    public static boolean showDate;
    public static boolean smoothSeconds;
}
