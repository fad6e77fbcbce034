/*
 * A second set of process-wide static clock settings, parallel to ClockSettings but held for a
 * second wallpaper service, which reads the fields as they are. Screens assign the fields directly
 * or through a few setters. One PrefsHelper is shared under several alias names. Initialisers run
 * once, in declaration order, on first use of the class. Every field is mutable and
 * unsynchronised, so values set on one thread are not guaranteed visible on another.
 */
package app.util2;

import android.graphics.drawable.Drawable;

import app.clock.ClockDetails;
import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;
import app.common.PrefsHelper;

public abstract class ClockSettingsDefaults {
    /**
     * Fields without an initialiser start at false, 0 or null. isAnimated, isShadowEnabled,
     * isShadowOn, isVerticalLayout and isTouchEnabled start true, and no other boolean here does.
     */
    public static int defaultSize;
    public static int defaultOpacity;
    public static int defaultTextSize;
    public static boolean isEnabledDefault;
    public static boolean isVisibleDefault;
    public static boolean isActiveDefault;
    public static int defaultIconSize;
    public static int defaultIconRadius;
    public static int defaultFontSizeTiny;
    public static int defaultFontSizeLarge;
    public static int defaultCountdown;
    public static int defaultTotalCount;
    public static int defaultSelectedIndex;
    public static int defaultGapSize;
    public static int defaultElevation;
    public static boolean isSelectedDefault;
    public static int defaultSecondAlpha;
    public static int defaultOffsetX;
    public static int defaultTickAlpha;
    public static int defaultMinuteSize;
    public static int defaultTickCount;
    public static int defaultTickColor;
    public static int defaultHandAlpha;
    public static int defaultRadius;
    public static boolean isUnderlineDefault;
    public static int defaultTickSize;
    public static boolean isItalicDefault;
    public static int defaultHandWidth;
    public static boolean isSmoothMode;
    public static boolean isAutoHide;
    public static boolean isLocked;
    public static boolean isSelected;
    public static String defaultFontPath;
    /**
     * defaultForeground, defaultOverlay, defaultBackground and defaultBorder start null, and
     * nothing in this class fills them, so readers must handle null.
     */
    public static Drawable defaultForeground;
    public static Drawable defaultOverlay;
    public static int defaultDateAlpha;
    public static Drawable defaultBackground;
    public static int defaultColor;
    public static Drawable defaultBorder;
    public static int defaultGravity;
    public static boolean isTickVisibleDefault;
    public static int defaultShadowRadius;
    public static int defaultMinuteAlpha;
    public static boolean isClickableDefault;
    public static int defaultDateSize;
    public static int defaultDayColor;
    public static int defaultHandLength;
    public static int defaultOffsetY;
    public static int defaultMargin;
    public static int defaultHourAlpha;
    public static int defaultPadding;
    public static int defaultAlpha;
    public static int defaultWeatherSize;
    public static boolean isGradientDefault;
    public static boolean isDateShown;
    public static int defaultRotation;
    public static boolean isDayShown;
    public static int defaultStrokeWidth;
    public static int defaultCornerRadius;
    public static int defaultSecondSize;
    public static boolean isBoldDefault;
    public static int defaultHourSize;

