package app.util2;

import app.common.PrefsHelper;

public abstract class ShapeDefaults {
    public static boolean isSet;
    public static int count;
    public static final PrefsHelper prefs = new PrefsHelper(21, 0);
    /** The analog screen's background state (ActionDispatcher's colour / picture branches): colour or picture mode,
     *  a picture still loading, and the picture's path. */
    public static boolean colorMode;
    public static boolean pictureMode;
    public static boolean loading;
    public static String backgroundPath = "";
    /** The settings store the analog screen's background actions write through (prefs.ClockSettings' static setters). */
    public static final prefs.ClockSettings settings = new prefs.ClockSettings();

    static {
        kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{-1});
        kotlin.collections.CollectionsKt.mutableListOf(new Float[]{10.0f});
        kotlin.collections.CollectionsKt.mutableListOf(new String[]{"circle"});
        kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{-65536});
        kotlin.collections.CollectionsKt.mutableListOf(new Integer[]{-16711936});
        kotlin.collections.CollectionsKt.mutableListOf(new Boolean[]{Boolean.TRUE});
    }

    // BootReceiver's names: the type-21 companion it checks (prefsHelper.mode) and the analog battery size it keeps.
    public static final PrefsHelper prefsHelper = prefs;
    public static int analogBatterySize;
}
