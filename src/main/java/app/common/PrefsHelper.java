/*
 * Offers instance methods over static state: nearly every setter writes one ClockSettingsDefaults
 * field, so all instances, whatever their mode, read and change the same values. Several names
 * reach the same field. Some write it directly, as Analog* and Clock* both write analogClock*.
 * Others forward to another setter, as most DigitalClock* names do to Bounds*. Persistence is
 * separate: saveInt writes TalnoRenPref, readFlag and setClockSet read LiveClockAPPdb, and none of
 * the setters store anything on disk.
 */
package app.common;

import android.content.Context;

import app.util2.ClockSettingsDefaults;

/**
 * The companion instance ClockSettingsDefaults keeps in its prefs field (and NewNeonClockView in
 * its settingsStore, ScreenReceiver in its settings); saveInt stores one int under its key in the
 * "TalnoRenPref" preferences, readFlag reads one flag of the "LiveClockAPPdb" preferences (the
 * always-on display settings).
 */
public final class PrefsHelper {
    /** The settings type the instance was made with (22 ClockSettingsDefaults, 21 ShapeDefaults); BootReceiver switches on it. */
    public final int mode;

    public PrefsHelper(int flags, int marker) {
        this.mode = flags;
    }

    public PrefsHelper(int flags) {
        this.mode = flags;
    }

    public static void saveInt(Context context, int value, String key) {
        // Mode 0 is MODE_PRIVATE. apply updates the in-memory preferences at once and writes to
        // disk in the background, so no result or error is reported.
        context.getSharedPreferences("TalnoRenPref", 0).edit().putInt(key, value).apply();
    }

    /**
     * Loads the analog clock set the analog screen stores as JSON under "currentClock" (in
     * "LiveClockAPPdb") into ClockSettingsDefaults.clockDetails; none stored gives a fresh
     * ClockDetails. GartaVoService2.applySettings calls it inside tryCatch, so unreadable JSON only
     * logs.
     */
    public final void setClockSet(Context context, PrefsHelper settings) {
        // A missing key yields the empty default, which takes the fresh ClockDetails branch
        // instead of reaching Gson.
        String json = context.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getString("currentClock", "");
        // Example: with nothing saved, json is "" with length 0, so clockDetails becomes a new
        // ClockDetails. Any non-empty text is parsed and replaces whatever clockDetails held,
        // while a parse error throws before the assignment and leaves clockDetails untouched.
        ClockSettingsDefaults.clockDetails = json != null && json.length() != 0
                ? new com.google.gson.Gson().fromJson(json, app.clock.ClockDetails.class)
                : new app.clock.ClockDetails();
    }

    public final boolean readFlag(Context context, String key) {
        // A key never written reads as false, so an unset display option counts as off.
        return context.getSharedPreferences("LiveClockAPPdb", Context.MODE_PRIVATE).getBoolean(key, false);
    }

    // The setters of the ClockSettingsDefaults holder (GartaVoService2) its callers use through
    // ClockSettingsDefaults.prefs: the service restoring stored settings (analog: Analog*, digital
    // and single picture: Bounds*) and the analog screen's callbacks (Clock*, the analog position).
    public final void setWallpaperType(String value) {
        ClockSettingsDefaults.wallpaperType = value;
    }

    public final void setClockType(String value) {
        ClockSettingsDefaults.clockType = value;
    }

    /** The clock variant of the second store (the emoji screen reads it to decide what it stores). */
    public final int getVariant() {
        return ClockSettingsDefaults.variant;
    }

    /** The colour background under the name the analog screen's colour action calls it by (ActionDispatcher). */
    public final void setColorBackground(String value) {
        // Forwards instead of writing the field, so both names stay tied to backgroundColor.
        setBackgroundColor(value);
    }

    public final void setBackgroundColor(String value) {
        ClockSettingsDefaults.backgroundColor = value;
    }

    public final void setAnalogLeft(int value) {
        ClockSettingsDefaults.analogClockLeft = value;
    }

    public final void setAnalogTop(int value) {
        ClockSettingsDefaults.analogClockTop = value;
    }

    public final void setAnalogRight(int value) {
        ClockSettingsDefaults.analogClockRight = value;
    }

    public final void setAnalogBottom(int value) {
        ClockSettingsDefaults.analogClockBottom = value;
    }

    public final void setAnalogWidth(int value) {
        ClockSettingsDefaults.analogClockWidth = value;
    }

