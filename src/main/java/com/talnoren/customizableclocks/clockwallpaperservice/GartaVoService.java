/*
 * Builds a live wallpaper service that hands drawing to a new GartaVoEngine and copies stored
 * clock settings into static fields of ClockSettings. applyPreferences first reads the clock type
 * and the background values shared by all clock types, then uses the type string to pick one group
 * of keys and write them into that type's ClockSettings fields or through the SettingsAccessor
 * held in ClockSettings.companion. The analog and digital groups read through PrefsHelper, while
 * the other groups mostly read the SharedPreferences file "TalnoRenPref" directly. Because the
 * ClockSettings fields are static, each value written here stays in the process until a later call
 * or onDestroy replaces it. onDestroy zeroes five neon preference keys and clears
 * ClockSettings.cachedState before the framework's own teardown.
 */
package com.talnoren.customizableclocks.clockwallpaperservice;

import android.content.Context;
import android.service.wallpaper.WallpaperService;

import app.base.PrefsReader;
import clock.wallpaper.engine.GartaVoEngine;
import prefs.PrefsHelper;
import prefs.SettingsAccessor;
import app.util2.AppUtilsKt;
import util.ClockSettings;
import util.ClockStateHolder;

/**
 * Wallpaper entry point: the framework asks it for engines, and other code calls the static
 * applyPreferences to refresh ClockSettings from stored preferences.
 */
public final class GartaVoService extends WallpaperService {
    /**
     * Public integer constant fixed at 0; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE = 0;
    /**
     * Second public integer constant fixed at 0, kept alongside DEFAULT_VALUE.
     */
    public static final int DEFAULT_FLAG = 0;
    /**
     * Created once for each service object, together with the instance; the argument 17 is passed
     * as it stands.
     */
    public final PrefsHelper guard = new PrefsHelper(17);

    /**
     * The wallpaper framework calls this each time it needs an engine, for example for a preview
     * and for the home screen. Each call builds a separate GartaVoEngine and gives it this
     * service, so no engine state is shared through this method.
     */
    @Override
    public final Engine onCreateEngine() {
        // The service itself is passed in, so the engine can use it as its Context.
        return new GartaVoEngine(this);
    }

    /**
     * Runs before super.onDestroy, while this service can still serve as a Context for the
     * preference writes.
     */
    @Override
    public final void onDestroy() {
        // Each neon colour or font key is written with 0 through PrefsHelper. A later session
        // therefore reads 0 for these five keys, not the values the user last picked.
        PrefsHelper.putInt(this, 0, "neonTimeColor");
        PrefsHelper.putInt(this, 0, "neonDayColor");
        PrefsHelper.putInt(this, 0, "neonDateColor");
        PrefsHelper.putInt(this, 0, "neonDateFont");
        PrefsHelper.putInt(this, 0, "neonDayFont");
        // Dropping the cached state means any reader that checks ClockSettings.cachedState after
        // this point finds null, not a state object built during this session.
        ClockSettings.cachedState = null;
        super.onDestroy();
    }