    /**
     * Created once at class initialisation. prefsHelper, instance, store, INSTANCE and settings
     * below are all this same object, so state set through any alias is seen through all of them.
     */
    public static final PrefsHelper prefs = new PrefsHelper(22, 0);
    /**
     * Same starting colour text as ClockSettings.backgroundColor, but a separate field, so setting
     * one class's value does not change the other's.
     */
    public static String backgroundColor = "#18191C";
    public static String title = "";
    /**
     * defaultWidth and defaultHeight start at 1 and the two scales at 1.0, unlike ClockSettings'
     * 715 base size and 50.0 scales.
     */
    public static int defaultWidth = 1;
    public static int defaultHeight = 1;
    public static float defaultScaleX = 1.0f;
    public static float defaultScaleY = 1.0f;
    /**
     * Its own ClockDetails, separate from ClockSettings.clockDetails, so edits to one are not seen
     * through the other.
     */
    public static ClockDetails clockDetails = new ClockDetails();
    public static boolean isAnimated = true;
    public static String dateFormat = "dd-MMM-yyyy";
    public static boolean isShadowEnabled = true;
    /**
     * secondaryColorResId, lineColorResId and tintRes start at this same value, and fontColorResId
     * and numbersColorResId share theirs. These starting values match ClockSettings' own, except
     * drawableRes.
     */
    public static int defaultColorResId = 2131296367;
    public static int accentColor = -65536;
    public static int secondaryColorResId = 2131296367;
    public static int highlightColor = -16776961;
    public static int mode = 1;
    public static int variant = 1;
    public static float opacity = 1.0f;
    public static float ratio = 1.0f;
    public static int columns = 1;
    public static int rows = 1;
    public static float speedFactor = 1.0f;
    public static String prefix = "";
    public static String suffix = "";
    public static float radius = 7.0f;
    public static float innerRadius = 7.0f;
    public static String fontName = "";
    public static String fontFile = "";
    /**
     * Starts at 10.0, whereas ClockSettings.thickness starts at 3.0; the two are independent.
     */
    public static float thickness = 10.0f;
    /**
     * Keeps the same two-space gap between the day and year parts as
     * ClockSettings.dateFormatPattern.
     */
    public static String dateFormatPattern = "MMM dd  yyyy";
    /**
     * The only font file either settings class names by default; fontName and fontFile here start
     * empty.
     */
    public static String digitalFontFile = "sevensegment.ttf";
    public static int fontColorResId = 2131296356;
    public static int fontStyle = 1;
    public static int fontAlignment = 1;
    public static int numbersColorResId = 2131296356;
    public static int shape = 1;
    public static float scaleMin = 1.0f;
    public static float scaleMax = 1.0f;
    public static int gradientType = 1;
    public static int layoutMode = 1;
    public static int ambientColor = -1;
    public static int direction = 1;
    public static int drawableRes = 2131234759;
    public static int alignment = 1;
    public static int gravityMode = 1;
    public static float topMargin = 20.0f;
    public static float bottomMargin = 20.0f;
    public static int lineColorResId = 2131296367;
    public static float lineThickness = 15.0f;
    public static boolean isShadowOn = true;
    public static float maxAlpha = 100.0f;
    public static float blurRadius = 6.0f;
    public static int maxLength = 12;
    public static String dateFormatShort = "dd-MMM-yyyy";
    public static float startScale = 1.0f;
    public static float endScale = 1.0f;
    public static int startIndex = 1;
    public static int endIndex = 1;
    public static boolean isVerticalLayout = true;
    public static int maxLines = 1;
    public static int minLines = 1;
    public static int xOffsetMode = 1;
    public static int yOffsetMode = 1;
    public static float offsetFactor = 1.0f;
    public static int iconRes = 2131296264;
    public static int iconStyle = 1;
    public static int iconSize = 1;
    public static int iconShape = 1;
    public static float iconScale = 1.0f;
    public static float iconRadius = 10.0f;
    public static int tintRes = 2131296367;
    public static int tintColor = -1;
    public static int backgroundRes = 2131296264;
    public static boolean isTouchEnabled = true;
    public static int maxPercent = 100;
    public static int fullPercent = 100;
    /**
     * Starts with the same pattern as dateFormat and dateFormatShort, yet the three are separate
     * fields.
     */
    public static String timeFormat = "dd-MMM-yyyy";
    public static int pageCount = 1;
    public static int pageIndex = 1;
    /**
     * Built with the same arguments that ClockSettings uses for neonDetails and textDetails, but
     * as separate objects owned by this class.
     */
    public static NeonClockDetails neonDetails = new NeonClockDetails(null, 134217727);
    public static float glowAlpha = 1.0f;
    public static float glowScale = 1.0f;
    public static int glowMode = 1;
    public static int glowColorMode = 1;
    public static TextClockDetail textDetails = new TextClockDetail(null, null, false, 0, 0, 0, 0, 0.0f, null, 0, false, false, 0, 0, null, false, 0, 0, false, 0, 0, false, false, false, 134217727);
    public static float shadowAlpha = 1.0f;
    public static float shadowScale = 1.0f;
    public static int shadowMode = 1;
    public static int shadowColorMode = 1;