    public final void setAnalogHeight(int value) {
        ClockSettingsDefaults.analogClockHeight = value;
    }

    public final void setAnalogX(int value) {
        ClockSettingsDefaults.analogClockX = value;
    }

    public final void setAnalogY(int value) {
        ClockSettingsDefaults.analogClockY = value;
    }

    /**
     * The Clock* setters write the same analogClock* fields as the Analog* setters above, so
     * whichever name is called later wins.
     */
    public final void setClockLeft(int value) {
        ClockSettingsDefaults.analogClockLeft = value;
    }

    public final void setClockTop(int value) {
        ClockSettingsDefaults.analogClockTop = value;
    }

    public final void setClockRight(int value) {
        ClockSettingsDefaults.analogClockRight = value;
    }

    public final void setClockBottom(int value) {
        ClockSettingsDefaults.analogClockBottom = value;
    }

    public final void setClockWidth(int value) {
        ClockSettingsDefaults.analogClockWidth = value;
    }

    public final void setClockHeight(int value) {
        ClockSettingsDefaults.analogClockHeight = value;
    }

    /**
     * Takes a float where setAnalogX takes an int; both end in analogClockX.
     */
    public final void setClockX(float value) {
        ClockSettingsDefaults.analogClockX = value;
    }

    public final void setClockY(float value) {
        ClockSettingsDefaults.analogClockY = value;
    }

    /**
     * The flags below are plain static writes; what they change depends on the code that reads
     * ClockSettingsDefaults.
     */
    public final void setClockTickSound(boolean value) {
        ClockSettingsDefaults.tickSound = value;
    }

    public final void setShowDate(boolean value) {
        ClockSettingsDefaults.showDateFlag = value;
    }

    public final void setSmoothSeconds(boolean value) {
        ClockSettingsDefaults.smoothSecondsFlag = value;
    }

    public final void setShowBatteryAnalog(boolean value) {
        ClockSettingsDefaults.analogShowBattery = value;
    }

    /**
     * The Bounds* setters write the clock* fields, kept apart from analogClock*, so the two sets
     * of positions do not overwrite each other.
     */
    public final void setBoundsLeft(int value) {
        ClockSettingsDefaults.clockLeft = value;
    }

    public final void setBoundsTop(int value) {
        ClockSettingsDefaults.clockTop = value;
    }

    public final void setBoundsRight(int value) {
        ClockSettingsDefaults.clockRight = value;
    }

    public final void setBoundsBottom(int value) {
        ClockSettingsDefaults.clockBottom = value;
    }

    public final void setBoundsWidth(int value) {
        ClockSettingsDefaults.clockWidth = value;
    }

    public final void setBoundsHeight(int value) {
        ClockSettingsDefaults.clockHeight = value;
    }

    public final void setBoundsX(int value) {
        ClockSettingsDefaults.clockX = value;
    }

    public final void setBoundsY(int value) {
        ClockSettingsDefaults.clockY = value;
    }

    public final void setDigitalTimeColor(int value) {
        ClockSettingsDefaults.digitalTimeColor = value;
    }

    /**
     * digitalClockDateColor is a different field from the dateColor that setDateColor writes, so
     * the two colour paths do not share a value.
     */
    public final void setDigitalDateColor(int value) {
        ClockSettingsDefaults.digitalClockDateColor = value;
    }

    public final void setDigitalFont(int value) {
        ClockSettingsDefaults.digitalFont = value;
    }

    public final void setDigitalDateFont(String value) {
        ClockSettingsDefaults.digitalDateFont = value;
    }

    public final void setDigitalTimeFont(String value) {
        ClockSettingsDefaults.digitalTimeFont = value;
    }

    public final void setDigitalDayFont(String value) {
        ClockSettingsDefaults.digitalDayFont = value;
    }

    public final void setClockDesign(String value) {
        ClockSettingsDefaults.clockDesign = value;
    }

    public final void setIs24Digital(boolean value) {
        ClockSettingsDefaults.is24Digital = value;
    }

    public final void setTimeSpeechDigital(boolean value) {
        ClockSettingsDefaults.isTimeSpeechDigital = value;
    }

    public final void setAmpmFont(int value) {
        ClockSettingsDefaults.digitalClockAmpmFont = value;
    }

    public final void setDayColor(int value) {
        ClockSettingsDefaults.digitalClockDayColor = value;
    }

    public final void setAmpmColor(int value) {
        ClockSettingsDefaults.digitalClockAmpmColor = value;
    }

