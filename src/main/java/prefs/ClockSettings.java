/*
 * Static forwarders onto the static fields of app.util2.ClockSettings. Each setter overwrites one
 * field with no checks or storage of its own, so values live only in memory until applyWallpaper
 * runs. Colours are ints here, except the background colour, which is a string.
 */
package prefs;

import android.app.Activity;
import android.content.Context;

/**
 * Setters of the regular settings store (app.util2.ClockSettings, the state GartaVoService draws
 * from) as the analog screen's background actions (ActionDispatcher) and the digital clock
 * preview (ClockViewUtils) call them, plus the apply step that pushes the store and opens the
 * live-wallpaper preview.
 */
public final class ClockSettings {
    public ClockSettings() {
    }

    /** Colour background: the colour string ("#RRGGBB") the wallpaper fills with. */
    public static void setColorBackground(String color) {
        app.util2.ClockSettings.backgroundColor = color;
    }

    /** Picture background: the path of the picture the wallpaper draws. */
    public static void setPictureBackground(String path) {
        app.util2.ClockSettings.backgroundPicUri = path;
    }

    /**
     * Time, date and day colours are stored as the ints the caller passes, unconverted.
     */
    public static void setTimeColor(int color) {
        app.util2.ClockSettings.digitalTimeColor = color;
    }

    public static void setDateColor(int color) {
        app.util2.ClockSettings.digitalClockDateColor = color;
    }

    public static void setDayColor(int color) {
        app.util2.ClockSettings.digitalClockDayColor = color;
    }

    /**
     * Fonts are stored as the given strings; nothing checks that the font exists.
     */
    public static void setTimeFont(String font) {
        app.util2.ClockSettings.digitalTimeFont = font;
    }

    public static void setDateFont(String font) {
        app.util2.ClockSettings.digitalDateFont = font;
    }

    /** Stores the settings and opens the live-wallpaper preview (app.util2.ClockSettings.applyWallpaper). */
    public static void applyWallpaper(Context context, Activity activity) {
        app.util2.ClockSettings.applyWallpaper(context, activity);
    }
}
