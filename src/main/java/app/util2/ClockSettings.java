/*
 * Holds the clock wallpaper's settings as process-wide static fields that the customisation
 * screens set and read directly. Several members are other screens' names for the same value or
 * action. applyWallpaper turns these values into an applied wallpaper: it has them stored, clears
 * any live-video choice, and opens the system preview for a wallpaper service in the app's
 * package. Nothing here persists or synchronises on its own. A value set on one thread is not
 * guaranteed visible on another, and every value is lost with the process unless stored.
 */
package app.util2;

import android.graphics.drawable.Drawable;

import app.clock.ClockDetails;
import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;
import app.common.SettingsCompanion;

public abstract class ClockSettings {
    /**
     * Fields without an initialiser start at the Java defaults of false, 0 or null, and this class
     * never fills them. Readers must therefore allow for a null String or Drawable until a screen
     * assigns one.
     */
    public static boolean isSecondsShown;
    public static boolean isDateBold;
    public static boolean isGlowEnabled;
    public static boolean isDateItalic;
    public static int hourColor;
    public static int glowColor;
    public static int minuteColor;
    public static int glowRadius;
    public static int secondColor;
    public static int glowOffsetX;
    public static int dialColor;
    public static int glowOffsetY;
    public static int dateColor;
    public static int dateSize;
    public static int dateOffsetX;
    public static int dateOffsetY;
    public static int shadowColor;
    public static int dateAlpha;
    public static int shadowRadius;
    public static int shadowOffsetX;
    public static int shadowOffsetY;
    public static int shadowBlur;
    public static int shadowSpread;
    public static boolean isTextBold;
    public static boolean isTextItalic;
    public static boolean isTextUnderlined;
    public static boolean isInitialized;
    public static boolean isPreview;
    public static boolean isEdited;
    public static String fontPath;
    public static int fontColor;
    public static int fontSize;
    public static boolean isBackgroundSet;
    public static int fontOffsetX;
    public static boolean isBackgroundBlurred;
    public static int fontOffsetY;
    public static int backgroundAlpha;
    public static int backgroundWidth;
    public static int backgroundHeight;
    /**
     * The Drawable fields hold references, not copies, so any change to the drawable object is
     * seen by every reader of the field.
     */
    public static Drawable backgroundDrawable;
    public static int backgroundOffsetX;
    public static Drawable borderDrawable;
    public static int backgroundOffsetY;
    public static Drawable foregroundDrawable;
    public static int backgroundRotation;
    public static Drawable overlayDrawable;
    public static int numbersSize;
    public static int numbersAlpha;
    public static boolean isLocked;
    public static boolean isDateShown;
    public static int lineWidth;
    public static int neonColor;
    public static int lineLength;
    public static int neonWidth;
    public static boolean is24Hour;
    public static int neonHeight;
    public static int neonAlpha;

