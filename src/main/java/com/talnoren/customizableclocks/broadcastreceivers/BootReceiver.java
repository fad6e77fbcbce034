/*
 * Restores the saved clock setup after the device restarts. On a boot-completed broadcast, it
 * copies values from the "TalnoRenPref" SharedPreferences into process-wide static fields.
 * onReceive first asks the Hilt component for the alarm database under a double-checked lock, then
 * stops for any intent whose action is not BOOT_COMPLETED. It then branches on the stored
 * clockType string. The analog, digital, emoji, edge and singlePicture types are handled inline,
 * while neon and text go to two static helpers that read clockType again themselves. In the
 * GartaVoService2 paths many writes sit inside a switch on the helper's mode field, where mode 21
 * skips most stores. Last, two switches held in SaveValuePreferences decide whether the overlay
 * and always-on services are started.
 */
package com.talnoren.customizableclocks.broadcastreceivers;

import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;

import app.base.AnalogClockTask;
import base.AppEntryPoint;
import app.base.PrefsReader;

import storage.SaveValuePreferences;

import app.common.PrefsHelper;
import settings.SettingsHelper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase;
import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnService;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService2;
import com.talnoren.customizableclocks.edgelightening.domain.service.OverLayService;

import analytics.navigation.AppComponent;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import util.ClockSettings;
import app.util2.ClockSettingsDefaults;
import app.util2.SharedFlags;
import app.util2.ShapeDefaults;

/**
 * Restores the chosen clock's settings from the "TalnoRenPref" preferences into static
 * holders after the device boots. Which holder is filled depends on the running wallpaper service.
 * GartaVoService fills ClockSettings and SharedFlags. GartaVoService2 fills
 * ClockSettingsDefaults and ShapeDefaults. After that, the overlay and always-on services are
 * started if their switches are enabled.
 */
public final class BootReceiver extends BroadcastReceiver {
    /**
     * Assigned 0 in the static initializer below rather than at the declaration, so it is a blank
     * final and not a compile-time constant. Code in other classes that reads it gets the value at
     * run time instead of having 0 copied into its own bytecode. The shown code never reads it
     * inside this class.
     */
    public static final int DEFAULT_MODE;
    /**
     * Becomes true once the alarm database has been fetched. It is volatile so that a thread
     * reading it outside the lock in initAlarmDatabase sees the write made inside the lock by
     * another thread. It is an instance field, so the guard covers repeated calls on the same
     * BootReceiver object and not on other instances.
     */
    public volatile boolean databaseInitialized = false;
    /**
     * Monitor for the second check in initAlarmDatabase. Because it is final and per instance,
     * every caller on one receiver locks the same object, so the test of databaseInitialized and
     * the fetch that follows happen in one thread at a time.
     */
    public final Object initLock = new Object();

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * A receiver that the system creates from the manifest needs a public no-argument constructor.
     * Nothing is set here because both instance fields are initialized at their declarations.
     */
    public BootReceiver() {
    }