    // The clock settings ApplyClockSettings stores (TalnoRenPref keys) for GartaVoService2, set by the customisation screens.
    public static boolean backgroundColorChange;
    /**
     * A boolean here but a String in ClockSettings. appBitmapPath holds this class's path instead.
     */
    public static boolean backgroundPicAppBitmap;
    /**
     * Separate from isBackgroundPicChange near the end, just as backgroundColorChange is separate
     * from isBackgroundColorChange.
     */
    public static boolean backgroundPicChange;
    // The edge screen's date background colour and its EdgeClockView size modes, as in ClockSettings.
    public static int dateBackgroundColor;
    public static boolean styleFlag;
    public static boolean optionFlag;
    // The text clock's quote view sizes (horizontal and vertical), stored with its other sizes.
    public static int quoteWidth;
    public static int quoteHeight;
    public static int verticalQuoteWidth;
    public static int verticalQuoteHeight;
    /**
     * Null until a screen assigns it. Unlike in ClockSettings, none of this class's setters write
     * it, since they all write backgroundPath.
     */
    public static String backgroundPicUri;
    public static boolean isBackgroundBlurred;
    public static int batteryBackgroundColor;
    public static int batteryBackgroundResource;
    public static int clockBottom;
    public static String clockDesign;
    public static int clockHeight;
    public static int clockLeft;
    public static int clockRight;
    public static int clockTop;
    public static String clockType;
    public static int clockWidth;
    public static float clockX;
    public static float clockY;
    public static int dateBackgroundResource;
    public static int dateFontname;
    public static float dateFontsize;
    public static String dateFormatEdge;
    public static String dateFormatEmoji;
    public static int dateTextColor;
    public static int digitalClockAmpmColor;
    public static int digitalClockAmpmFont;
    public static int digitalClockDateColor;
    public static int digitalClockDayColor;
    public static String digitalDateFont;
    /**
     * digitalDateFontsize, digitalDayFontsize and digitalTimeFontsize are separate from
     * digitalDateFontSize, digitalDayFontSize and digitalTimeFontSize near the end, which differ
     * only in letter case. Writing one leaves its twin unchanged.
     */
    public static float digitalDateFontsize;
    /**
     * Starts null, while digitalDateFormatSingleClock near the end, a separate field differing
     * only in case, starts empty.
     */
    public static String digitalDateformatSingleClock;
    public static String digitalDayFont;
    public static float digitalDayFontsize;
    public static float digitalFont;
    public static int digitalTimeColor;
    public static String digitalTimeFont;
    public static float digitalTimeFontsize;
    public static int digitaldate2Color;
    public static int digitaldate2Font;
    public static int edgeBatteryColor;
    public static int edgeBatteryFontname;
    public static float edgeBatteryFontsize;
    public static int edgeCategory;
    public static int edgeClockBottom;
    public static int edgeClockHeight;
    public static int edgeClockLeft;
    public static int edgeClockRight;
    public static int edgeClockTop;
    public static int edgeClockWidth;
    public static float edgeClockX;
    public static float edgeClockY;
    // Sizes of the edge/text clock's date, time and battery views (EdgeClockView, TextClockCustomizationFragment).
    public static int dateWidth;
    public static int dateHeight;
    public static int timeWidth;
    public static int timeHeight;
    public static int batteryWidth;
    public static int batteryHeight;
    public static int emojiBatteryColor;
    public static int emojiBatteryFontname;
    public static float emojiBatteryFontsize;
    public static int emojiBoundaryColor;
    public static float emojiBoxesSize;
    public static int emojiCategory;
    public static int emojiClockBottom;
    public static int emojiClockDateColor;
    public static int emojiClockHeight;
    public static int emojiClockLeft;
    public static int emojiClockRight;
    public static int emojiClockTop;
    public static int emojiClockWidth;
    public static float emojiClockX;
    public static float emojiClockY;
    public static int emojiDateFontname;
    public static float emojiDateFontsize;
    /**
     * Separate from isCircle further down, the emoji screen's own flag, so the two can hold
     * different values.
     */
    public static boolean emojiIsCircle;
    public static int emojiOuterBoxRadius;
    public static int emojiOuterBoxStroke;
    public static int emojiPath;
    public static int emojiTimeBackgroundColor;
    public static float emojiTimeCorner;
    public static int emojiTimeFontname;
    public static float emojiTimeFontsize;
    public static int emojiTimeTextColor;
    public static boolean is24Digital;
    public static boolean is24Edge;
    public static boolean is24Emoji;
    public static boolean isLeftEdge;
    public static boolean isShowBatteryDigital;
    public static boolean isShowBatteryEdge;
    public static boolean isShowBatteryEmoji;
    public static boolean isTimeSpeechDigital;
    public static boolean isTimeSpeechEdge;
    public static boolean isTimeSpeechEmoji;
    public static int neonClockBottom;
    public static NeonClockDetails neonClockDetails;
    public static int neonClockHeight;
    public static int neonClockLeft;
    public static int neonClockRight;
    public static int neonClockTop;
    public static int neonClockWidth;
    public static float neonClockX;
    public static float neonClockY;
    public static boolean neonIsTimeSpeech;
    public static int textClockBottom;
    public static TextClockDetail textClockDetails;
    public static int textClockHeight;
    public static int textClockLeft;
    public static int textClockRight;
    public static int textClockTop;
    public static int textClockWidth;
    public static float textClockX;
    public static float textClockY;
    public static int timeBackgroundColor;
    public static int timeBackgroundResource;
    public static int timeFontname;
    public static float timeFontsize;
    public static int timeTextColor;
    // The analog settings AnalogClockTask stores for GartaVoService2.
    public static boolean tickSound;
    public static int analogClockLeft;
    public static int analogClockTop;
    public static int analogClockRight;
    public static int analogClockBottom;
    public static int analogClockWidth;
    public static int analogClockHeight;
    public static float analogClockX;
    public static float analogClockY;
    /**
     * showDateFlag and smoothSecondsFlag belong to this analog group; isDateShown above is a
     * different field.
     */
    public static boolean showDateFlag;
    public static boolean smoothSecondsFlag;
    public static int analogDateFont;
    public static int analogDateSize;
    public static int analogDateColor;
    public static int analogBatteryColor;
    public static int analogBatterySize;
    public static int analogBatteryFont;
    /**
     * Separate from isShowBatteryDigital, isShowBatteryEdge, isShowBatteryEmoji and showBattery
     * below.
     */
    public static boolean analogShowBattery;
    public static String analogDateFormat;
    /**
     * Separate from analogIsTimeSpeech near the end; the two names share no storage.
     */
    public static boolean isAnalogTimeSpeech;
    public static int clockStyle;
    // Analog, neon and emoji customisation screens: the second-service copy of the settings the screens write.
    public static boolean backgroundChanged;
    public static boolean backgroundLocked;
    public static boolean backgroundPending;
    public static boolean colorBackgroundEnabled;
    public static boolean drawAnimationOn;
    public static boolean hasBackgroundImage;
    public static boolean hasCustomBackground;
    public static boolean imageBackgroundEnabled;
    public static boolean isColorBackground;
    public static boolean isCustomBackground;
    public static boolean isCustomColor;
    public static boolean isCustomized;
    public static boolean isImageBackground;
    public static boolean isLiveBackground;
    public static boolean isModified;
    public static boolean isSwitchToBlurUsed;
    public static boolean isSwitchToColorUsed;
    public static boolean isSwitchToImageUsed;
    public static boolean showSecondHand;
    public static boolean isDesignClock;
    /**
     * Null at start. It is the one field every background setter in this class writes;
     * customBackgroundPath, next, is never written here.
     */
    public static String backgroundPath;
    public static String customBackgroundPath;
    public static String dateFont;
    public static String batteryFont;
    public static String modelNumber;
    public static int bottom;
    public static int left;
    public static int right;
    public static int top;
    public static int width;
    public static int height;
    public static int dateColor;
    public static int batteryColor;
    /** The analog clock's battery text size (restored by ActionDispatcher kind 8 for every settings kind but the AOD's). */
    public static int batterySize;
    public static float x;
    public static float y;