    /**
     * Built when the class is first initialised. prefs on the next line is the same object, not a
     * second companion, so state set through either name is shared.
     */
    public static final SettingsCompanion settings = new SettingsCompanion(22, 0);
    public static final SettingsCompanion prefs = settings;
    /**
     * Kept as a colour string, not an int, and replaced only by setBackgroundColor or direct
     * assignment. ClockSettingsDefaults starts its own backgroundColor at the same text.
     */
    public static String backgroundColor = "#18191C";
    public static String title = "";
    /**
     * Width bounds run from 200 to 900 and, below, height bounds from 200 to 950. The 715 base
     * size lies inside both ranges.
     */
    public static int minWidth = 200;
    public static int maxWidth = 900;
    public static int minHeight = 200;
    public static int maxHeight = 950;
    public static int baseWidth = 715;
    public static int baseHeight = 715;
    /**
     * Both scales start at 50.0, unlike the 1.0 starting scales elsewhere in this class.
     */
    public static float scaleX = 50.0f;
    public static float scaleY = 50.0f;
    /**
     * One ClockDetails is created at class initialisation, and analogClockState further down is
     * initialised to this same object. Changes made through either reference show in both, but
     * assigning a new object to one field does not move the other.
     */
    public static ClockDetails clockDetails = new ClockDetails();
    /**
     * isAnimated, isEnabled, isShadowOn, isVerticalLayout and isClickable start true; every other
     * boolean in this class starts false.
     */
    public static boolean isAnimated = true;
    public static String label = "";
    public static int spacing = 20;
    public static boolean isEnabled = true;
    /**
     * secondaryColorResId, lineColorResId and tintRes start at this same value, and fontColorResId
     * and numbersColorResId share another. Changing one field does not change the others.
     */
    public static int defaultColorResId = 2131296367;
    public static int textSize = 20;
    public static int accentColor = -65536;
    public static int secondaryColorResId = 2131296367;
    public static int highlightColor = -16776961;
    public static int mode = 1;
    public static int variant = 1;
    public static float opacity = 1.0f;
    public static float ratio = 1.0f;
    public static int columns = 1;
    public static int rows = 1;
    public static int frameCount = 1;
    public static int index = 1;
    public static float speed = 1.0f;
    public static String prefix = "";
    public static String suffix = "";
    public static float radius = 7.0f;
    public static float innerRadius = 7.0f;
    public static float thickness = 3.0f;
    /**
     * The pattern keeps two spaces between the day and year parts, so anything formatted with it
     * shows that double gap.
     */
    public static String dateFormatPattern = "MMM dd  yyyy";
    public static String fontName = "";
    public static String fontFile = "";
    public static String imagePath = "";
    public static int fontColorResId = 2131296356;
    public static int numbersColorResId = 2131296356;
    public static int style = 1;
    public static float scaleMin = 1.0f;
    public static float scaleMax = 1.0f;
    public static int shape = 1;
    public static int gradientType = 1;
    public static int ambientColor = -1;
    public static int layoutMode = 1;
    public static int drawableRes = 2131233984;
    public static int alignment = 1;
    public static int gravity = 1;
    public static float topMargin = 20.0f;
    public static float bottomMargin = 20.0f;
    public static int lineColorResId = 2131296367;
    public static float lineThickness = 15.0f;
    public static boolean isShadowOn = true;
    public static float maxAlpha = 100.0f;
    public static float blurRadius = 6.0f;
    public static int maxLength = 12;
    /**
     * Holds the same pattern as timeFormat further down. Each is its own field, so updating one
     * leaves the other unchanged.
     */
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
    public static boolean isClickable = true;
    public static String timeFormat = "dd-MMM-yyyy";
    public static int pageCount = 1;
    /**
     * pageIndex starts equal to pageCount, as startIndex does to endIndex, and nothing in this
     * class checks an index against its count.
     */
    public static int pageIndex = 1;
    /**
     * Built with the same arguments as ClockSettingsDefaults.neonDetails, but as a separate
     * object, so the two classes start with their own instances.
     */
    public static NeonClockDetails neonDetails = new NeonClockDetails(null, 134217727);
    public static float glowAlpha = 1.0f;
    public static float glowScale = 1.0f;
    public static int glowMode = 1;
    public static int glowColorMode = 1;
    /**
     * Same default arguments as ClockSettingsDefaults.textDetails, yet a separate object, so edits
     * to one class's instance do not reach the other's.
     */
    public static TextClockDetail textDetails = new TextClockDetail(null, null, false, 0, 0, 0, 0, 0.0f, null, 0, false, false, 0, 0, null, false, 0, 0, false, 0, 0, false, false, false, 134217727);
    public static float shadowAlpha = 1.0f;
    public static float shadowScale = 1.0f;
    public static int shadowMode = 1;
    public static int shadowColorMode = 1;

    // The clock settings ClockSettingsReceiver.pushClockSettings stores (TalnoRenPref keys), set by the customisation screens.
    public static int analogBatteryColor;
    public static int analogBatteryFont;
    public static int analogBatterySize;
    public static int analogClockBottom;
    public static int analogClockHeight;
    public static int analogClockLeft;
    public static int analogClockRight;
    public static int analogClockTop;
    public static int analogClockWidth;
    public static float analogClockX;
    public static float analogClockY;
    public static int analogDateColor;
    public static int analogDateFont;
    public static int analogDateSize;
    /**
     * Null until setBackgroundImagePath or setBackgroundPic writes it. Both set this field, but
     * only setBackgroundImagePath also updates backgroundPath.
     */
    public static String backgroundPicUri;
    public static int batteryBackgroundColor;
    public static int batteryBackgroundResource;
    public static String clockDesign;
    public static String clockType;
    public static int dateBackgroundResource;
    public static int dateFontName;
    public static float dateFontSize;
    public static String dateFormatAnalog;
    public static String dateFormatEdge;
    public static String dateFormatEmoji;
    public static int dateTextColor;
    public static int digitalClockAmpmColor;
    public static int digitalClockAmpmFont;
    public static int digitalClockBottom;
    public static int digitalClockDateColor;
    public static int digitalClockDayColor;
    public static int digitalClockHeight;
    public static int digitalClockLeft;
    public static int digitalClockRight;
    public static int digitalClockTop;
    public static int digitalClockWidth;
    public static float digitalClockX;
    public static float digitalClockY;
    public static int digitalDate2Color;
    public static int digitalDate2Font;
    public static String digitalDateFont;
    public static float digitalDateFontSize;
    /**
     * Distinct from digitalDateFormatSingleClock near the end of the class, which differs only in
     * letter case. That field starts as an empty string, while this one starts null.
     */
    public static String digitalDateformatSingleClock;
    public static String digitalDayFont;
    public static float digitalDayFontSize;
    public static float digitalFont;
    public static int digitalTimeColor;
    public static String digitalTimeFont;
    public static float digitalTimeFontSize;
    public static int edgeBatteryColor;
    public static int edgeBatteryFontName;
    public static float edgeBatteryFontSize;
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
    public static int emojiBatteryFontName;
    public static float emojiBatteryFontSize;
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
    public static int emojiDateFontName;
    public static float emojiDateFontSize;
    public static int emojiOuterBoxStroke;
    public static int emojiPath;
    public static int emojiTimeBackgroundColor;
    public static float emojiTimeCorner;
    public static int emojiTimeFontName;
    public static float emojiTimeFontSize;
    public static int emojiTimeTextColor;
    public static boolean isBackgroundColorChange;
    /**
     * A different field from backgroundPicAppBitmap further down, which is a String. The two names
     * differ only by the is prefix.
     */
    public static boolean isBackgroundPicAppBitmap;
    public static boolean isBackgroundPicChange;
    // The edge screen's date background colour and its EdgeClockView size modes (modeOneEnabled,
    // modeTwoEnabled), stored with the other edge values (EdgeClockCustomizationFragment).
    public static int dateBackgroundColor;
    public static boolean styleFlag;
    public static boolean optionFlag;
    // The text clock's quote view sizes (horizontal and vertical), stored with its other sizes.
    public static int quoteWidth;
    public static int quoteHeight;
    public static int verticalQuoteWidth;
    public static int verticalQuoteHeight;

