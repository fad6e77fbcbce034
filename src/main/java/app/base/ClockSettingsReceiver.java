/*
 * Saves the current clock setup, read from the public statics of app.util2.ClockSettings, into
 * stored preferences, and reacts to broadcasts by handing work to an AlarmCallback.
 * pushClockSettings first writes the background values for every clock type, then compares
 * clockType with seven labels: analog, digital, emoji, edge, singlePicture, neon and text. The
 * labels all differ, so at most one branch runs, and an unmatched type writes only the background
 * and clockType entries. Most values go through their own writer task, launched on a scope built
 * over Dispatchers.IO, while neon and text also write a JSON string straight into
 * SharedPreferences. The analog, digital, emoji, edge and singlePicture branches share the
 * clockLeft through clockY keys, so those keys hold the layout of whichever type was pushed last,
 * while neon and text use their own prefixed keys.
 */
package app.base;

import app.json.ParcelableState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.Dispatchers;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.ClockDefaults;
import app.util2.CoroutineRunner;
import app.prefs.ClockSettings;
import app.prefs.PrefsHelper;
import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;
import app.strings.StringUtils;
import app.work.CoroutineScopes;
import app.writers.BooleanSettingWriter;
import app.writers.IntSettingWriter;
import app.writers.PreferenceWriterWithValue;
import kotlinx.coroutines.CoroutineDispatcher;
import coroutine.CoroutineLauncher;

/**
 * A receiver whose instance method handles delivered broadcasts, while the static
 * pushClockSettings needs no receiver instance and can be called from anywhere that has a Context.
 */
public final class ClockSettingsReceiver extends BroadcastReceiver {
    /**
     * The settings holder this class reads its values from, by the name its code uses: the public
     * statics of app.util2.ClockSettings (inherited, so AppUtils.clockType is ClockSettings.clockType).
     */
    private abstract static class AppUtils extends app.util2.ClockSettings {
    }