    // The GartaVoService2 / GartaVoEngine2 state that has no field above: the background switch and
    // the cached background picture, the live video, the analog hands, and the text and emoji
    // styling the engine passes to TextClocksView / EmojiClockView.
    public static boolean isBackgroundChanged;
    /**
     * Null until assigned. The static reference keeps the bitmap in memory for as long as it is
     * held here.
     */
    public static android.graphics.Bitmap cachedBitmap;
    /**
     * The live wallpaper (.mp4) GartaVoEngine2 plays, and the type its draw loop draws: "live", or the clock type
     * GartaVoService2.applySettings loaded; "" (a clock apply clears it) loads the stored clock on the next frame.
     */
    public static String wallpaperPath;
    public static String wallpaperType = "";
    /**
     * The dial and hand drawables start null, so code drawing the analog hands must allow for a
     * missing one.
     */
    public static Drawable dialDrawable;
    /** The clock template last applied (the analog screen's applyClockSettings, the picture screen's analog clock record). */
    public static app.clock.ClockDetails clock;
    public static Drawable hourDrawable;
    public static Drawable minuteDrawable;
    public static Drawable secondDrawable;
    /** The same companion as prefs, under the names the screens read it by. */
    public static final PrefsHelper prefsHelper = prefs;
    /**
     * instance is the alias on which ClockSettings.applyWallpaper calls setWallpaperType("").
     */
    public static final PrefsHelper instance = prefs;
    public static final PrefsHelper store = prefs;
    public static final PrefsHelper INSTANCE = prefs;
    // The emoji screen's clock settings.
    public static boolean isPicBackground;
    public static boolean isAppBitmapBackground;
    public static boolean isCircle;
    /**
     * A separate flag from is24HourFormat, is24Digital, is24Edge and is24Emoji; each choice lives
     * only in its own field.
     */
    public static boolean is24Hour;
    public static boolean isOutlined;
    public static boolean showSeconds;
    public static boolean showBatteryPercentage;
    public static int category;
    public static int emoji;
    public static int batteryFontFamily;
    public static int dateFontFamily;
    public static int timeFontFamily;
    public static int outerBoxStroke;
    public static int circleColor;
    public static float boxesSize;
    public static float batteryTextSize;
    public static float dateTextSize;
    public static float timeTextSize;
    public static float timeCorners;
    public static int outerBoxCorner;
    /**
     * The emoji position, separate from x, y, clockX, clockY and the other clock coordinates
     * above.
     */
    public static float posX;
    public static float posY;
    /**
     * Another alias of prefs, declared after the fields above. It still refers to the object built
     * at initialisation, because prefs is assigned earlier in declaration order.
     */
    public static final PrefsHelper settings = prefs;
    /** The analog background state ActionDispatcher writes next to ShapeDefaults' (colour or picture mode, a
     *  picture still loading). */
    public static boolean colorMode;
    public static boolean pictureMode;
    /**
     * colorMode, pictureMode and loading start false, and nothing in this class keeps colorMode
     * and pictureMode from both being true.
     */
    public static boolean loading;
    /**
     * The quote, gradient and emoji styling values from here start at 0 or false, with no starting
     * values set in this class.
     */
    public static int quoteFontSize;
    public static int quoteColor;
    public static int quoteAlignment;
    public static int gradientStart;
    public static int gradientEnd;
    public static int boldNumber;
    public static int emojiTimeBgRes;
    public static int emojiDateBgColor;
    public static int emojiDateBgRes;
    public static int emojiBatteryStyle;
    /**
     * emojiOuterBoxCorners and emojiOuterStroke are floats, while outerBoxCorner and
     * emojiOuterBoxStroke above are ints.
     */
    public static float emojiBoxPadding;
    public static boolean emojiFillFlag;
    public static float emojiOuterBoxCorners;
    public static float emojiOuterStroke;

