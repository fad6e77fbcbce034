/*
 * Keeps the clock and background configuration in public static fields, one group per clock kind
 * (analog, digital, neon, text, edge and emoji), each with box edges, a size, an anchor point and
 * style values. Strings start as "" and neonStyle, textStyle and cachedState start null. Code that
 * reads before the first load must therefore accept empty text and null objects. No field is
 * volatile, so whether readers on other threads see a write depends on how the writer hands over
 * to them.
 */
package util;

import android.graphics.Bitmap;

import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;
import prefs.SettingsAccessor;

/**
 * Process-wide clock settings GartaVoService loads from "TalnoRenPref" and its engine draws
 * (applyPreferences). Public static fields, one writer for all readers; nothing synchronizes.
 */
public final class ClockSettings {
    /**
     * Created once when the class is initialised and shared by every user; the constructor
     * argument is passed through unchanged.
     */
    public static final SettingsAccessor companion = new SettingsAccessor(22);
    /** Decoded background picture, dropped when the service is destroyed. */
    public static Bitmap cachedState;
    /**
     * Empty until loaded, so comparing it with any clock name fails before the first load.
     */
    public static String clockType = "";
    public static boolean backgroundChanged;
    public static String backgroundColor = "";
    public static String backgroundPicUri = "";
    /**
     * Analog box edges and size; every int here defaults to 0, so an unloaded clock has a
     * zero-size box at the origin.
     */
    public static boolean analogTickSound;
    public static int analogClockLeft;
    public static int analogClockTop;
    public static int analogClockRight;
    public static int analogClockBottom;
    public static int analogClockWidth;
    public static int analogClockHeight;
    public static int analogStyle;
    public static boolean analogShowDate;
    public static String analogDateFormat = "";
    public static int analogDateFont;
    public static int analogDateSize;
    public static int analogDateColor;
    public static int analogBatteryColor;
    public static int analogBatterySize;
    public static int analogBatteryFont;
    public static int analogClockX;
    public static int analogClockY;
    public static boolean analogTimeSpeech;
    /**
     * Digital clock box, laid out like the analog group; the design and date/time font names below
     * are strings, while digitalFont is an int.
     */
    public static int digitalClockLeft;
    public static int digitalClockTop;
    public static int digitalClockRight;
    public static int digitalClockBottom;
    public static int digitalClockWidth;
    public static int digitalClockHeight;
    public static int digitalClockX;
    public static int digitalClockY;
    public static int digitalTimeColor;
    public static int digitalDateColor;
    public static int digitalFont;
    public static String digitalClockDesign = "";
    public static String digitalDateFont = "";
    public static String digitalTimeFont = "";
    public static boolean digitalTimeSpeech;
    public static boolean digitalShowBattery;
    public static int digitalFontSize;
    public static String digitalDateFormat = "";
    public static NeonClockDetails neonStyle;
    /**
     * Neon box; its look comes from neonStyle, which stays null until assigned.
     */
    public static int neonClockLeft;
    public static int neonClockRight;
    public static int neonClockTop;
    public static int neonClockBottom;
    public static int neonClockX;
    public static int neonClockY;
    public static int neonClockWidth;
    public static int neonClockHeight;
    public static boolean neonTimeSpeech;
    public static TextClockDetail textStyle;
    /**
     * Text clock box; textStyle holds its look and is null until assigned.
     */
    public static int textClockLeft;
    public static int textClockRight;
    public static int textClockTop;
    public static int textClockBottom;
    public static int textClockX;
    public static int textClockY;
    public static int textClockWidth;
    public static int textClockHeight;
    /**
     * Edge clock box, followed by separate time, date and battery colour, resource, size and font
     * values, all ints that default to 0.
     */
    public static int edgeClockLeft;
    public static int edgeClockTop;
    public static int edgeClockRight;
    public static int edgeClockBottom;
    public static int edgeClockWidth;
    public static int edgeClockHeight;
    public static int edgeClockX;
    public static int edgeClockY;
    public static boolean edgeLeftEdge;
    public static int edgeCategory;
    public static int edgeTimeTextColor;
    public static int edgeTimeBackgroundColor;
    public static int edgeTimeBackgroundResource;
    public static int edgeTimeFontSize;
    public static int edgeTimeFontName;
    public static int edgeDateTextColor;
    public static int edgeDateBackgroundResource;
    public static int edgeDateFontSize;
    public static int edgeDateFontName;
    public static int edgeBatteryFontName;
    public static int edgeBatteryFontSize;
    public static int edgeBatteryColor;
    public static String edgeDateFormat = "";
    public static boolean edgeIs24;
    public static boolean edgeShowBattery;
    public static boolean edgeTimeSpeech;
    public static int edgeBatteryBackgroundColor;
    public static int edgeBatteryBackgroundResource;
    /**
     * Emoji clock box; emojiBoxesSize and emojiTimeCorner are floats, unlike the int sizes around
     * them, so they keep fractional values.
     */
    public static int emojiClockLeft;
    public static int emojiClockTop;
    public static int emojiClockRight;
    public static int emojiClockBottom;
    public static int emojiClockWidth;
    public static int emojiClockHeight;
    public static int emojiClockX;
    public static int emojiClockY;
    public static int emojiCategory;
    public static int emojiPath;
    public static int emojiTimeBackgroundColor;
    public static int emojiTimeTextColor;
    public static boolean emojiIsCircle;
    public static int emojiBoundaryColor;
    public static int emojiTimeFontName;
    public static int emojiDateFontName;
    public static int emojiTimeFontSize;
    public static int emojiDateFontSize;
    public static int emojiClockDateColor;
    public static float emojiBoxesSize;
    public static int emojiBatteryFontName;
    public static int emojiBatteryFontSize;
    public static int emojiBatteryColor;
    public static float emojiTimeCorner;
    public static int emojiOuterBoxStroke;
    public static boolean emojiShowBattery;
    public static String emojiDateFormat = "";
    public static boolean emojiIs24;
    public static boolean emojiTimeSpeech;
    /**
     * Further analog, digital and emoji switches kept apart from their groups; all start false.
     */
    public static boolean analogSmoothSeconds;
    public static boolean analogShowBattery;
    public static boolean digitalIs24;
    public static int emojiOuterBoxRadius;
    /** Set by ViewStaticLiveWallpaperFragment.setLiveWallpaper: a downloaded .mp4 and type "live". */
    public static String wallpaperPath = "";
    /**
     * Empty until set, like wallpaperPath; the two are assigned by separate statements, so nothing
     * makes the pair change together.
     */
    public static String wallpaperType = "";