    /**
     * Instance field, so each receiver object has its own value and it does not carry over between
     * separate receiver instances.
     */
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * Static, so it outlives any one receiver instance and is shared by every instance in the
     * process.
     */
    public static ReceiverScope updateScope;
    /**
     * Static like its neighbours, so all receiver instances and callers in the process see and
     * change one shared value.
     */
    public static int pendingUpdateId;
    public static int pendingUpdateCount;
    /**
     * Static and shared process-wide. As a long it can hold a millisecond timestamp without
     * overflow.
     */
    public static long lastUpdateTime;
   /**
    * Writes the shared clock settings one key at a time. It takes a snapshot of the ClockSettings
    * object and the background-colour flag before the context check, then writes the common
    * background entries and clockType. After that it writes only the entries of the branch whose
    * label matches clockType. Values are read from the statics when each line runs, so a change
    * made by another thread partway through can mix old and new values across keys.
    */
   public static void pushClockSettings(Context context) {
      // The ClockSettings object is captured once here and later dereferenced for its type and its
      // 24-hour flag. It must be non-null for every clock type, because its type is read even when
      // no branch matches.
      ClockSettings clockSettings=AppUtils.clockSettings;
      boolean isBackgroundColor=AppUtils.isBackgroundColorChange;
     AppUtilsKt.checkParameterNotNull(context, "context");
      // One dispatcher serves every write, but a new scope is built for each launch. No scope or
      // job is kept, so nothing in this method can wait on or cancel the writes afterward.
      CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
      // The background entries come first and are written for every clock type, so switching type
      // never leaves them stale.
      CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "backgroundcolorChange", isBackgroundColor,null), 3);
      String backgroundColor=AppUtils.backgroundColor;
      CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "backgroundcolor",backgroundColor, null), 3);
      boolean isBackgroundPicChange=AppUtils.isBackgroundPicChange;
      CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "backgroundpicChange", isBackgroundPicChange,null), 3);
      boolean isBackgroundPicAppBitmap=AppUtils.isBackgroundPicAppBitmap;
      CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "backgroundpicAppBitmap", isBackgroundPicAppBitmap,null), 3);


      // The picture URI is passed on as it stands, with no check here, so a null or empty string
      // goes to the writer unchanged.
      String backgroundPicUri =AppUtils.backgroundPicUri;
      CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "backgroundpicuri", backgroundPicUri,null), 3);

      // clockType itself is always stored, even when it matches none of the branches below, so a
      // reader can tell which type's keys are current.
      String clockType=AppUtils.clockType;
         CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "clockType",clockType, null), 3);
         // Analog branch. It writes its layout into the shared clockLeft through clockY keys,
         // which replaces any layout stored there by another clock type.
         if (StringUtils.equalsIgnoreCase(AppUtils.clockType, "analog", true)) {
            // The tick-sound flag is read straight from the static rather than captured earlier
            // like the background values.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "clockTickSound", AppUtils.tickSound, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockLeft", AppUtils.clockLeft, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockTop", AppUtils.clockTop, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockRight", AppUtils.clockRight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockBottom", AppUtils.clockBottom, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockWidth", AppUtils.clockWidth, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockHeight", AppUtils.clockHeight, null), 3);
      // Unlike its neighbours, the style is saved by a direct call on the calling thread rather
      // than through a launched writer. It therefore runs in place, while the surrounding launched
      // writes may still be pending.
      PrefsHelper.saveStyle(context,AppUtils.clockStyle);


            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "showDate", AppUtils.showDate, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "showSecondHand", AppUtils.showSecondHand, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "smoothSeconds", AppUtils.isSmoothSeconds, null), 3);
            // The date font is stored as an int, so the value is an index or identifier rather
            // than a font name string.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "analogDatefont", AppUtils.analogDateFont, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "analogDateSize",AppUtils.analogDateSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "analogDateColor",AppUtils.dateColor, null), 3);
            // The key is used exactly as spelled, and any code reading this colour back must use
            // the same spelling.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "analogBateryColor",AppUtils.batteryColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "analogBatterySize", AppUtils.analogBatterySize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "analogBatteryfont",AppUtils.analogBatteryFont, null), 3);
            // The battery-visibility flag for analog is read from the showBatteryDate static and
            // stored under isShowBatteryAnalog.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isShowBatteryAnalog",AppUtils.showBatteryDate, null), 3);
            // The (int) cast narrows the position before it is stored. If the source is a float or
            // double, the fraction is dropped toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockX", (int) AppUtils.clockX, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockY", (int) AppUtils.clockY, null), 3);
            // The analog date format is a string stored under its own key, separate from the
            // format keys used by the emoji, edge and single-picture clocks.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "dateFormatAnalog", AppUtils.dateFormat, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechAnalog", AppUtils.isTimeSpeechAnalog, null), 3);
            // The picture clock's time colour (its screen's digital clock), under the single picture clock's key.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", AppUtils.digitalTimeColor, null), 3);



         }
         // Digital branch. It fills the shared clockLeft through clockY keys with the digitalClock
         // layout values, which are the same values the singlePicture branch writes.
         if (StringUtils.equalsIgnoreCase(AppUtils.clockType, "digital", true)) {
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockLeft", AppUtils.digitalClockLeft, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockTop", AppUtils.digitalClockTop, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockRight", AppUtils.digitalClockRight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockBottom", AppUtils.digitalClockBottom, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockWidth", AppUtils.digitalClockWidth, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockHeight",AppUtils.digitalClockHeight, null), 3);
            // The digital position is narrowed to int in the same way as in the analog branch, so
            // a fractional part is lost.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockX", (int) AppUtils.digitalClockX, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockY", (int) AppUtils.digitalClockY, null), 3);

            // The time and date colours written here are written again with the same fields
            // further down this branch. Since both writes carry the same value, the stored result
            // does not depend on which finishes last.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", AppUtils.digitalTimeColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", AppUtils.digitalClockDateColor, null), 3);
            // digitalFont is stored as an int after a cast, while the time and date fonts below
            // are stored through the string-valued writer.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalFont", (int) AppUtils.digitalFont, null), 3);

         // The clock design is stored only when the type is digital. The singlePicture branch does
         // not write it, even though it shares most of the digital values.
         CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "clockDesign", AppUtils.clockDesign, null), 3);
         CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalDateFont", AppUtils.digitalDateFont, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalTimeFont", AppUtils.digitalTimeFont, null), 3);
            // This repeats an earlier write of the date colour with the same field, so the final
            // stored value stays the same.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", AppUtils.digitalClockDateColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor",AppUtils.digitalTimeColor, null), 3);
            // The 24-hour flag comes from the captured ClockSettings object, not from a static
            // field, so that object must not be null when the type is digital.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "is24Digital",  clockSettings.isIs24HourFormat(), null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechDigital",  AppUtils.isTimeSpeechDigital , null), 3);
            // Battery visibility for digital has its own key, so it is kept apart from the analog,
            // emoji and edge battery flags.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isshowBatteryDigital",  AppUtils.isShowBatteryDigital , null), 3);


            // The day font goes through the string-valued writer, but the AM/PM and second-date
            // fonts that follow are stored as ints.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "digitaldayFont", AppUtils.digitalDayFont, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalClockAmpmFont", AppUtils.digitalClockAmpmFont, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalClockDayColor", AppUtils.digitalClockDayColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalClockAmpmColor", AppUtils.digitalClockAmpmColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitaldate2Font", AppUtils.digitalDate2Font, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitaldate2Color", AppUtils.digitalDate2Color, null), 3);




         }
         // settingsType is read here, before the emoji check, and is also used by the edge branch.
         // Reading it dereferences clockSettings whatever the clock type is.
         boolean isEmoji = StringUtils.equalsIgnoreCase(AppUtils.clockType, "emoji", true);
         int settingsType = clockSettings.type;
         // Emoji branch. Its face style, fonts, sizes and colours are stored under emoji-prefixed
         // keys, but its layout uses the shared clockLeft through clockY keys.
         if (isEmoji) {
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiCategory", AppUtils.emojiCategory, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiPath", AppUtils.emojiPath, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiTimebackgroundColor", AppUtils.emojiTimeBackgroundColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiTimeTextColor", AppUtils.emojiTimeTextColor, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "emojiIsCircle", AppUtils.isEmojiCircle, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiBoundaryColor", AppUtils.emojiBoundaryColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojitimeFontname", AppUtils.emojiTimeFontName, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojidateFontname", AppUtils.emojiDateFontName, null), 3);
            // The font size is cast to int before storing, so with a float source 18.5 is stored
            // as 18.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiTimeFontsize", (int) AppUtils.emojiTimeFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojidateFontsize", (int) AppUtils.emojiDateFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiClockDateColor", AppUtils.emojiClockDateColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiBoxessize", (int) AppUtils.emojiBoxesSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiBatteryFontname", AppUtils.emojiBatteryFontName, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiBatteryFontsize", (int) AppUtils.emojiBatteryFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiBatteryColor", AppUtils.emojiBatteryColor, null), 3);
            // The corner value is narrowed to int in the same way, so any fractional part is
            // dropped.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiTimeCorner", (int) AppUtils.emojiTimeCorner, null), 3);


            // settings type 21 takes the default radius instead of the user's one
            int outerBoxRadius;
            // Worked example: with settingsType 21 and a user radius of 30, the stored radius is
            // ClockDefaults.outerBoxRadius, while with any other type the 30 is stored.
            switch (settingsType) {
                case 21:
                    outerBoxRadius = ClockDefaults.outerBoxRadius;
                    break;
                default:
                    outerBoxRadius = AppUtils.emojiOuterBoxRadius;
                    break;
            }
            // This write sits after the switch, so whichever radius was chosen is stored under the
            // same key.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiOuterBoxRadius",outerBoxRadius, null), 3);


            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "emojiOuterBoxStroke", AppUtils.emojiOuterBoxStroke, null), 3);


            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isshowBatteryEmoji",  AppUtils.isShowBatteryEmoji , null), 3);


            // The emoji date format is a string under its own key, independent of the analog and
            // edge formats.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "dateformatEmoji", AppUtils.dateFormatEmoji, null), 3);
            // settings type 21 always stores the 12-hour format
            boolean is24Emoji;
            // Worked example: with settingsType 21, is24Emoji is stored as false even if the user
            // chose 24-hour. For any other type, the AppUtils.is24Emoji value is stored.
            switch (settingsType) {
                case 21:
                    {
                        // This lookup does not affect the result for type 21: only the false
                        // assigned on the next line is stored.
                        ClockSettings defaultSettings = ClockDefaults.clockSettings;
                        is24Emoji = false;
                        break;
                    }
                default:
                    is24Emoji = AppUtils.is24Emoji;
                    break;
            }
            // The chosen flag is stored after the switch, so both cases end up under the same
            // is24Emoji key.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "is24Emoji",  is24Emoji, null), 3);

            // The emoji layout overwrites the shared layout keys, so reading clockLeft is only
            // meaningful together with the stored clockType.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockLeft", AppUtils.emojiClockLeft, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockTop", AppUtils.emojiClockTop, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockRight", AppUtils.emojiClockRight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockBottom", AppUtils.emojiClockBottom, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockWidth", AppUtils.emojiClockWidth, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockHeight",AppUtils.emojiClockHeight, null), 3);
            // The emoji position is cast to int like the other positions, so fractions are dropped
            // toward zero.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockX", (int) AppUtils.emojiClockX, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockY", (int) AppUtils.emojiClockY, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechEmoji",  AppUtils.isTimeSpeechEmoji , null), 3);


         }
         // Edge branch. Its text, background and font values use generic keys such as
         // timeTextColor and dateFontname, which no other branch shown here writes.
         if (StringUtils.equalsIgnoreCase(AppUtils.clockType, "edge", true)) {

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechEdge",  AppUtils.isTimeSpeechEdge , null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isLeftEdge",  AppUtils.isLeftEdge , null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "edgeCategory", AppUtils.edgeCategory, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "timeTextColor", AppUtils.timeTextColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "timeBackgroundColor", AppUtils.timeBackgroundColor, null), 3);
            // Background resources are stored as ints alongside the background colours, and both
            // are kept under separate keys.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "timeBackgroundResource", AppUtils.timeBackgroundResource, null), 3);
            // The time font size is cast to int before storing, so a fractional size loses its
            // fraction.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "timeFontsize", (int)AppUtils.timeFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "timeFontname", AppUtils.timeFontName, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "dateTextColor",AppUtils.dateTextColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "dateBackgroundResource",AppUtils.dateBackgroundResource, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "dateFontsize", (int)AppUtils.dateFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "dateFontname", AppUtils.dateFontName, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "edgeBatteryFontname", AppUtils.edgeBatteryFontName, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "edgeBatteryFontsize", (int)AppUtils.edgeBatteryFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "edgeBatteryColor", AppUtils.edgeBatteryColor, null), 3);


            // The edge date format has its own string key, separate from the analog and emoji
            // formats.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "dateformatEdge",AppUtils.dateFormatEdge , null), 3);
            // settings type 21 always stores the 12-hour format
            boolean is24Edge;
            // Worked example: with settingsType 21, is24Edge is stored as false. For any other
            // type, the AppUtils.is24Edge value is stored.
            switch (settingsType) {
                case 21:
                    {
                        // As in the emoji branch, this lookup has no effect on the flag that gets
                        // stored.
                        ClockSettings defaultSettings = ClockDefaults.clockSettings;
                        is24Edge = false;
                        break;
                    }
                default:
                    is24Edge = AppUtils.is24Edge;
                    break;
            }
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "is24Edge",   is24Edge, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isshowBatteryEdge",  AppUtils.isShowBatteryEdge , null), 3);
            // The battery background colour is stored under the key exactly as spelled, which
            // differs from the batteryBackgroundResource key on the next line.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "bateryBackgroundColor",AppUtils.batteryBackgroundColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "batteryBackgroundResource",AppUtils.batteryBackgroundResource, null), 3);


            // The edge layout values replace whatever layout another type left in the shared
            // clockLeft through clockY keys.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockLeft",  AppUtils.edgeClockLeft, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockTop",  AppUtils.edgeClockTop, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockRight", AppUtils.edgeClockRight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockBottom", AppUtils.edgeClockBottom, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockWidth", AppUtils.edgeClockWidth, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockHeight", AppUtils.edgeClockHeight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockX", (int) AppUtils.edgeClockX, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockY", (int) AppUtils.edgeClockY, null), 3);


         }

        // Single-picture branch. It reuses the digital layout, colours and fonts under the same
        // keys the digital branch uses, so both types store identical values there.
        if (StringUtils.equalsIgnoreCase(AppUtils.clockType, "singlePicture", true)) {
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockLeft", AppUtils.digitalClockLeft, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockTop", AppUtils.digitalClockTop, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockRight", AppUtils.digitalClockRight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockBottom", AppUtils.digitalClockBottom, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockWidth", AppUtils.digitalClockWidth, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockHeight",AppUtils.digitalClockHeight, null), 3);
            // The position is narrowed to int in the same way as in the digital branch.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockX", (int) AppUtils.digitalClockX, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "clockY", (int) AppUtils.digitalClockY, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", AppUtils.digitalTimeColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", AppUtils.digitalClockDateColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalFont", (int) AppUtils.digitalFont, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalDateFont", AppUtils.digitalDateFont, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalTimeFont", AppUtils.digitalTimeFont, null), 3);
            // The date and time colours are written a second time with the same fields, so the
            // stored values match the first writes.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", AppUtils.digitalClockDateColor, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", AppUtils.digitalTimeColor, null), 3);
            // Like the digital branch, this reads the 24-hour flag from the captured ClockSettings
            // object, so a null object would fail here.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "is24Digital",  clockSettings.isIs24HourFormat(), null), 3);



            // The day, date and time font sizes are cast to int before storing, so a float source
            // of 22.9 would be stored as 22.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitaldayFontsize", (int) AppUtils.digitalDayFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitaldateFontsize", (int) AppUtils.digitalDateFontSize, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "digitalTimeFontsize", (int) AppUtils.digitalTimeFontSize, null), 3);

            // The single-picture date format has its own key and does not replace the analog,
            // emoji or edge formats.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalDateformatSingleClock", AppUtils.digitalDateformatSingleClock, null), 3);
            // The speech flag shares the isTimeSpeechDigital key with the digital branch, so both
            // types read back the same setting.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechDigital",  AppUtils.isTimeSpeechDigital , null), 3);



        }
        // Neon branch. Besides its JSON entry, it stores its layout under neon-prefixed keys, so
        // the shared clockLeft through clockY values of other types stay untouched.
        if (StringUtils.equalsIgnoreCase(AppUtils.clockType, "neon", true)) {

             // Neon stores its whole detail object as one JSON string under neonClockDetails, in
             // the TalnoRenPref file. Mode 0 is Context.MODE_PRIVATE. Anything reading
             // this key back has to parse it with the same ParcelableState format.
             NeonClockDetails neonClockDetail =AppUtils.neonClockDetails;
            // The detail object is checked before it is serialized, so a null object stops the
            // branch before anything is put into the editor.
            AppUtilsKt.checkParameterNotNull(neonClockDetail, "result");
            SharedPreferences preferences = context.getSharedPreferences("TalnoRenPref", 0);
            SharedPreferences.Editor editor = preferences.edit();
            AppUtilsKt.checkNotNullAppend(editor, "preferences.edit()");
            // The whole neon detail object is turned into one string, and a later reader must use
            // the same ParcelableState format to rebuild it.
            editor.putString("neonClockDetails", new ParcelableState().toJson(neonClockDetail));
            // apply makes the change visible in memory at once and finishes the disk write in the
            // background. This entry is therefore written on the calling thread, unlike the
            // launched writes around it.
            editor.apply();

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockLeft",   AppUtils.neonClockLeft, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockRight",  AppUtils.neonClockRight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockTop",   AppUtils.neonClockTop, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockBottom",  AppUtils.neonClockBottom, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockWidth",  AppUtils.neonClockWidth, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockHeight",  AppUtils.neonClockHeight, null), 3);
            // The neon position is narrowed to int, so with a float source the fractional part is
            // dropped toward zero.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockX",   (int) AppUtils.neonClockX, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "neonClockY",   (int) AppUtils.neonClockY, null), 3);

            // Neon keeps its own speech flag key, so it is independent of the analog, digital,
            // emoji and edge speech settings.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new BooleanSettingWriter(context, "neonIsTimeSpeech",  AppUtils.neonIsTimeSpeech, null), 3);



        }
        // Text branch. It follows the neon pattern: a JSON entry for the detail object, then a
        // layout under text-prefixed keys. It writes no speech, font or colour entries of its own.
        if (StringUtils.equalsIgnoreCase(AppUtils.clockType, "text", true)) {

             TextClockDetail textClockDetails =AppUtils.textClockDetails;
            // A null text detail object is caught here, before any preferences editor is opened
            // for this branch.
            AppUtilsKt.checkParameterNotNull(textClockDetails, "result");

            SharedPreferences preferences = context.getSharedPreferences("TalnoRenPref", 0);
            SharedPreferences.Editor editor = preferences.edit();
            AppUtilsKt.checkNotNullAppend(editor, "preferences.edit()");
            // The text details go into the same preferences file as the neon entry but under their
            // own key, so storing one never replaces the other.
            editor.putString("textClockDetails", new ParcelableState().toJson(textClockDetails));
            // As with neon, apply updates memory right away and defers the disk write.
            editor.apply();

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockLeft",   AppUtils.textClockLeft, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockRight",  AppUtils.textClockRight, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockTop",   AppUtils.textClockTop, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockBottom",  AppUtils.textClockBottom, null), 3);

            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockWidth",  AppUtils.textClockWidth, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockHeight",  AppUtils.textClockHeight, null), 3);
            // The text position is narrowed to int like every other stored position in this
            // method.
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockX",   (int) AppUtils.textClockX, null), 3);
            CoroutineLauncher.launch(CoroutineScopes.createScope(ioDispatcher), null, 0, new IntSettingWriter(context, "textClockY",   (int) AppUtils.textClockY, null), 3);



        }

   }

    /**
     * Checks the context first. It then uses the intent only to see whether one arrived: its
     * action and extras are never read. With a null intent nothing is scheduled at all.
     */
    @Override
    public final void onReceive(Context context, final Intent intent) {
       AppUtilsKt.checkParameterNotNull(context, "context");
      if (intent != null) {
         // The work is built as an AlarmCallback from this receiver, the context and the value 1,
         // then handed to CoroutineRunner. pushClockSettings is not called from here.
         CoroutineRunner.withTryCatch$default(null, new AlarmCallback(this, context, 1), 3);
      }
    }

}