    public final void setEdgeDateFormat(String value) {
        ClockSettingsDefaults.dateFormatEdge = value;
    }

    // Digital clock fonts (DigitalClockCallback, the date and day font pickers).
    public final void setDateFont(String value) {
        // dateFont and dayFont are separate from digitalDateFont and digitalDayFont, so each
        // picker's choice is kept apart.
        ClockSettingsDefaults.dateFont = value;
    }

    public final void setDayFont(String value) {
        ClockSettingsDefaults.dayFont = value;
    }

    // Position setters of the analog and neon screens: each writes its ClockSettingsDefaults field.
    public final void setX(float value) {
        // x and y are fields of their own, distinct from analogClockX and clockX, so positions set
        // here do not change those.
        ClockSettingsDefaults.x = value;
    }

    public final void setY(float value) {
        ClockSettingsDefaults.y = value;
    }

    public final void setTop(int value) {
        ClockSettingsDefaults.top = value;
    }

    public final void setRight(int value) {
        ClockSettingsDefaults.right = value;
    }

    public final void setWidth(int value) {
        ClockSettingsDefaults.width = value;
    }

    // The digital screen's time/date colour and time font as ClockBindingHelpers' steps write them (the
    // ClockSettingsDefaults fields the screen's own default steps write).
    public final void setDateColor(int value) {
        ClockSettingsDefaults.dateColor = value;
    }

    public final void setTimeColor(int value) {
        ClockSettingsDefaults.timeColor = value;
    }

    /**
     * timeFont is separate from the digitalTimeFont that setDigitalTimeFont writes.
     */
    public final void setTimeFont(String value) {
        ClockSettingsDefaults.timeFont = value;
    }

    // Left and height next to the position setters above (ClockViewUtils' default steps).
    public final void setLeft(int value) {
        // left and height belong to the same x, y, top, right and width group above, not to the
        // analogClock* or clock* fields.
        ClockSettingsDefaults.left = value;
    }

    public final void setHeight(int value) {
        ClockSettingsDefaults.height = value;
    }

    // BootReceiver's names for setters above and the stored neon / text details.
    public static app.clock.NeonClockDetails loadNeonDetails(Context context) {
        // prefs.PrefsHelper is another class with the same simple name, hence the fully qualified
        // call; this class only passes its result on.
        return prefs.PrefsHelper.getNeonStyle(context);
    }

    public static app.clock.TextClockDetail loadTextClockDetails(Context context) {
        return prefs.PrefsHelper.getTextStyle(context);
    }

    public final void setAnalogClockX(int value) {
        // The setters from here on, except the last, forward to a setter above, so any change in
        // what that setter writes carries over to them.
        setAnalogX(value);
    }

    public final void setAnalogClockY(int value) {
        setAnalogY(value);
    }

    public final void setDigitalClockLeft(int value) {
        // Despite their DigitalClock prefix, these eight forward to Bounds*, so they write
        // clockLeft and its siblings, not any digital* field.
        setBoundsLeft(value);
    }

    public final void setDigitalClockTop(int value) {
        setBoundsTop(value);
    }

    public final void setDigitalClockRight(int value) {
        setBoundsRight(value);
    }

    public final void setDigitalClockBottom(int value) {
        setBoundsBottom(value);
    }

    public final void setDigitalClockWidth(int value) {
        setBoundsWidth(value);
    }

    public final void setDigitalClockHeight(int value) {
        setBoundsHeight(value);
    }

    public final void setDigitalClockX(int value) {
        setBoundsX(value);
    }

    public final void setDigitalClockY(int value) {
        setBoundsY(value);
    }

    public final void setDigitalClockDateColor(int value) {
        // Goes through setDigitalDateColor, so it writes digitalClockDateColor, not dateColor.
        setDigitalDateColor(value);
    }

    public final void setDigitalClockAmpmColor(int value) {
        setAmpmColor(value);
    }

    public final void setDigitalClockAmpmFont(int value) {
        setAmpmFont(value);
    }

    public final void setIsTimeSpeechDigital(boolean value) {
        setTimeSpeechDigital(value);
    }

    public final void setDateFormatEdge(String value) {
        setEdgeDateFormat(value);
    }

    public final void setDateFormatEmoji(String value) {
        // Unlike the aliases above it, this writes its field directly; no other setter here writes
        // dateFormatEmoji.
        ClockSettingsDefaults.dateFormatEmoji = value;
    }
}