    // Digital clock customisation screen (DigitalClockCustomizationFragment): the design's place
    // (x/y as leftPosition/topPosition, bottom), its colours and fonts, and the background switches.
    public static float leftPosition;
    public static float topPosition;
    public static int bottomPosition;
    public static int timeColor;
    public static int dayColor;
    public static int ampmColor;
    public static int date2Color;
    public static int ampmFont;
    public static int date2Font;
    /**
     * timeFont, dayFont and timeFontLabel start empty, not null, as they do in ClockSettings.
     */
    public static String timeFont = "";
    public static String dayFont = "";
    public static String timeFontLabel = "";
    public static float digitalFontSize;
    public static boolean digitalEnabled;
    public static boolean is24HourFormat;
    public static boolean showBattery;
    public static boolean timeSpeech;
    public static boolean imageUpdatePending;
    /**
     * This class's digital background switches use default-prefixed names (defaultUseImage and so
     * on) where ClockSettings has useDefaultImage, useDefaultBackground and isBackgroundImageSet.
     */
    public static boolean defaultUseImage;
    public static boolean defaultUseBackground;
    public static boolean defaultImageSet;
    /**
     * Both path strings start empty, not null, unlike backgroundPath.
     */
    public static String defaultBackgroundPath = "";
    public static String defaultImageSaveOrSelectPath = "";