    /** The neon screen's name for applyWallpaper. */
    public static void commitClock(android.content.Context context, android.app.Activity activity) {
        // Passes the same context and activity through, so this name follows every step and
        // failure of applyWallpaper.
        applyWallpaper(context, activity);
    }

    /** The emoji screen's name for applyWallpaper. */
    public static void setLiveWallpaper(android.content.Context context, android.app.Activity activity) {
        // Same delegation as commitClock. Both names reach one implementation, so any change
        // belongs in applyWallpaper.
        applyWallpaper(context, activity);
    }

    /**
     * Stores the settings under the TalnoRenPref keys GartaVoService reads
     * (ClockSettingsReceiver.pushClockSettings), ends a live video's turn and opens the system live-wallpaper preview for
     * GartaVoService. Throws ActivityNotFoundException on a device without that preview.
     */
    public static void applyWallpaper(android.content.Context context, android.app.Activity activity) {
        // Runs first, so the values are stored before the preview opens and the wallpaper service
        // reads them.
        app.base.ClockSettingsReceiver.pushClockSettings(context);
        // The clock takes the place of a live video applied before (ViewStaticLiveWallpaperFragment), on either service.
        util.ClockSettings.wallpaperType = "";
        // instance is ClockSettingsDefaults' shared prefs helper, so this clears the type held
        // there as well as the static field set just above.
        ClockSettingsDefaults.instance.setWallpaperType("");
        // The intent asks the system to preview one named live wallpaper rather than showing the
        // general picker, and the user confirms it there.
        android.content.Intent intent = new android.content.Intent(android.app.WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component is built from this app's package name and a fixed service class name. The
        // service must keep that class name for the preview to find it.
        intent.putExtra(android.app.WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new android.content.ComponentName(context.getPackageName(), "com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService"));
        // Started from the given activity rather than the context, so no new-task flag is needed.
        activity.startActivity(intent);
    }
    public static boolean isEmojiCircle;
    public static boolean isLeftEdge;
    public static boolean isShowBatteryAnalog;
    public static boolean isShowBatteryDigital;
    public static boolean isShowBatteryEdge;
    public static boolean isShowBatteryEmoji;
    /**
     * isShowDate, showDate, analogShowDate and isDateShown are four separate flags; setting one
     * leaves the rest as they were.
     */
    public static boolean isShowDate;
    public static boolean isSmoothSeconds;
    /**
     * Likewise, isTickSound, tickSound and analogClockTickSound are independent of each other, as
     * are is24Hour, is24HourFormat and is24Digital.
     */
    public static boolean isTickSound;
    public static boolean isTimeSpeechAnalog;
    public static boolean isTimeSpeechDigital;
    public static boolean isTimeSpeechEdge;
    public static boolean isTimeSpeechEmoji;
    public static int neonClockBottom;
    /**
     * neonClockDetails and textClockDetails start null, unlike neonDetails and textDetails, which
     * are built at initialisation.
     */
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
    public static int timeFontName;
    public static float timeFontSize;
    public static int timeTextColor;
    /**
     * A prefs.ClockSettings object, a different class from this one despite the shared simple
     * name. Code inside this class must use the qualified name to reach it.
     */
    public static app.prefs.ClockSettings clockSettings = new app.prefs.ClockSettings(0);
    public static int emojiOuterBoxRadius;
    public static boolean is24Edge;
    public static boolean is24Emoji;
    public static int clockStyle;
    // Analog, neon and emoji customisation screens: the live-wallpaper copy of the settings the screens write.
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
    public static boolean tickSound;
    public static boolean isCustomPosition;
    public static boolean showBatteryDate;
    public static boolean showDate;
    public static String backgroundPath;
    public static String backgroundPicAppBitmap;
    public static String customBackgroundPath;
    public static String dateFormat;
    public static String dateFont;
    public static String batteryFont;
    public static String modelNumber;
    public static String drawBackgroundColor;
    /**
     * These are plain placement numbers (bottom, left, right, top, width, height, x, y) with no
     * bounds check. Nothing in this class ties them to minWidth, maxWidth or the other limits
     * above.
     */
    public static int bottom;
    public static int left;
    public static int right;
    public static int top;
    public static int width;
    public static int height;
    public static int batteryColor;
    public static int clockBottom;
    public static int clockHeight;
    public static int clockLeft;
    public static int clockRight;
    public static int clockTop;
    public static int clockWidth;
    public static int emojiOuterStroke;
    public static float x;
    public static float y;
    public static float clockX;
    public static float clockY;
    public static float emojiBoxSize;
    public static float emojiCornerRadius;
    public static float primaryFloatValue;
    public static float secondaryFloatValue;
    /**
     * Null until a screen assigns a dial. With the hand drawables below, readers must handle a
     * null value.
     */
    public static Drawable dialDrawable;
    /** The clock template last applied (the analog screen's applyClockSettings, the picture screen's analog clock record). */
    public static app.clock.ClockDetails clock;
    public static Drawable hourDrawable;
    public static Drawable minuteDrawable;
    public static Drawable secondDrawable;
    // The emoji screen's clock settings.
    public static boolean isPicBackground;
    public static boolean isAppBitmapBackground;
    public static boolean isCircle;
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
     * posX and posY are separate from x, y, clockX and clockY above; each pair is set on its own.
     */
    public static float posX;
    public static float posY;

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
     * These three font strings start empty rather than null, so an unset font reads as an empty
     * string.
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
    public static boolean useDefaultImage;
    public static boolean useDefaultBackground;
    public static boolean isBackgroundImageSet;
    public static boolean isImageSelectedOrSaved;
    /**
     * Starts as an empty string, not null, until a screen records a path.
     */
    public static String imageSaveOrSelectPath = "";

    /**
     * Stores the string exactly as given, with no check of its format and no check for null.
     */
    public static void setBackgroundColor(String color) {
        backgroundColor = color;
    }

    /** The picture background's path: backgroundPicUri, which pushClockSettings stores as backgroundpicuri. */
    public static void setBackgroundImagePath(String path) {
        // Sets both path fields to the same value, so after setBackgroundImagePath("p") both read
        // "p". setBackgroundPic writes only the second of them.
        backgroundPath = path;
        backgroundPicUri = path;
    }

    /** The neon screen's name for setBackgroundImagePath. */
    public static void setPicture(String path) {
        setBackgroundImagePath(path);
    }

    /** The emoji screen's name for storing the picked picture (its path) as the background. */
    public static void setBackgroundPic(String path) {
        // Leaves backgroundPath untouched. After setBackgroundImagePath("a") then
        // setBackgroundPic("b"), backgroundPath stays "a" while backgroundPicUri becomes "b".
        backgroundPicUri = path;
    }

    // BootReceiver's names for the GartaVoService holder it restores after a reboot (the stored "TalnoRenPref" keys
    // it reads are named at each line there).
    public static final settings.SettingsHelper settingsHelper = new settings.SettingsHelper(22);
    public static boolean is24Digital;
    /**
     * Initialised after clockDetails in declaration order, so it captures that object rather than
     * null.
     */
    public static ClockDetails analogClockState = clockDetails;
    public static boolean analogClockTickSound;
    public static String analogDateFormat = "";
    public static boolean analogIsShowBattery;
    public static boolean analogIsTimeSpeech;
    public static boolean analogShowDate;
    public static String digitalDateFormatSingleClock = "";
    public static int edgeBatteryBackgroundColor;
    public static int edgeBatteryBackgroundResource;
    public static int edgeDateBackgroundResource;
    public static int edgeDateFontName;
    /**
     * edgeDateFontSize and edgeTimeFontSize are ints here but floats in ClockSettingsDefaults, so
     * copying between the two classes needs a conversion.
     */
    public static int edgeDateFontSize;
    public static int edgeDateTextColor;
    public static int edgeTimeBackgroundColor;
    public static int edgeTimeBackgroundResource;
    public static int edgeTimeFontName;
    public static int edgeTimeFontSize;
    public static int edgeTimeTextColor;
    public static boolean emojiIsCircle;
}