    /**
     * Fetches the alarm database from the Hilt component at most once per receiver object, using
     * double-checked locking. The unlocked read of the volatile flag makes later calls return at
     * once. The second read under initLock stops two threads that both saw false from both doing
     * the fetch. If the component lookup, a cast or get() throws, the exception leaves the method
     * before the flag is written, so the next call tries the whole fetch again.
     */
    public final void initAlarmDatabase(Context context, Intent intent) {
        if (!databaseInitialized) {
            synchronized (initLock) {
                if (!databaseInitialized) {
                    // The generated component for this context is cast first to AppEntryPoint and
                    // then to AppComponent. The returned object must therefore implement both
                    // types, or a ClassCastException is thrown here, before the flag is set.
                    AppComponent appComponent = (AppComponent) (AppEntryPoint) dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager.generatedComponent(context);
                    // get() on the component's alarmDatabase provider is the only work done under
                    // the lock. Its result is cast to AlarmDatabase, so a provider that yields
                    // another type fails here with a ClassCastException and also leaves the flag
                    // false.
                    AlarmDatabase alarmDatabase = (AlarmDatabase) appComponent.alarmDatabase.get();
                    // Written only after get() has returned. If it were written before the fetch,
                    // a second thread could see true, skip the lock and carry on while the fetch
                    // was still running or had failed.
                    databaseInitialized = true;
                }
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Runs before the action test, so the database is fetched for any intent delivered to this
        // receiver, not just the boot broadcast.
        initAlarmDatabase(context, intent);
        // Logged for every delivered intent. The second "Restart" log only appears after both the
        // action check and the context check have passed, so comparing the two in logcat shows
        // which gate ended a run.
        Log.i("RestartPhone", "onReceive1: Restart");
        // The action is compared with the boot-completed action string through
        // AppUtilsKt.areEqual. A null intent is not dereferenced; it is passed on as a null
        // action. When the action differs, the method returns here, so neither the settings
        // restore nor the service starts below run for it.
        if (!AppUtilsKt.areEqual("android.intent.action.BOOT_COMPLETED", intent != null ? intent.getAction() : null)) {
            return;
        }
        // A null context skips all clock-type restoration, but control still falls through to the
        // service-switch code after this block instead of returning.
        if (context != null) {
            Log.i("RestartPhone", "onReceive: Restart");
            // key and defaultValue are locals reused by the PrefsReader.getString calls in the
            // inline branches. Some calls pass the literal "" instead of defaultValue, which is
            // the same empty value, so both styles give the same result for a missing key.
            String key = "clockType";
            String defaultValue = "";
            // Read straight from SharedPreferences rather than through PrefsReader. When clockType
            // has never been written, the default "" comes back. "" matches none of the seven type
            // names tested below, so no static holder is touched and only the service switches at
            // the end run.
            String clockTyper = context.getSharedPreferences("TalnoRenPref", 0).getString("clockType", "");
            AppUtilsKt.requireNonNull(clockTyper);

            // The tested strings must match the values written under clockType elsewhere. In each
            // inline branch, isServiceRunning decides whether ClockSettings or
            // ClockSettingsDefaults receives the values; clockTyper decides only which group of
            // keys is read.
            if (AppUtilsKt.areEqual(clockTyper, "analog")) {
                Log.d("RestartPhone", "onReceive: 1");
                ClockCatalog catalog = ClockCatalog.INSTANCE;
                // Only one holder set is refreshed. If GartaVoService is running, the
                // GartaVoService2 branch is skipped even if that service is also running.
                // If neither is running, none of this type's values are loaded.
                if (ClockCatalog.isServiceRunning(context, GartaVoService.class)) {
                    // clockSettings refers to the SettingsHelper held by ClockSettings. In this
                    // branch it is used only for two setters, smooth seconds and analog battery
                    // visibility. Every other analog value is written straight into a
                    // ClockSettings static field.
                    SettingsHelper clockSettings = ClockSettings.settingsHelper;
                    // clockType is read a second time, through PrefsReader with the shared key and
                    // default, instead of reusing clockTyper. It is stored as the holder's clock
                    // type before any other field of this branch.
                    String valueRetrieved = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    ClockSettings.clockType = valueRetrieved;
                    // The three background flags are booleans that default to false when missing.
                    // On a preferences file that never stored them, none of the background-change
                    // paths is marked active after boot.
                    ClockSettings.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettings.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettings.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    // Background colour is kept as a string and read with a literal "" default,
                    // while the picture URI uses defaultValue. Both give an empty string when
                    // their key is missing.
                    ClockSettings.backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    ClockSettings.backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettings.analogClockTickSound = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("clockTickSound", false);
                    // The bounds come from the generic keys clockLeft through clockHeight, each
                    // defaulting to 0. A clock whose bounds were never saved is therefore restored
                    // with every edge and both sizes at 0.
                    ClockSettings.analogClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0);
                    // Each of these lines assigns inside the String.valueOf argument, so the field
                    // write and the log happen in one statement. Deleting the Log.i call without
                    // keeping the assignment would leave the field at its earlier value.
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0)));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0)));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0)));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0)));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0)));
                    // The second argument is 0 in this GartaVoService branch and 1 in the
                    // GartaVoService2 branch. The task is built after the bounds and size
                    // fields are assigned and before the date and battery fields. The call is
                    // wrapped by withTryCatch.
                    AppUtils.withTryCatch(null, new AnalogClockTask(context, 0), 3);
                    // Logs analogClockState right after the task has been built and run through
                    // withTryCatch, so the log shows that field's state at this point in the
                    // restore, before the date and battery values are set.
                    Log.i("RestartPhone", ClockSettings.analogClockState.toString());
                    // The date group follows: the show-date boolean first, then the format string
                    // through PrefsReader with a literal "" default, so a missing format becomes
                    // an empty string and a missing flag becomes false.
                    ClockSettings.analogShowDate = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("showDate", false);
                    ClockSettings.analogDateFormat = PrefsReader.getString(context, "TalnoRenPref", 0, "dateFormatAnalog", "");
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogShowDate));
                    // Smooth seconds goes through the helper setter instead of a field write,
                    // unlike the neighbouring date fields, so whatever the setter does beyond
                    // storing the value happens here as well.
                    clockSettings.setSmoothSeconds(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("smoothSeconds", false));
                    // Date font, size and colour are ints defaulting to 0. Unlike the
                    // GartaVoService2 analog path, none of them is gated by a mode check in this
                    // branch, so all three are stored on every boot that reaches here.
                    ClockSettings.analogDateFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogDatefont", 0);
                    ClockSettings.analogDateSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogDateSize", 0);
                    ClockSettings.analogDateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogDateColor", 0);
                    // The key is "analogBateryColor", spelled with one t. A read must use exactly
                    // the key that was written, or getInt returns the 0 default without any error.
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogBatteryColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogBateryColor", 0)));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogBatterySize = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogBatterySize", 0)));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogBatteryFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogBatteryfont", 0)));
                    // Battery visibility is applied through the helper setter, and the next line
                    // logs the ClockSettings.analogShowBattery field right after that call.
                    clockSettings.setShowBatteryAnalog(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isShowBatteryAnalog", false));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogShowBattery));
                    // clockX and clockY stay ints in ClockSettings. The emoji, edge, neon and text
                    // GartaVoService2 paths store their X/Y positions as float instead.
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0)));
                    Log.i("RestartPhone", String.valueOf(ClockSettings.analogClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0)));
                    // Analog time speech is the last setting of this branch. The log that follows
                    // prints the background URI restored near the start of the branch.
                    ClockSettings.analogIsTimeSpeech = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechAnalog", false);
                    Log.i("RestartPhone", ClockSettings.backgroundPicUri);
                } else if (ClockCatalog.isServiceRunning(context, GartaVoService2.class)) {
                    // GartaVoService2 branch. The clock type, background colour, tick
                    // sound, bounds, size, date and smooth-second flags go through prefsHelper
                    // setters in every mode. The mode switches below gate only the direct field
                    // writes.
                    PrefsHelper prefsHelper = ClockSettingsDefaults.prefsHelper;
                    // In this branch the clock type is applied through prefsHelper.setClockType
                    // instead of a direct field write. The setter is not inside a mode switch, so
                    // it runs in every mode.
                    prefsHelper.setClockType(PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue));
                    ClockSettingsDefaults.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettingsDefaults.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettingsDefaults.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    // Background colour uses a setter, while the three background flags and the
                    // picture URI are direct ClockSettingsDefaults writes. All five are stored
                    // whatever the mode.
                    prefsHelper.setBackgroundColor(PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", ""));
                    ClockSettingsDefaults.backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    prefsHelper.setClockTickSound(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("clockTickSound", false));
                    prefsHelper.setClockLeft(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0));
                    prefsHelper.setClockTop(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0));
                    prefsHelper.setClockRight(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0));
                    prefsHelper.setClockBottom(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0));
                    prefsHelper.setClockWidth(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0));
                    prefsHelper.setClockHeight(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0));
                    // Same task as in the GartaVoService branch but built with 1, after the
                    // bounds and size setters and before the date settings.
                    AppUtils.withTryCatch(null, new AnalogClockTask(context, 1), 3);
                    // showDate and smoothSeconds use setters and run in every mode. The analog
                    // date format belongs to the same group but is written near the end of the
                    // branch, also without a switch.
                    prefsHelper.setShowDate(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("showDate", false));
                    prefsHelper.setSmoothSeconds(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("smoothSeconds", false));
                    // The value is read into a local first, in every mode; only the store inside
                    // the switch depends on mode. Example: with mode 0 and a stored font of 3,
                    // ClockSettingsDefaults.analogDateFont becomes 3. With mode 21 the read still
                    // happens and the field keeps its old value.
                    int analogDateFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogDatefont", 0);
                    // In mode 21 the value is not stored here; only ShapeDefaults is touched
                    switch (prefsHelper.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        // default takes every mode value other than 21, including 0.
                        default:
                            ClockSettingsDefaults.analogDateFont = analogDateFont;
                    }
                    // Date size has no mode switch, so it is stored even in mode 21, unlike the
                    // date font before it and the date colour after it.
                    ClockSettingsDefaults.analogDateSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogDateSize", 0);
                    int analogDateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogDateColor", 0);
                    // prefsHelper.mode is read again at each switch rather than once for the whole
                    // branch.
                    switch (prefsHelper.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.analogDateColor = analogDateColor;
                    }
                    // Read from "analogBateryColor", the same spelling the GartaVoService branch
                    // uses, so both holders restore the battery colour from one key.
                    int batteryTextColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogBateryColor", 0);
                    switch (prefsHelper.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.analogBatteryColor = batteryTextColor;
                    }
                    int batterySize = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogBatterySize", 0);
                    // This is the only analog switch whose mode-21 case stores something. Example:
                    // with mode 21 and a stored size of 40, ShapeDefaults.analogBatterySize
                    // becomes 40 and ClockSettingsDefaults.analogBatterySize is left unchanged.
                    // Any other mode does the reverse.
                    switch (prefsHelper.mode) {
                        case 21:
                            ShapeDefaults.analogBatterySize = batterySize;
                            break;
                        default:
                            ClockSettingsDefaults.analogBatterySize = batterySize;
                    }
                    int batteryFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("analogBatteryfont", 0);
                    switch (prefsHelper.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.analogBatteryFont = batteryFont;
                    }
                    // Battery visibility and the X/Y position use setters and run in every mode. X
                    // and Y are passed as the ints returned by getInt, with no widening to float.
                    prefsHelper.setShowBatteryAnalog(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isShowBatteryAnalog", false));
                    prefsHelper.setAnalogClockX(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0));
                    prefsHelper.setAnalogClockY(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0));
                    // The analog date format is a direct field write with no switch, so it is
                    // stored in every mode, including 21.
                    ClockSettingsDefaults.analogDateFormat = PrefsReader.getString(context, "TalnoRenPref", 0, "dateFormatAnalog", "");
                    // Time speech is read in every mode and stored only outside mode 21. It is the
                    // last value of the analog GartaVoService2 restore.
                    boolean isTimeSpeechAnalog = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechAnalog", false);
                    switch (prefsHelper.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.analogIsTimeSpeech = isTimeSpeechAnalog;
                    }
                }
            } else if (AppUtilsKt.areEqual(clockTyper, "digital")) {
                Log.d("RestartPhone", "onReceive: Digital");
                ClockCatalog catalog = ClockCatalog.INSTANCE;
                // Digital restore for GartaVoService. The generic keys clockLeft, clockTop,
                // clockRight, clockBottom, clockWidth, clockHeight, clockX and clockY are also
                // read by the analog, emoji, edge and singlePicture branches. Each type keeps
                // whatever values were last stored under them.
                if (ClockCatalog.isServiceRunning(context, GartaVoService.class)) {
                    // Digital values go into digital-prefixed ClockSettings fields. The
                    // singlePicture GartaVoService branch further down writes these same fields
                    // from the same keys, and only one of the two branches runs per boot.
                    SettingsHelper clockSettings = ClockSettings.settingsHelper;
                    String clockTyper2 = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    ClockSettings.clockType = clockTyper2;
                    ClockSettings.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettings.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettings.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    ClockSettings.backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    String backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettings.backgroundPicUri = backgroundPicUri;
                    ClockSettings.digitalClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0);
                    ClockSettings.digitalClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0);
                    ClockSettings.digitalClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0);
                    ClockSettings.digitalClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0);
                    ClockSettings.digitalClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0);
                    ClockSettings.digitalClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0);
                    ClockSettings.digitalClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0);
                    ClockSettings.digitalClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0);
                    // The time and date colours are ints read from digitalTimeColor and
                    // digitalClockDateColor. The date key has a Clock infix that the time key
                    // lacks, and each read must use the key exactly as written.
                    ClockSettings.digitalTimeColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0);
                    ClockSettings.digitalDateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0);
                    // digitalFont is stored as an int, while digitalDateFont and digitalTimeFont
                    // are strings. SharedPreferences throws ClassCastException when a key is read
                    // with a different type than it was written with, so each getter here must
                    // keep the type the writer used.
                    int digitalFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalFont", 0);
                    ClockSettings.digitalFont = digitalFont;
                    // clockDesign is restored only by the two digital paths; neither singlePicture
                    // path reads it.
                    String clockDesign = PrefsReader.getString(context, "TalnoRenPref", 0, "clockDesign", "");
                    ClockSettings.clockDesign = clockDesign;
                    ClockSettings.digitalDateFont = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalDateFont", "");
                    String digitalTimeFont = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalTimeFont", "");
                    ClockSettings.digitalTimeFont = digitalTimeFont;
                    int dateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0);
                    ClockSettings.digitalDateColor = dateColor;
                    int timeColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0);
                    ClockSettings.digitalTimeColor = timeColor;
                    boolean is24 = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Digital", false);
                    // The 24-hour flag goes through the helper setter. Time speech and battery
                    // visibility right after it are plain field writes.
                    clockSettings.setIs24Digital(is24);
                    boolean isTimeSpeechDg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechDigital", false);
                    ClockSettings.isTimeSpeechDigital = isTimeSpeechDg;
                    // The battery key is "isshowBatteryDigital" with a lowercase s, while the
                    // time-speech key is "isTimeSpeechDigital". Keys must match the writer
                    // exactly, or the false default comes back.
                    boolean isShowBatteryDg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isshowBatteryDigital", false);
                    ClockSettings.digitalShowBattery = isShowBatteryDg;
                    context.getSharedPreferences("TalnoRenPref", 0).getString("digitaldayFont", "");
                    // The AM/PM font and colour and the second date font and colour are ints that
                    // default to 0 and are written straight into ClockSettings with no mode check.
                    int ampmFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockAmpmFont", 0);
                    ClockSettings.digitalClockAmpmFont = ampmFont;
                    context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDayColor", 0);
                    int ampmColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockAmpmColor", 0);
                    ClockSettings.digitalClockAmpmColor = ampmColor;
                    int date2Font = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldate2Font", 0);
                    ClockSettings.digitalDate2Font = date2Font;
                    int date2Color = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldate2Color", 0);
                    ClockSettings.digitalDate2Color = date2Color;
                } else if (ClockCatalog.isServiceRunning(context, GartaVoService2.class)) {
                    // Digital restore for GartaVoService2. Bounds, colours, fonts, the
                    // 24-hour flag, clock design and time speech go through setters in every mode.
                    // Only the battery flag and the second date font and colour are gated by the
                    // mode switches below.
                    PrefsHelper prefsHelper2 = ClockSettingsDefaults.prefsHelper;
                    // Clock type and background colour are applied through prefsHelper2 setters,
                    // the same pattern as the analog GartaVoService2 path.
                    String clockType = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    prefsHelper2.setClockType(clockType);
                    ClockSettingsDefaults.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettingsDefaults.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettingsDefaults.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    String backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    prefsHelper2.setBackgroundColor(backgroundColor);
                    String backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettingsDefaults.backgroundPicUri = backgroundPicUri;
                    // Bounds and position from the generic keys are passed to digital setters. X
                    // and Y stay ints here, unlike in the emoji and edge GartaVoService2 paths,
                    // which store them as float.
                    prefsHelper2.setDigitalClockLeft(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0));
                    prefsHelper2.setDigitalClockTop(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0));
                    prefsHelper2.setDigitalClockRight(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0));
                    prefsHelper2.setDigitalClockBottom(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0));
                    prefsHelper2.setDigitalClockWidth(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0));
                    prefsHelper2.setDigitalClockHeight(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0));
                    prefsHelper2.setDigitalClockX(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0));
                    prefsHelper2.setDigitalClockY(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0));
                    int displayTimeColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0);
                    prefsHelper2.setDigitalTimeColor(displayTimeColor);
                    int displayDateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0);
                    prefsHelper2.setDigitalClockDateColor(displayDateColor);
                    // The main font is read as an int and the date and time fonts as strings,
                    // matching the types used by the GartaVoService digital branch for the same
                    // keys.
                    int digitalFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalFont", 0);
                    prefsHelper2.setDigitalFont(digitalFont);
                    String digitalDateFont = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalDateFont", "");
                    prefsHelper2.setDigitalDateFont(digitalDateFont);
                    String digitalTimeFont = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalTimeFont", "");
                    prefsHelper2.setDigitalTimeFont(digitalTimeFont);
                    int dateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0);
                    prefsHelper2.setDigitalClockDateColor(dateColor);
                    int timeColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0);
                    prefsHelper2.setDigitalTimeColor(timeColor);
                    boolean is24 = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Digital", false);
                    prefsHelper2.setIs24Digital(is24);
                    // The design string is read with a literal "" default and applied by setter in
                    // every mode. Time speech follows and is also not gated.
                    String clockDesign = PrefsReader.getString(context, "TalnoRenPref", 0, "clockDesign", "");
                    prefsHelper2.setClockDesign(clockDesign);
                    boolean isTimeSpeechDg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechDigital", false);
                    prefsHelper2.setIsTimeSpeechDigital(isTimeSpeechDg);
                    // Battery visibility is read before its switch. In mode 21,
                    // ClockSettingsDefaults.isShowBatteryDigital keeps whatever value it had
                    // before this boot's restore.
                    boolean isShowBatteryDg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isshowBatteryDigital", false);
                    // In mode 21 the value is not stored here; only ShapeDefaults is touched
                    switch (prefsHelper2.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.isShowBatteryDigital = isShowBatteryDg;
                    }
                    context.getSharedPreferences("TalnoRenPref", 0).getString("digitaldayFont", "");
                    // The AM/PM font and colour use setters and run in every mode, between the
                    // gated battery flag and the gated second date values.
                    int ampmFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockAmpmFont", 0);
                    prefsHelper2.setDigitalClockAmpmFont(ampmFont);
                    context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDayColor", 0);
                    int ampmColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockAmpmColor", 0);
                    prefsHelper2.setDigitalClockAmpmColor(ampmColor);
                    // The second date font and colour are the last two values of this branch. Each
                    // is stored only when prefsHelper2.mode is not 21.
                    int date2Font = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldate2Font", 0);
                    switch (prefsHelper2.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.digitalDate2Font = date2Font;
                    }
                    int date2Color = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldate2Color", 0);
                    switch (prefsHelper2.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.digitalDate2Color = date2Color;
                    }
                }
            } else if (AppUtilsKt.areEqual(clockTyper, "emoji")) {
                ClockCatalog catalog = ClockCatalog.INSTANCE;
                // Emoji restore for GartaVoService. Bounds and X/Y come from the shared
                // generic keys and are stored as ints here, while the GartaVoService2
                // branch widens X/Y to float.
                if (ClockCatalog.isServiceRunning(context, GartaVoService.class)) {
                    // As in the other GartaVoService branches, the values are direct ClockSettings
                    // writes. The exceptions are the outer box radius, which uses a setter, and
                    // three fields gated by clockSettings.mode: box size, time corner and outer
                    // box stroke.
                    SettingsHelper clockSettings = ClockSettings.settingsHelper;
                    String clockType2 = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    ClockSettings.clockType = clockType2;
                    ClockSettings.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettings.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettings.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    ClockSettings.backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    String backgroundPicUri2 = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettings.backgroundPicUri = backgroundPicUri2;
                    ClockSettings.emojiClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0);
                    ClockSettings.emojiClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0);
                    ClockSettings.emojiClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0);
                    ClockSettings.emojiClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0);
                    ClockSettings.emojiClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0);
                    ClockSettings.emojiClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0);
                    ClockSettings.emojiClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0);
                    ClockSettings.emojiClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0);
                    int emojiCategory = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiCategory", 0);
                    ClockSettings.emojiCategory = emojiCategory;
                    int emojiPath = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiPath", 0);
                    ClockSettings.emojiPath = emojiPath;
                    int timeBackgroundColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimebackgroundColor", 0);
                    ClockSettings.emojiTimeBackgroundColor = timeBackgroundColor;
                    int timeTextColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimeTextColor", 0);
                    ClockSettings.emojiTimeTextColor = timeTextColor;
                    // emojiIsCircle is the only boolean among the emoji style values and defaults
                    // to false when missing.
                    boolean isCircle = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("emojiIsCircle", false);
                    ClockSettings.emojiIsCircle = isCircle;
                    int boundaryColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBoundaryColor", 0);
                    ClockSettings.emojiBoundaryColor = boundaryColor;
                    // The font names are stored as ints under keys with lowercase time and date
                    // ("emojitimeFontname", "emojidateFontname"). Both the key spelling and the
                    // int type must match what was written.
                    int timeFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojitimeFontname", 0);
                    ClockSettings.emojiTimeFontName = timeFontName;
                    int dateFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojidateFontname", 0);
                    ClockSettings.emojiDateFontName = dateFontName;
                    int timeFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimeFontsize", 0);
                    ClockSettings.emojiTimeFontSize = timeFontSize;
                    int dateFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojidateFontsize", 0);
                    ClockSettings.emojiDateFontSize = dateFontSize;
                    int clockDateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiClockDateColor", 0);
                    ClockSettings.emojiClockDateColor = clockDateColor;
                    // getInt returns an int, which the assignment widens to float. For example, a
                    // stored 24 becomes 24.0f. Only the store below depends on clockSettings.mode.
                    float boxesSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBoxessize", 0);
                    // In mode 21 the value is not stored here; only SharedFlags is touched
                    switch (clockSettings.mode) {
                        case 21: {
                            SettingsHelper flagsHelper = SharedFlags.settingsHelper;
                            break;
                        }
                        // default catches every mode value except 21.
                        default:
                            ClockSettings.emojiBoxesSize = boxesSize;
                    }
                    int batteryFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBatteryFontname", 0);
                    ClockSettings.emojiBatteryFontName = batteryFontName;
                    int batteryFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBatteryFontsize", 0);
                    ClockSettings.emojiBatteryFontSize = batteryFontSize;
                    int batteryColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBatteryColor", 0);
                    ClockSettings.emojiBatteryColor = batteryColor;
                    // The corner is widened from int to float in the same way as the box size and
                    // is stored only outside mode 21.
                    float timeCorner = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimeCorner", 0);
                    switch (clockSettings.mode) {
                        case 21: {
                            SettingsHelper flagsHelper = SharedFlags.settingsHelper;
                            break;
                        }
                        default:
                            ClockSettings.emojiTimeCorner = timeCorner;
                    }
                    // The outer box radius goes through the setter in every mode, while the stroke
                    // right after it is gated. In mode 21 the radius is updated but the stroke
                    // keeps its old value.
                    clockSettings.setEmojiOuterBoxRadius(context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiOuterBoxRadius", 0));
                    int outerBoxStroke = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiOuterBoxStroke", 0);
                    switch (clockSettings.mode) {
                        case 21: {
                            SettingsHelper flagsHelper = SharedFlags.settingsHelper;
                            break;
                        }
                        default:
                            ClockSettings.emojiOuterBoxStroke = outerBoxStroke;
                    }
                    // Battery visibility, date format, 24-hour flag and time speech finish the
                    // branch as direct writes with no mode check. The date format key is
                    // "dateformatEmoji", with a lowercase f.
                    boolean isShowBatteryEm = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isshowBatteryEmoji", false);
                    ClockSettings.emojiShowBattery = isShowBatteryEm;
                    String dateFormatEmoji = PrefsReader.getString(context, "TalnoRenPref", 0, "dateformatEmoji", "");
                    ClockSettings.emojiDateFormat = dateFormatEmoji;
                    boolean is24Emoji = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Emoji", false);
                    ClockSettings.emojiIs24 = is24Emoji;
                    boolean isTimeSpeechEm = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechEmoji", false);
                    ClockSettings.isTimeSpeechEmoji = isTimeSpeechEm;
                } else if (ClockCatalog.isServiceRunning(context, GartaVoService2.class)) {
                    // Emoji restore for GartaVoService2. Apart from clock type, background
                    // and date format, every emoji field below is behind a mode switch. In mode 21
                    // the bounds, colours, fonts and flags keep their previous values.
                    PrefsHelper prefsHelper3 = ClockSettingsDefaults.prefsHelper;
                    // Clock type and background colour use setters in every mode. From clockLeft
                    // through time speech, only the date format setter runs outside a mode switch.
                    prefsHelper3.setClockType(PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue));
                    ClockSettingsDefaults.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettingsDefaults.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettingsDefaults.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    String backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    prefsHelper3.setBackgroundColor(backgroundColor);
                    String backgroundPicUri13 = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettingsDefaults.backgroundPicUri = backgroundPicUri13;
                    // The generic clockLeft value is read into a local whether or not it will be
                    // stored.
                    int emojiClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0);
                    // In mode 21 the value is not stored here; only ShapeDefaults is touched
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockLeft = emojiClockLeft;
                    }
                    int emojiClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0);
                    // prefsHelper3.mode is read again for each of these switches.
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockTop = emojiClockTop;
                    }
                    int emojiClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockRight = emojiClockRight;
                    }
                    int emojiClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockBottom = emojiClockBottom;
                    }
                    int emojiClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockWidth = emojiClockWidth;
                    }
                    int emojiClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockHeight = emojiClockHeight;
                    }
                    // X and Y are widened to float here. A stored clockX of 150 becomes 150.0f in
                    // ClockSettingsDefaults.emojiClockX, while the GartaVoService emoji branch
                    // keeps 150 as an int.
                    float emojiClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockX = emojiClockX;
                    }
                    float emojiClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockY = emojiClockY;
                    }
                    int emojiCategory = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiCategory", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiCategory = emojiCategory;
                    }
                    int emojiPath = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiPath", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiPath = emojiPath;
                    }
                    int timeBackgroundColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimebackgroundColor", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiTimeBackgroundColor = timeBackgroundColor;
                    }
                    int timeTextColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimeTextColor", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiTimeTextColor = timeTextColor;
                    }
                    boolean isCircle = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("emojiIsCircle", false);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiIsCircle = isCircle;
                    }
                    int boundaryColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBoundaryColor", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiBoundaryColor = boundaryColor;
                    }
                    int timeFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojitimeFontname", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiTimeFontName = timeFontName;
                    }
                    int dateFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojidateFontname", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiDateFontName = dateFontName;
                    }
                    // The time and date font sizes are widened to float in this holder. The
                    // GartaVoService emoji branch stores the same keys as ints.
                    float timeFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimeFontsize", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiTimeFontSize = timeFontSize;
                    }
                    float dateFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojidateFontsize", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiDateFontSize = dateFontSize;
                    }
                    int clockDateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiClockDateColor", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiClockDateColor = clockDateColor;
                    }
                    // The box size is a float in both holders, widened from the int returned by
                    // getInt.
                    float boxesSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBoxessize", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiBoxesSize = boxesSize;
                    }
                    int batteryFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBatteryFontname", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiBatteryFontName = batteryFontName;
                    }
                    // The battery font size becomes a float here, while the GartaVoService emoji
                    // branch stores it as an int.
                    float batteryFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBatteryFontsize", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiBatteryFontSize = batteryFontSize;
                    }
                    int batteryColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiBatteryColor", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiBatteryColor = batteryColor;
                    }
                    float timeCorner = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiTimeCorner", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiTimeCorner = timeCorner;
                    }
                    // The outer box radius is a gated direct field write here. The GartaVoService
                    // emoji branch instead sets it through a setter in every mode.
                    int outerBoxRadius = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiOuterBoxRadius", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiOuterBoxRadius = outerBoxRadius;
                    }
                    int outerBoxStroke = context.getSharedPreferences("TalnoRenPref", 0).getInt("emojiOuterBoxStroke", 0);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.emojiOuterBoxStroke = outerBoxStroke;
                    }
                    boolean isShowBatteryEm = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isshowBatteryEmoji", false);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.isShowBatteryEmoji = isShowBatteryEm;
                    }
                    // The date format setter is the only emoji value after the background that
                    // runs in every mode.
                    String dateFormatEmoji = PrefsReader.getString(context, "TalnoRenPref", 0, "dateformatEmoji", "");
                    prefsHelper3.setDateFormatEmoji(dateFormatEmoji);
                    boolean is24Emoji = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Emoji", false);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.is24Emoji = is24Emoji;
                    }
                    boolean isTimeSpeechEm = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechEmoji", false);
                    switch (prefsHelper3.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.isTimeSpeechEmoji = isTimeSpeechEm;
                    }
                }
            } else if (AppUtilsKt.areEqual(clockTyper, "edge")) {
                ClockCatalog catalog = ClockCatalog.INSTANCE;
                // Edge restore for GartaVoService. Only isLeftEdge and isShowBatteryEdge
                // are gated by mode. All other edge fields are written directly.
                if (ClockCatalog.isServiceRunning(context, GartaVoService.class)) {
                    // clockSettings is used in this branch only to read its mode field. No setter
                    // is called, so every stored edge value is a direct ClockSettings write.
                    SettingsHelper clockSettings = ClockSettings.settingsHelper;
                    String clockType3 = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    ClockSettings.clockType = clockType3;
                    ClockSettings.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettings.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettings.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    ClockSettings.backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    String backgroundPicUri2 = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettings.backgroundPicUri = backgroundPicUri2;
                    ClockSettings.edgeClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0);
                    ClockSettings.edgeClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0);
                    ClockSettings.edgeClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0);
                    ClockSettings.edgeClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0);
                    ClockSettings.edgeClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0);
                    ClockSettings.edgeClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0);
                    ClockSettings.edgeClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0);
                    ClockSettings.edgeClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0);
                    // isLeftEdge is read in every mode and stored into ClockSettings.edgeLeftEdge
                    // only outside mode 21. The key and the field carry different names.
                    boolean isLeftEdge = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isLeftEdge", false);
                    // In mode 21 the value is not stored here; only SharedFlags is touched
                    switch (clockSettings.mode) {
                        case 21: {
                            SettingsHelper flagsHelper = SharedFlags.settingsHelper;
                            break;
                        }
                        default:
                            ClockSettings.edgeLeftEdge = isLeftEdge;
                    }
                    // The edge style keys timeTextColor, timeBackgroundColor,
                    // timeBackgroundResource, timeFontsize, timeFontname, dateTextColor,
                    // dateBackgroundResource, dateFontsize and dateFontname have no edge prefix.
                    // In this receiver, only the two edge branches read them.
                    int rawEdgeCategory = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeCategory", 0);
                    ClockSettings.edgeCategory = rawEdgeCategory;
                    int edgeTimeTextColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeTextColor", 0);
                    ClockSettings.edgeTimeTextColor = edgeTimeTextColor;
                    // Time has both a background colour and a background resource. Date has only a
                    // background resource; no date background colour is read.
                    int edgeTimeBdColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeBackgroundColor", 0);
                    ClockSettings.edgeTimeBackgroundColor = edgeTimeBdColor;
                    int edgeTimeBdResource = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeBackgroundResource", 0);
                    ClockSettings.edgeTimeBackgroundResource = edgeTimeBdResource;
                    int edgeTimeFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeFontsize", 0);
                    ClockSettings.edgeTimeFontSize = edgeTimeFontSize;
                    int edgeTimeFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeFontname", 0);
                    ClockSettings.edgeTimeFontName = edgeTimeFontName;
                    int edgeDateTextColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateTextColor", 0);
                    ClockSettings.edgeDateTextColor = edgeDateTextColor;
                    int edgeDateBdResource = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateBackgroundResource", 0);
                    ClockSettings.edgeDateBackgroundResource = edgeDateBdResource;
                    int edgeDateFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateFontsize", 0);
                    ClockSettings.edgeDateFontSize = edgeDateFontSize;
                    int edgeDateFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateFontname", 0);
                    ClockSettings.edgeDateFontName = edgeDateFontName;
                    // The battery font and colour keys do carry an edge prefix, unlike the time
                    // and date style keys above.
                    int edgeBatteryFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeBatteryFontname", 0);
                    ClockSettings.edgeBatteryFontName = edgeBatteryFontName;
                    int edgeBatteryFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeBatteryFontsize", 0);
                    ClockSettings.edgeBatteryFontSize = edgeBatteryFontSize;
                    int edgeBatteryColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeBatteryColor", 0);
                    ClockSettings.edgeBatteryColor = edgeBatteryColor;
                    // The date format key is "dateformatEdge", with a lowercase f. The 24-hour
                    // flag after it is a direct write with no mode check.
                    String dateFormatEdge = PrefsReader.getString(context, "TalnoRenPref", 0, "dateformatEdge", "");
                    ClockSettings.edgeDateFormat = dateFormatEdge;
                    boolean is24Edge = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Edge", false);
                    ClockSettings.edgeIs24 = is24Edge;
                    boolean isShowBatteryEg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isshowBatteryEdge", false);
                    switch (clockSettings.mode) {
                        case 21: {
                            SettingsHelper flagsHelper = SharedFlags.settingsHelper;
                            break;
                        }
                        default:
                            ClockSettings.edgeShowBattery = isShowBatteryEg;
                    }
                    boolean isTimeSpeechEg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechEdge", false);
                    ClockSettings.isTimeSpeechEdge = isTimeSpeechEg;
                    // The battery background colour is read from "bateryBackgroundColor", while
                    // the resource key is "batteryBackgroundResource". Each read must match the
                    // key its writer used, so changing one spelling here alone would make that
                    // read return 0.
                    int batteryBdColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("bateryBackgroundColor", 0);
                    ClockSettings.edgeBatteryBackgroundColor = batteryBdColor;
                    int batteryBdResource = context.getSharedPreferences("TalnoRenPref", 0).getInt("batteryBackgroundResource", 0);
                    ClockSettings.edgeBatteryBackgroundResource = batteryBdResource;
                } else if (ClockCatalog.isServiceRunning(context, GartaVoService2.class)) {
                    // Edge restore for GartaVoService2. Every edge field from the bounds
                    // through the battery background resource is gated by mode, except the date
                    // format setter and the battery background colour.
                    PrefsHelper prefsHelper4 = ClockSettingsDefaults.prefsHelper;
                    // Clock type and background colour are set through prefsHelper4 setters, then
                    // most edge values follow as gated direct writes, the same shape as the emoji
                    // GartaVoService2 path.
                    String clockType3 = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    prefsHelper4.setClockType(clockType3);
                    ClockSettingsDefaults.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettingsDefaults.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettingsDefaults.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    String backgroundColor2 = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    prefsHelper4.setBackgroundColor(backgroundColor2);
                    String backgroundPicUri4 = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettingsDefaults.backgroundPicUri = backgroundPicUri4;
                    int edgeClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0);
                    // In mode 21 the value is not stored here; only ShapeDefaults is touched
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockLeft = edgeClockLeft;
                    }
                    int edgeClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockTop = edgeClockTop;
                    }
                    int edgeClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockRight = edgeClockRight;
                    }
                    int edgeClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockBottom = edgeClockBottom;
                    }
                    int edgeClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockWidth = edgeClockWidth;
                    }
                    int edgeClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockHeight = edgeClockHeight;
                    }
                    // X and Y widen to float here. For example, a stored clockY of 300 becomes
                    // 300.0f.
                    float edgeClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockX = edgeClockX;
                    }
                    float edgeClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeClockY = edgeClockY;
                    }
                    // The left-edge flag goes to ClockSettingsDefaults.isLeftEdge here, whereas
                    // the GartaVoService branch writes ClockSettings.edgeLeftEdge.
                    boolean isLeftEdge = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isLeftEdge", false);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.isLeftEdge = isLeftEdge;
                    }
                    int edgeCategory = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeCategory", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeCategory = edgeCategory;
                    }
                    int timeTextColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeTextColor", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeTimeTextColor = timeTextColor;
                    }
                    int timeBackgroundColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeBackgroundColor", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeTimeBackgroundColor = timeBackgroundColor;
                    }
                    int timeBackgroundResource = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeBackgroundResource", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeTimeBackgroundResource = timeBackgroundResource;
                    }
                    // The time font size is a float in this holder. The date and battery font
                    // sizes below are widened the same way, while the font names stay ints.
                    float timeFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeFontsize", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeTimeFontSize = timeFontSize;
                    }
                    int timeFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("timeFontname", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeTimeFontName = timeFontName;
                    }
                    int dateTextColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateTextColor", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeDateTextColor = dateTextColor;
                    }
                    int dateBackgroundResource = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateBackgroundResource", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeDateBackgroundResource = dateBackgroundResource;
                    }
                    float dateFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateFontsize", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeDateFontSize = dateFontSize;
                    }
                    int dateFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("dateFontname", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeDateFontName = dateFontName;
                    }
                    int batteryFontName = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeBatteryFontname", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeBatteryFontName = batteryFontName;
                    }
                    float batteryFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeBatteryFontsize", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeBatteryFontSize = batteryFontSize;
                    }
                    int batteryColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("edgeBatteryColor", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeBatteryColor = batteryColor;
                    }
                    // The edge date format setter runs in every mode, outside any switch.
                    String dateFormatEdge = PrefsReader.getString(context, "TalnoRenPref", 0, "dateformatEdge", "");
                    prefsHelper4.setDateFormatEdge(dateFormatEdge);
                    boolean is24Edge = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Edge", false);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.is24Edge = is24Edge;
                    }
                    boolean isShowBatteryEg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isshowBatteryEdge", false);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.isShowBatteryEdge = isShowBatteryEg;
                    }
                    boolean isTimeSpeechEg = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechEdge", false);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.isTimeSpeechEdge = isTimeSpeechEg;
                    }
                    // Read from bateryBackgroundColor, the same spelling the GartaVoService edge
                    // branch uses, and stored whatever the mode.
                    int batteryBdColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("bateryBackgroundColor", 0);
                    ClockSettingsDefaults.edgeBatteryBackgroundColor = batteryBdColor;
                    int batteryBdResource = context.getSharedPreferences("TalnoRenPref", 0).getInt("batteryBackgroundResource", 0);
                    switch (prefsHelper4.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.edgeBatteryBackgroundResource = batteryBdResource;
                    }
                }
            } else if (AppUtilsKt.areEqual(clockTyper, "singlePicture")) {
                ClockCatalog catalog = ClockCatalog.INSTANCE;
                // On GartaVoService, singlePicture writes the digital-prefixed ClockSettings
                // fields that the digital branch fills. It then adds three font sizes and a
                // separate date format key of its own.
                if (ClockCatalog.isServiceRunning(context, GartaVoService.class)) {
                    SettingsHelper clockSettings = ClockSettings.settingsHelper;
                    String clockTyper3 = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    ClockSettings.clockType = clockTyper3;
                    ClockSettings.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettings.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettings.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    ClockSettings.backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    String backgroundPicUri5 = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettings.backgroundPicUri = backgroundPicUri5;
                    ClockSettings.digitalClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0);
                    ClockSettings.digitalClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0);
                    ClockSettings.digitalClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0);
                    ClockSettings.digitalClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0);
                    ClockSettings.digitalClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0);
                    ClockSettings.digitalClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0);
                    ClockSettings.digitalClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0);
                    ClockSettings.digitalClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0);
                    ClockSettings.digitalTimeColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0);
                    ClockSettings.digitalDateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0);
                    int dateFont = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalFont", 0);
                    ClockSettings.digitalFont = dateFont;
                    // The date and time fonts here use defaultValue rather than a literal "". Both
                    // are empty strings, so a missing key gives the same result as in the digital
                    // branch.
                    String dateFont2 = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalDateFont", defaultValue);
                    ClockSettings.digitalDateFont = dateFont2;
                    String timeFont = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalTimeFont", defaultValue);
                    ClockSettings.digitalTimeFont = timeFont;
                    int dateColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0);
                    ClockSettings.digitalDateColor = dateColor;
                    int dateTimeColor = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0);
                    ClockSettings.digitalTimeColor = dateTimeColor;
                    boolean is24 = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Digital", false);
                    clockSettings.setIs24Digital(is24);
                    // The three font sizes are ints in ClockSettings, while the GartaVoService2
                    // singlePicture path widens the same keys to float. The keys spell day and
                    // date in lowercase (digitaldayFontsize, digitaldateFontsize) but Time with a
                    // capital T.
                    int fontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldayFontsize", 0);
                    ClockSettings.digitalDayFontSize = fontSize;
                    int fontSize2 = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldateFontsize", 0);
                    ClockSettings.digitalDateFontSize = fontSize2;
                    int fontSize3 = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeFontsize", 0);
                    ClockSettings.digitalTimeFontSize = fontSize3;
                    // Only the singlePicture paths read the key digitalDateformatSingleClock. In
                    // this branch the value lands in ClockSettings.digitalDateFormat.
                    String dateFormat = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalDateformatSingleClock", defaultValue);
                    ClockSettings.digitalDateFormat = dateFormat;
                    // Time speech shares the isTimeSpeechDigital key with the digital branch, so
                    // both types restore the same saved flag.
                    boolean isTimeSpeech = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechDigital", false);
                    ClockSettings.isTimeSpeechDigital = isTimeSpeech;
                } else if (ClockCatalog.isServiceRunning(context, GartaVoService2.class)) {
                    // singlePicture restore for GartaVoService2. Position, colours, fonts,
                    // the 24-hour flag and time speech are set in every mode. Only the three font
                    // sizes and the date format are gated.
                    PrefsHelper prefsHelper5 = ClockSettingsDefaults.prefsHelper;
                    String clockTyper3 = PrefsReader.getString(context, "TalnoRenPref", 0, key, defaultValue);
                    prefsHelper5.setClockType(clockTyper3);
                    ClockSettingsDefaults.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
                    ClockSettingsDefaults.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
                    ClockSettingsDefaults.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
                    String colorBackground = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
                    prefsHelper5.setBackgroundColor(colorBackground);
                    String backPicture = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", defaultValue);
                    ClockSettingsDefaults.backgroundPicUri = backPicture;
                    // Bounds, position, colours and fonts use the same digital setters as the
                    // digital GartaVoService2 path. All of them run in every mode.
                    prefsHelper5.setDigitalClockLeft(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockLeft", 0));
                    prefsHelper5.setDigitalClockTop(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockTop", 0));
                    prefsHelper5.setDigitalClockRight(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockRight", 0));
                    prefsHelper5.setDigitalClockBottom(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockBottom", 0));
                    prefsHelper5.setDigitalClockWidth(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockWidth", 0));
                    prefsHelper5.setDigitalClockHeight(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockHeight", 0));
                    prefsHelper5.setDigitalClockX(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockX", 0));
                    prefsHelper5.setDigitalClockY(context.getSharedPreferences("TalnoRenPref", 0).getInt("clockY", 0));
                    prefsHelper5.setDigitalTimeColor(context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0));
                    prefsHelper5.setDigitalClockDateColor(context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0));
                    prefsHelper5.setDigitalFont(context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalFont", 0));
                    prefsHelper5.setDigitalDateFont(PrefsReader.getString(context, "TalnoRenPref", 0, "digitalDateFont", defaultValue));
                    prefsHelper5.setDigitalTimeFont(PrefsReader.getString(context, "TalnoRenPref", 0, "digitalTimeFont", defaultValue));
                    prefsHelper5.setDigitalClockDateColor(context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalClockDateColor", 0));
                    prefsHelper5.setDigitalTimeColor(context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeColor", 0));
                    prefsHelper5.setIs24Digital(context.getSharedPreferences("TalnoRenPref", 0).getBoolean("is24Digital", false));
                    // The day font size is widened to float. For example, a stored 18 becomes
                    // 18.0f in ClockSettingsDefaults.digitalDayFontSize, unless mode is 21.
                    float dayFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldayFontsize", 0);
                    // In mode 21 the value is not stored here; only ShapeDefaults is touched
                    switch (prefsHelper5.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.digitalDayFontSize = dayFontSize;
                    }
                    float dateFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitaldateFontsize", 0);
                    switch (prefsHelper5.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.digitalDateFontSize = dateFontSize;
                    }
                    float timeFontSize = context.getSharedPreferences("TalnoRenPref", 0).getInt("digitalTimeFontsize", 0);
                    switch (prefsHelper5.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.digitalTimeFontSize = timeFontSize;
                    }
                    // In this holder the format goes to digitalDateFormatSingleClock, a separate
                    // field from the digitalDateFormat field written by the GartaVoService branch.
                    String stringChanged = PrefsReader.getString(context, "TalnoRenPref", 0, "digitalDateformatSingleClock", defaultValue);
                    switch (prefsHelper5.mode) {
                        case 21: {
                            PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                            break;
                        }
                        default:
                            ClockSettingsDefaults.digitalDateFormatSingleClock = stringChanged;
                    }
                    // Time speech uses the setter and runs in every mode, after all the gated
                    // values.
                    boolean isTimeSpeech = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("isTimeSpeechDigital", false);
                    prefsHelper5.setIsTimeSpeechDigital(isTimeSpeech);
                }
            } else if (AppUtilsKt.areEqual(clockTyper, "neon")) {
                // Neon and text are restored by static helpers that take only the context. They do
                // not use key, defaultValue or clockTyper, and they read clockType again
                // themselves.
                restoreNeonSettings(context);
            } else if (AppUtilsKt.areEqual(clockTyper, "text")) {
                restoreTextClockSettings(context);
            }
        }

        // Reached for every boot-completed intent, whichever clock type matched and also when none
        // did, so the service switches are checked even when no settings were restored.
        AppUtilsKt.requireNonNull(context);
        // A SaveValuePreferences object is built from the context, and its isEnabled lookups
        // decide the two service starts below.
        SaveValuePreferences prefs2 = new SaveValuePreferences(context);
        // The overlay and always-on switches live in SaveValuePreferences, not in
        // "TalnoRenPref". They are checked independently, so both services can be
        // started in one boot.
        if (prefs2.isEnabled("overlayservice")) {
            AppUtilsKt.startServiceIfNotRunning(context, OverLayService.class);
        }
        if (prefs2.isEnabled("alwaysonservice")) {
            AppUtilsKt.startServiceIfNotRunning(context, AlwaysOnService.class);
            // Runs only when the always-on switch is enabled, after the start request for
            // AlwaysOnService. Like the analog tasks, it is wrapped by withTryCatch.
            AppUtils.withTryCatch(null, new androidx.fragment.app.n_2(prefs2, context, this, 3), 3);
        }
    }

    /**
     * Restores neon settings for whichever wallpaper service is running, checking
     * GartaVoService first. It reads clockType itself, so it does not rely on onReceive's
     * local values. Neon uses its own prefixed keys (neonClockLeft and so on), so its position is
     * not shared with the generic clockLeft keys. If neither service runs, nothing is set.
     */
    public static void restoreNeonSettings(Context context) {
        ClockCatalog catalog = ClockCatalog.INSTANCE;
        if (ClockCatalog.isServiceRunning(context, GartaVoService.class)) {
            SettingsHelper clockSettings = ClockSettings.settingsHelper;
            // No mode check or setter is used for neon on GartaVoService; every value is a direct
            // ClockSettings write.
            ClockSettings.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
            ClockSettings.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
            ClockSettings.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
            ClockSettings.backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
            ClockSettings.backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", "");
            // Here clockType is stored after the background values, while the inline branches
            // store it first. The keys read are independent, so the order does not change the
            // values.
            ClockSettings.clockType = PrefsReader.getString(context, "TalnoRenPref", 0, "clockType", "");
            // loadNeonDetails builds the neon style object from the context, and the result is
            // stored as ClockSettings.neonStyle.
            ClockSettings.neonStyle = PrefsHelper.loadNeonDetails(context);
            ClockSettings.neonClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockLeft", 0);
            ClockSettings.neonClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockRight", 0);
            ClockSettings.neonClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockTop", 0);
            ClockSettings.neonClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockBottom", 0);
            // X and Y stay ints in this holder. The order read is left, right, top, bottom, then
            // X, Y, width and height, all from neon-prefixed keys.
            ClockSettings.neonClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockX", 0);
            ClockSettings.neonClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockY", 0);
            ClockSettings.neonClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockWidth", 0);
            ClockSettings.neonClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockHeight", 0);
            ClockSettings.neonIsTimeSpeech = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("neonIsTimeSpeech", false);
        } else if (ClockCatalog.isServiceRunning(context, GartaVoService2.class)) {
            // On GartaVoService2, the background colour and clock type go through setters in every
            // mode. After the clock type, every neon value is behind a mode switch.
            PrefsHelper prefsHelper = ClockSettingsDefaults.prefsHelper;
            ClockSettingsDefaults.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
            ClockSettingsDefaults.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
            ClockSettingsDefaults.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
            String backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
            prefsHelper.setBackgroundColor(backgroundColor);
            String backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", "");
            ClockSettingsDefaults.backgroundPicUri = backgroundPicUri;
            String clockType = PrefsReader.getString(context, "TalnoRenPref", 0, "clockType", "");
            prefsHelper.setClockType(clockType);
            // Loaded in every mode. In mode 21 the loaded object is dropped and
            // ClockSettingsDefaults.neonClockDetails keeps its previous value.
            NeonClockDetails neonDetails = PrefsHelper.loadNeonDetails(context);
            // In mode 21 the value is not stored here; only ShapeDefaults is touched
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockDetails = neonDetails;
            }
            int neonClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockLeft", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockLeft = neonClockLeft;
            }
            int neonClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockRight", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockRight = neonClockRight;
            }
            int neonClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockTop", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockTop = neonClockTop;
            }
            int neonClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockBottom", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockBottom = neonClockBottom;
            }
            // X is widened to float, so a stored 200 becomes 200.0f. Y below is handled the same
            // way.
            float neonClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockX", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockX = neonClockX;
            }
            float neonClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockY", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockY = neonClockY;
            }
            // Width and height stay ints in this holder, even though X and Y above are floats.
            int neonClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockWidth", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockWidth = neonClockWidth;
            }
            int neonClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("neonClockHeight", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonClockHeight = neonClockHeight;
            }
            // Neon time speech comes from its own neonIsTimeSpeech key, not from any of the
            // per-type time-speech keys read in onReceive.
            boolean neonIsTimeSpeech = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("neonIsTimeSpeech", false);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.neonIsTimeSpeech = neonIsTimeSpeech;
            }
        }
    }

    /**
     * Restores text-clock settings for whichever wallpaper service is running, checking
     * GartaVoService first. It reads clockType itself and uses textClock-prefixed keys, so
     * text position is independent of the generic clockLeft keys. Unlike neon, no time-speech flag
     * is restored. If neither service runs, nothing is set.
     */
    public static void restoreTextClockSettings(Context context) {
        ClockCatalog catalog = ClockCatalog.INSTANCE;
        if (ClockCatalog.isServiceRunning(context, GartaVoService.class)) {
            SettingsHelper clockSettings = ClockSettings.settingsHelper;
            // All text values on GartaVoService are direct ClockSettings writes, with no mode
            // check and no setter.
            ClockSettings.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
            ClockSettings.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
            ClockSettings.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
            ClockSettings.backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
            ClockSettings.backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", "");
            ClockSettings.clockType = PrefsReader.getString(context, "TalnoRenPref", 0, "clockType", "");
            // loadTextClockDetails returns the text style object, which is stored as
            // ClockSettings.textStyle.
            ClockSettings.textStyle = PrefsHelper.loadTextClockDetails(context);
            ClockSettings.textClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockLeft", 0);
            ClockSettings.textClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockRight", 0);
            ClockSettings.textClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockTop", 0);
            ClockSettings.textClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockBottom", 0);
            // X and Y stay ints in ClockSettings, as do width and height. All come from
            // textClock-prefixed keys with a 0 default.
            ClockSettings.textClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockX", 0);
            ClockSettings.textClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockY", 0);
            ClockSettings.textClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockWidth", 0);
            ClockSettings.textClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockHeight", 0);
        } else if (ClockCatalog.isServiceRunning(context, GartaVoService2.class)) {
            // The background colour and clock type use setters in every mode. Every text value
            // after the clock type is gated by prefsHelper.mode.
            PrefsHelper prefsHelper = ClockSettingsDefaults.prefsHelper;
            ClockSettingsDefaults.isBackgroundColorChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundcolorChange", false);
            ClockSettingsDefaults.isBackgroundPicChange = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicChange", false);
            ClockSettingsDefaults.isBackgroundPicAppBitmap = context.getSharedPreferences("TalnoRenPref", 0).getBoolean("backgroundpicAppBitmap", false);
            String backgroundColor = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundcolor", "");
            prefsHelper.setBackgroundColor(backgroundColor);
            String backgroundPicUri = PrefsReader.getString(context, "TalnoRenPref", 0, "backgroundpicuri", "");
            ClockSettingsDefaults.backgroundPicUri = backgroundPicUri;
            String clockType = PrefsReader.getString(context, "TalnoRenPref", 0, "clockType", "");
            prefsHelper.setClockType(clockType);
            // Loaded in every mode. In mode 21 ClockSettingsDefaults.textClockDetails is not
            // replaced.
            TextClockDetail textDetails = PrefsHelper.loadTextClockDetails(context);
            // In mode 21 the value is not stored here; only ShapeDefaults is touched
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockDetails = textDetails;
            }
            int textClockLeft = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockLeft", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockLeft = textClockLeft;
            }
            int textClockRight = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockRight", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockRight = textClockRight;
            }
            int textClockTop = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockTop", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockTop = textClockTop;
            }
            int textClockBottom = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockBottom", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockBottom = textClockBottom;
            }
            // X and Y are widened from int to float. For example, a stored 120 becomes 120.0f.
            float textClockX = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockX", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockX = textClockX;
            }
            float textClockY = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockY", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockY = textClockY;
            }
            // Width and height stay ints here even though X and Y above are floats. Height is the
            // last value this method restores.
            int textClockWidth = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockWidth", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockWidth = textClockWidth;
            }
            int textClockHeight = context.getSharedPreferences("TalnoRenPref", 0).getInt("textClockHeight", 0);
            switch (prefsHelper.mode) {
                case 21: {
                    PrefsHelper shapePrefs = ShapeDefaults.prefsHelper;
                    break;
                }
                default:
                    ClockSettingsDefaults.textClockHeight = textClockHeight;
            }
        }
    }
}