    /**
     * Reads the current preferences from the given context and writes them into static
     * ClockSettings fields. The background fields and the clock type are written on every call.
     * After that, only the fields of the selected clock type change, so fields belonging to other
     * types keep the values they already had. The order matters in one way: clockType is read
     * first because it picks the branch of the switch below.
     */
    public static final void applyPreferences(GartaVoService service, Context context) {
        // String.valueOf turns a null Object into the text "null", so the switch below never
        // receives a null reference and cannot throw on it. That text, like any other unknown
        // type, matches no case.
        String clockType = String.valueOf(PrefsHelper.getValue(context, "clockType"));
        // The three background flags are read separately and are combined into one value further
        // down.
        boolean hasColorChange = PrefsHelper.getBoolean(context, "backgroundcolorChange");
        boolean hasPicChange = PrefsHelper.getBoolean(context, "backgroundpicChange");
        boolean hasPicBitmap = PrefsHelper.getBoolean(context, "backgroundpicAppBitmap");
        // Colour and picture URI are read as text whatever the flags say. They are stored even
        // when no background change is flagged.
        String backgroundColorValue = String.valueOf(PrefsHelper.getValue(context, "backgroundcolor"));
        String backgroundPicUriValue = String.valueOf(PrefsHelper.getValue(context, "backgroundpicuri"));
        SettingsAccessor companion = ClockSettings.companion;

        // --- Background logic ---
        ClockSettings.clockType = clockType;
        // Any one flag is enough to mark the background as changed. For example, colour false,
        // picture true and bitmap false give true; only all three false gives false.
        boolean changeBackground = hasColorChange || hasPicChange || hasPicBitmap;
        // backgroundChanged only records the combined flag. The colour and URI written next are
        // stored alongside it, not chosen between.
        ClockSettings.backgroundChanged = changeBackground;
        ClockSettings.backgroundColor = backgroundColorValue;
        ClockSettings.backgroundPicUri = backgroundPicUriValue;

        // --- Clock type specific logic ---
        // Accessor kind 21 only touches the holder; every other kind stores the value.
        int kind = companion.kind;
        // Exactly one branch runs for each call. A type that matches no case writes nothing
        // type-specific, but the background fields above have already been updated.
        switch (clockType) {
            case "analog": {
                // Every analog value comes through PrefsHelper, with 0 passed to each getInt call.
                ClockSettings.analogTickSound = PrefsHelper.getBoolean(context, "clockTickSound");

                // The keys clockLeft, clockTop, clockRight, clockBottom, clockWidth, clockHeight,
                // clockX and clockY are shared by the analog, digital, edge, emoji and
                // singlePicture branches. The same stored numbers therefore land in different
                // ClockSettings fields depending on which type is active.
                ClockSettings.analogClockLeft = PrefsHelper.getInt(context,0, "clockLeft");
                ClockSettings.analogClockTop = PrefsHelper.getInt(context,0, "clockTop");
                ClockSettings.analogClockRight = PrefsHelper.getInt(context,0, "clockRight");
                ClockSettings.analogClockBottom = PrefsHelper.getInt(context,0, "clockBottom");

                ClockSettings.analogClockWidth =PrefsHelper.getInt(context,0, "clockWidth");
                ClockSettings.analogClockHeight = PrefsHelper.getInt(context,0, "clockHeight");

                // The analog style comes from a dedicated PrefsHelper method, not from a
                // single-key read like the values around it.
                ClockSettings.analogStyle = PrefsHelper.getAnalogStyle(context);

                ClockSettings.analogShowDate = PrefsHelper.getBoolean(context, "showDate");

                // The date format is stored as text, and String.valueOf gives "null" if
                // PrefsHelper returns a null Object.
                ClockSettings.analogDateFormat = String.valueOf(PrefsHelper.getValue(context, "dateFormatAnalog"));

                // Smooth seconds is passed to the companion's setter, not assigned to a
                // ClockSettings field, so whatever logic that setter holds runs on every refresh
                // of the analog type.
                companion.setSmoothSeconds(PrefsHelper.getBoolean(context, "smoothSeconds"));

                ClockSettings.analogDateFont = PrefsHelper.getInt(context,0, "analogDatefont");
                ClockSettings.analogDateSize = PrefsHelper.getInt(context,0, "analogDateSize");
                ClockSettings.analogDateColor = PrefsHelper.getInt(context,0, "analogDateColor");
                // Keys are matched exactly, spelling included, so this string must stay identical
                // to the one used when the value was saved. If they differ, the read looks up a
                // key that was never stored.
                ClockSettings.analogBatteryColor = PrefsHelper.getInt(context,0, "analogBateryColor");
                ClockSettings.analogBatterySize =PrefsHelper.getInt(context,0, "analogBatterySize");
                ClockSettings.analogBatteryFont = PrefsHelper.getInt(context,0, "analogBatteryfont");

                // Battery visibility for analog also goes through the companion setter, like
                // smooth seconds.
                companion.setShowBatteryAnalog(PrefsHelper.getBoolean(context, "isShowBatteryAnalog"));

                // Position X and Y are read last. They come from the shared clockX and clockY
                // keys, not from analog-only keys.
                ClockSettings.analogClockX = PrefsHelper.getInt(context,0, "clockX");
                ClockSettings.analogClockY = PrefsHelper.getInt(context,0, "clockY");
                // The time speech flag uses an analog-specific key, so switching to another type
                // does not carry this setting over.
                ClockSettings.analogTimeSpeech = PrefsHelper.getBoolean(context, "isTimeSpeechAnalog");
                break;
            }

            // The digital fields written here are the same static fields that the singlePicture
            // branch writes. Whichever branch ran last decides their values.
            case "digital": {
                ClockSettings.digitalClockLeft = PrefsHelper.getInt(context,0, "clockLeft");
                ClockSettings.digitalClockTop = PrefsHelper.getInt(context,0, "clockTop");
                ClockSettings.digitalClockRight = PrefsHelper.getInt(context,0, "clockRight");
                ClockSettings.digitalClockBottom = PrefsHelper.getInt(context,0, "clockBottom");
                ClockSettings.digitalClockWidth = PrefsHelper.getInt(context,0, "clockWidth");
                ClockSettings.digitalClockHeight = PrefsHelper.getInt(context,0, "clockHeight");
                ClockSettings.digitalClockX = PrefsHelper.getInt(context,0, "clockX");
                ClockSettings.digitalClockY = PrefsHelper.getInt(context,0, "clockY");
                // Colours are read as plain ints through PrefsHelper, with 0 passed as in the
                // analog reads.
                ClockSettings.digitalTimeColor = PrefsHelper.getInt(context,0, "digitalTimeColor");

                ClockSettings.digitalDateColor = PrefsHelper.getInt(context,0, "digitalClockDateColor");

                ClockSettings.digitalFont = PrefsHelper.getInt(context,0, "digitalFont");

                // The design and both font names are text values, each passed through
                // String.valueOf like the clock type.
                ClockSettings.digitalClockDesign =
                        String.valueOf(PrefsHelper.getValue(context, "clockDesign"));
                ClockSettings.digitalDateFont =String.valueOf(PrefsHelper.getValue(context, "digitalDateFont"));
                ClockSettings.digitalTimeFont =String.valueOf(PrefsHelper.getValue(context, "digitalTimeFont"));
                // The 24-hour choice is handed to the companion's setter, not stored in a
                // ClockSettings field.
                companion.set24Digital(PrefsHelper.getBoolean(context, "is24Digital"));
                ClockSettings.digitalTimeSpeech = PrefsHelper.getBoolean(context, "isTimeSpeechDigital");

                // Battery visibility for digital is a direct field write, unlike the analog
                // setting, which goes through the companion.
                ClockSettings.digitalShowBattery = PrefsHelper.getBoolean(context, "isshowBatteryDigital");
                // The font size comes from the key digitaldayFontsize.
                ClockSettings.digitalFontSize =PrefsHelper.getInt(context,0, "digitaldayFontsize");

                // The date format key is also read by the singlePicture branch, but that branch
                // reads it through PrefsReader with the file name given explicitly.
                ClockSettings.digitalDateFormat =String.valueOf(PrefsHelper.getValue(context, "digitalDateformatSingleClock"));
                break;
            }

            // Neon reads the file "TalnoRenPref" directly in mode 0
            // (Context.MODE_PRIVATE). Missing keys give 0 for positions and sizes and false for
            // time speech.
            case "neon": {
                    // The neon style still comes from PrefsHelper. Only the geometry and speech
                    // values below read the file directly.
                    ClockSettings.neonStyle = PrefsHelper.getNeonStyle(context);
                    // Each assignment calls getSharedPreferences again. Android returns the same
                    // SharedPreferences instance for the same name within a process, so the
                    // repeated calls reuse one loaded file rather than reopening it.
                    ClockSettings.neonClockLeft =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockLeft", 0);
                    ClockSettings.neonClockRight =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockRight", 0);
                    ClockSettings.neonClockTop =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockTop", 0);
                    ClockSettings.neonClockBottom =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockBottom", 0);
                    ClockSettings.neonClockX =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockX", 0);
                    ClockSettings.neonClockY =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockY", 0);
                    ClockSettings.neonClockWidth =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockWidth", 0);
                    ClockSettings.neonClockHeight =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("neonClockHeight", 0);
                    // SharedPreferences.getBoolean throws ClassCastException if this key holds a
                    // non-boolean value, so the code that saves it must use putBoolean.
                    ClockSettings.neonTimeSpeech =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getBoolean("neonIsTimeSpeech", false);
                break;
            }

            // The text type reads its style and geometry only. No time speech or colour values are
            // read here, so the matching ClockSettings fields keep their earlier values.
            case "text": {
                ClockSettings.textStyle = PrefsHelper.getTextStyle(context);

                // Geometry keys for text carry a text prefix, so they never collide with the
                // shared unprefixed clock keys.
                ClockSettings.textClockLeft =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockLeft", 0);
                ClockSettings.textClockRight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockRight", 0);
                ClockSettings.textClockTop =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockTop", 0);
                ClockSettings.textClockBottom =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockBottom", 0);
                ClockSettings.textClockX =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockX", 0);
                ClockSettings.textClockY =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockY", 0);
                ClockSettings.textClockWidth =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockWidth", 0);
                ClockSettings.textClockHeight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("textClockHeight", 0);

                break;
            }

            // Edge geometry uses the unprefixed shared keys, read straight from "TalnoRenPref"
            // with 0 for any missing key.
            case "edge": {
                ClockSettings.edgeClockLeft =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockLeft", 0);
                ClockSettings.edgeClockTop =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockTop", 0);
                ClockSettings.edgeClockRight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockRight", 0);
                ClockSettings.edgeClockBottom =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockBottom", 0);
                ClockSettings.edgeClockWidth =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockWidth", 0);
                ClockSettings.edgeClockHeight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockHeight", 0);
                ClockSettings.edgeClockX =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockX", 0);
                ClockSettings.edgeClockY =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockY", 0);
                // The value is read into a local first. Whether it reaches ClockSettings then
                // depends only on the accessor kind checked next.
                boolean leftEdge =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getBoolean("isLeftEdge", false);
                // kind was copied from companion.kind before the outer switch, so every kind check
                // in this call sees the same number. With kind 21 the value read above is dropped
                // and ClockSettings.edgeLeftEdge keeps what an earlier call stored.
                switch (kind) {
                    case 21: {
                        SettingsAccessor holder = ClockStateHolder.companion;
                        break;
                    }
                    default:
                        ClockSettings.edgeLeftEdge = leftEdge;
                        break;
                }

                // Category, colours, resources and font sizes below are all single int reads that
                // default to 0 when the key is absent.
                ClockSettings.edgeCategory =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("edgeCategory", 0);
                ClockSettings.edgeTimeTextColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("timeTextColor", 0);
                ClockSettings.edgeTimeBackgroundColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("timeBackgroundColor", 0);
                ClockSettings.edgeTimeBackgroundResource =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("timeBackgroundResource", 0);
                ClockSettings.edgeTimeFontSize =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("timeFontsize", 0);
                // Edge font names are stored as ints, while the digital fonts are text.
                // SharedPreferences.getInt throws ClassCastException if the stored value isn't an
                // int, so the code that saves them must use putInt.
                ClockSettings.edgeTimeFontName =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("timeFontname", 0);

                    // Only the date text colour is read for the edge date. Its background comes
                    // from the resource key just below.
                    ClockSettings.edgeDateTextColor =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("dateTextColor", 0);

                ClockSettings.edgeDateBackgroundResource =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("dateBackgroundResource", 0);
                ClockSettings.edgeDateFontSize =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("dateFontsize", 0);
                ClockSettings.edgeDateFontName =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("dateFontname", 0);
                ClockSettings.edgeBatteryFontName =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("edgeBatteryFontname", 0);
                ClockSettings.edgeBatteryFontSize =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("edgeBatteryFontsize", 0);
                ClockSettings.edgeBatteryColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("edgeBatteryColor", 0);

                // The string date format goes through PrefsReader with the same file name and mode
                // as the direct reads, plus an empty string as the last argument.
                ClockSettings.edgeDateFormat = PrefsReader.getStringPref(context, "TalnoRenPref", 0, "dateformatEdge", "");

                // is24Edge is stored directly in a field, whereas the digital 24-hour choice goes
                // through the companion setter.
                ClockSettings.edgeIs24 =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getBoolean("is24Edge", false);
                // Like the left-edge flag, battery visibility is read first and written only for
                // accessor kinds other than 21.
                boolean showBattery =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getBoolean("isshowBatteryEdge", false);
                // Same kind test as above: with 21 ClockSettings.edgeShowBattery is left
                // unchanged, with any other kind it takes the value just read.
                switch (kind) {
                    case 21: {
                        SettingsAccessor holder = ClockStateHolder.companion;
                        break;
                    }
                    default:
                        ClockSettings.edgeShowBattery = showBattery;
                        break;
                }
                // Time speech for edge is written for every kind, unlike the two flags gated
                // above.
                ClockSettings.edgeTimeSpeech =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getBoolean("isTimeSpeechEdge", false);

                // The two battery background keys differ in spelling, and each must match its
                // stored key exactly.
                ClockSettings.edgeBatteryBackgroundColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("bateryBackgroundColor", 0);
                ClockSettings.edgeBatteryBackgroundResource =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("batteryBackgroundResource", 0);
                break;
            }

            // Emoji geometry also reads the shared unprefixed keys, so moving the clock under one
            // type moves it under every type that reads these keys.
            case "emoji": {
                ClockSettings.emojiClockLeft =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockLeft", 0);
                ClockSettings.emojiClockTop =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockTop", 0);
                ClockSettings.emojiClockRight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockRight", 0);
                ClockSettings.emojiClockBottom =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockBottom", 0);
                ClockSettings.emojiClockWidth =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockWidth", 0);
                ClockSettings.emojiClockHeight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockHeight", 0);
                ClockSettings.emojiClockX =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockX", 0);
                ClockSettings.emojiClockY =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockY", 0);

                // Category and path are plain ints from the file and default to 0 when absent.
                ClockSettings.emojiCategory =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("emojiCategory", 0);
                ClockSettings.emojiPath =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("emojiPath", 0);
                ClockSettings.emojiTimeBackgroundColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("emojiTimebackgroundColor", 0);
                ClockSettings.emojiTimeTextColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("emojiTimeTextColor", 0);
                // The circle flag defaults to false when the key is missing.
                ClockSettings.emojiIsCircle =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getBoolean("emojiIsCircle", false);
                ClockSettings.emojiBoundaryColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("emojiBoundaryColor", 0);
                ClockSettings.emojiTimeFontName =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("emojitimeFontname", 0);
                    ClockSettings.emojiDateFontName =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojidateFontname", 0);
                    ClockSettings.emojiTimeFontSize =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiTimeFontsize", 0);
                    ClockSettings.emojiDateFontSize =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojidateFontsize", 0);
                    ClockSettings.emojiClockDateColor =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiClockDateColor", 0);
                    // The stored int is widened to float. For example, a saved 12 becomes 12.0f,
                    // and a missing key gives 0.0f.
                    float boxesSize =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiBoxessize",0);
                    // With kind 21 ClockSettings.emojiBoxesSize keeps its earlier value; any other
                    // kind stores the widened float.
                    switch (kind) {
                        case 21: {
                            SettingsAccessor holder = ClockStateHolder.companion;
                            break;
                        }
                        default:
                            ClockSettings.emojiBoxesSize = boxesSize;
                            break;
                    }
                    ClockSettings.emojiBatteryFontName =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiBatteryFontname", 0);
                    ClockSettings.emojiBatteryFontSize =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiBatteryFontsize", 0);
                    ClockSettings.emojiBatteryColor =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiBatteryColor", 0);
                    // The corner value is also read as an int and widened, so only whole numbers
                    // can come out of this key.
                    float timeCorner =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiTimeCorner", 0);
                    // Same rule: only kinds other than 21 write the corner value into
                    // ClockSettings.
                    switch (kind) {
                        case 21: {
                            SettingsAccessor holder = ClockStateHolder.companion;
                            break;
                        }
                        default:
                            ClockSettings.emojiTimeCorner = timeCorner;
                            break;
                    }

                 // The outer box radius goes to the companion setter for every kind, while the
                 // stroke below is gated on the kind.
                 companion.setOuterBoxRadius(context.getSharedPreferences("TalnoRenPref", 0).
                            getInt("emojiOuterBoxRadius", 0));

                // The stroke stays an int, unlike the box size and corner, which are widened to
                // float.
                int outerBoxStroke =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("emojiOuterBoxStroke", 0);
                // With kind 21 ClockSettings.emojiOuterBoxStroke is not written.
                switch (kind) {
                    case 21: {
                        SettingsAccessor holder = ClockStateHolder.companion;
                        break;
                    }
                    default:
                        ClockSettings.emojiOuterBoxStroke = outerBoxStroke;
                        break;
                }

                // Emoji battery visibility is written for every kind, unlike the edge battery
                // flag.
                ClockSettings.emojiShowBattery =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getBoolean("isshowBatteryEmoji", false);

                // The emoji date format is read the same way as the edge one, through PrefsReader
                // with an empty string as the last argument.
                ClockSettings.emojiDateFormat = PrefsReader.getStringPref(context, "TalnoRenPref", 0, "dateformatEmoji", "");

                // The 24-hour flag and time speech are both plain booleans that default to false.
                ClockSettings.emojiIs24 =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getBoolean("is24Emoji", false);
                ClockSettings.emojiTimeSpeech =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getBoolean("isTimeSpeechEmoji", false);
                break;
            }

            // singlePicture writes the digital fields, reading the file directly rather than going
            // through PrefsHelper. After this branch runs, the digital settings hold values taken
            // from these keys.
            case "singlePicture": {
                ClockSettings.digitalClockLeft =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockLeft", 0);
                ClockSettings.digitalClockTop =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockTop", 0);
                ClockSettings.digitalClockRight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockRight", 0);
                ClockSettings.digitalClockBottom =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockBottom", 0);
                ClockSettings.digitalClockWidth =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockWidth", 0);
                ClockSettings.digitalClockHeight =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockHeight", 0);
                ClockSettings.digitalClockX =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockX", 0);
                ClockSettings.digitalClockY =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("clockY", 0);
                // Colours and the font id are int reads that default to 0 when a key is absent.
                ClockSettings.digitalTimeColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("digitalTimeColor", 0);
                ClockSettings.digitalDateColor =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("digitalClockDateColor", 0);
                ClockSettings.digitalFont =
                        context.getSharedPreferences("TalnoRenPref", 0).
                                getInt("digitalFont", 0);

                // Font names come through PrefsReader as text, with the same file name and mode as
                // the int reads.
                ClockSettings.digitalDateFont = PrefsReader.getStringPref(context, "TalnoRenPref", 0, "digitalDateFont", "");
                ClockSettings.digitalTimeFont = PrefsReader.getStringPref(context, "TalnoRenPref", 0, "digitalTimeFont", "");

                    ClockSettings.digitalDateColor =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("digitalClockDateColor", 0);
                    ClockSettings.digitalTimeColor =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("digitalTimeColor", 0);

                // The 24-hour choice goes through the companion setter, as in the digital branch,
                // but is read straight from the file with false as the default.
                companion.set24Digital(
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getBoolean("is24Digital", false));
                    ClockSettings.digitalFontSize =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("digitaldayFontsize", 0);
                    ClockSettings.digitalFontSize =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("digitaldateFontsize", 0);
                    ClockSettings.digitalFontSize =
                            context.getSharedPreferences("TalnoRenPref", 0).
                                    getInt("digitalTimeFontsize", 0);

                // The date format uses the same key as the digital branch, read through
                // PrefsReader with an empty string as the last argument.
                ClockSettings.digitalDateFormat = PrefsReader.getStringPref(context, "TalnoRenPref", 0, "digitalDateformatSingleClock", "");

                // Time speech shares the digital key, so the digital and singlePicture types
                // report the same stored choice.
                ClockSettings.digitalTimeSpeech = context.getSharedPreferences("TalnoRenPref", 0).
                                getBoolean("isTimeSpeechDigital", false);
                break;
            }

            // Any other type string, including the text "null", leaves the type-specific fields
            // untouched. Control still reaches the initialization flag that is set once the switch
            // ends.
            default:
                break;
        }

        // --- Final initialization ---
        AppUtilsKt.isInitialized = true;
    }

}