    /**
     * Stores the text exactly as given, with no check of format or null, and leaves
     * ClockSettings.backgroundColor untouched.
     */
    public static void setBackgroundColor(String color) {
        backgroundColor = color;
    }

    /**
     * Writes only backgroundPath. Unlike ClockSettings' version, it leaves backgroundPicUri as it
     * was, so after a call here backgroundPicUri can still hold an older path.
     */
    public static void setBackgroundImagePath(String path) {
        backgroundPath = path;
    }

    /** The neon screen's name for setBackgroundImagePath. */
    public static void setPicture(String path) {
        // Delegates, so it writes exactly what setBackgroundImagePath writes.
        setBackgroundImagePath(path);
    }

    /** The emoji screen's name for storing the picked picture (its path) as the background. */
    public static void setBackgroundPic(String path) {
        // Writes the same field as setBackgroundImagePath. In this class the three path setters
        // all write backgroundPath, so whichever runs last decides its value.
        backgroundPath = path;
    }

    /**
     * The save step of this store (the neon screen's DefaultsPrefs.save()). Unlike ClockSettings,
     * whose values ClockSettingsReceiver.pushClockSettings copies into preferences, this store is
     * the static fields themselves, which the second wallpaper service reads as they are: the
     * values are in place once set, so there is nothing further to write.
     */
    public static void save() {
    }
    /** Path of the app-bitmap background this store uses (backgroundPicAppBitmap is its on/off flag). */
    public static String appBitmapPath;

    // BootReceiver's names for the GartaVoService2 holder it restores after a reboot.
    public static boolean isBackgroundColorChange;
    public static boolean isBackgroundPicChange;
    public static boolean isBackgroundPicAppBitmap;
    public static boolean analogIsTimeSpeech;
    public static int digitalDate2Color;
    public static int digitalDate2Font;
    public static float digitalDateFontSize;
    public static String digitalDateFormatSingleClock = "";
    public static float digitalDayFontSize;
    public static float digitalTimeFontSize;
    public static int edgeBatteryBackgroundColor;
    public static int edgeBatteryBackgroundResource;
    /**
     * edgeBatteryFontName and the emoji font names and sizes from here are separate from the
     * spellings above that differ only in case, such as edgeBatteryFontname and emojiTimeFontname.
     * Each twin is set and read on its own.
     */
    public static int edgeBatteryFontName;
    public static float edgeBatteryFontSize;
    public static int edgeDateBackgroundResource;
    public static int edgeDateFontName;
    /**
     * edgeDateFontSize and edgeTimeFontSize are floats here, while ClockSettings declares the same
     * names as ints.
     */
    public static float edgeDateFontSize;
    public static int edgeDateTextColor;
    public static int edgeTimeBackgroundColor;
    public static int edgeTimeBackgroundResource;
    public static int edgeTimeFontName;
    public static float edgeTimeFontSize;
    public static int edgeTimeTextColor;
    public static int emojiBatteryFontName;
    public static float emojiBatteryFontSize;
    public static int emojiDateFontName;
    public static float emojiDateFontSize;
    public static int emojiTimeFontName;
    public static float emojiTimeFontSize;
}