    // The names BootReceiver restores the holder under that the service's own load has no field for (the engine
    // draws from the fields above; applyPreferences combines the three background switches into backgroundChanged).
    public static final settings.SettingsHelper settingsHelper = new settings.SettingsHelper(22);
    /** The analog clock template BootReceiver logs after AnalogClockTask kind 0 has read the style back. */
    public static app.clock.ClockDetails analogClockState = new app.clock.ClockDetails();
    /**
     * Three independent flags, all false at start; nothing here stops more than one from being
     * true at once.
     */
    public static boolean isBackgroundColorChange;
    public static boolean isBackgroundPicChange;
    public static boolean isBackgroundPicAppBitmap;
    /**
     * These are separate fields from analogTickSound and analogTimeSpeech, not aliases, so writing
     * one name leaves the other unchanged.
     */
    public static boolean analogClockTickSound;
    public static boolean analogIsTimeSpeech;
    /**
     * Distinct from digitalClockDesign; the same holds for isTimeSpeechDigital, isTimeSpeechEmoji,
     * isTimeSpeechEdge and neonIsTimeSpeech against their grouped counterparts.
     */
    public static String clockDesign = "";
    public static boolean isTimeSpeechDigital;
    public static int digitalClockAmpmFont;
    public static int digitalClockAmpmColor;
    public static int digitalDate2Font;
    public static int digitalDate2Color;
    /**
     * Floats, whereas digitalFontSize above is an int: the int widens to these implicitly, but
     * going back needs an explicit cast.
     */
    public static float digitalDayFontSize;
    public static float digitalDateFontSize;
    public static float digitalTimeFontSize;
    public static boolean isTimeSpeechEmoji;
    public static boolean isTimeSpeechEdge;
    public static boolean neonIsTimeSpeech;

    /**
     * Private and empty, so the class cannot be instantiated from outside and only carries static
     * state.
     */
    private ClockSettings() {
    }
}
