package app.base;

import kotlin.jvm.internal.Intrinsics;
import app.json.ParcelableState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.Dispatchers;

import app.util2.ClockSettings;
import app.util2.ClockDefaults;
import app.util2.CoroutineRunner;
import app.prefs.PrefsHelper;
import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;
import kotlin.text.StringsKt;
import app.writers.BooleanSettingWriter;
import app.writers.IntSettingWriter;
import app.writers.PreferenceWriterWithValue;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Receives broadcasts and hands each one that carries an intent to AlarmCallback. It also holds
 * the static routine that copies the clock settings kept in AppUtils into preferences.
 */
public final class ClockSettingsReceiver extends BroadcastReceiver {
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * These fields are static, so they belong to the class rather than to one receiver object.
     * Android may create a new receiver instance for each broadcast, and an instance field such as
     * firebaseAnalytics would then not carry over from one broadcast to the next.
     */
    public static ReceiverScope updateScope;
    public static int pendingUpdateId;
    public static int pendingUpdateCount;
    public static long lastUpdateTime;
   /**
    * Every key gets its own launch on a new scope built from the IO dispatcher, and nothing in
    * this method waits for those launches to finish. The method can therefore return while writes
    * are still pending, and the order of these lines sets no order among them. Only the block
    * whose name matches ClockSettings.clockType adds keys beyond the common ones at the top. A clock
    * type that matches no name gets only the background keys and clockType.
    */
   public static void pushClockSettings(Context context) {
      // The ClockSettings reference is read once here. settingsType and both is24Digital values
      // below come from this same instance, even if ClockSettings.clockSettings is replaced while the
      // method runs.
      app.prefs.ClockSettings clockSettings=ClockSettings.clockSettings;
      boolean isBackgroundColor=ClockSettings.isBackgroundColorChange;
     Intrinsics.checkNotNullParameter(context, "context");
      CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
      // This write and the ones through clockType happen for every clock type, before any
      // type-specific block.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "backgroundcolorChange", isBackgroundColor,null));
      String backgroundColor=ClockSettings.backgroundColor;
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "backgroundcolor",backgroundColor, null));
      boolean isBackgroundPicChange=ClockSettings.isBackgroundPicChange;
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "backgroundpicChange", isBackgroundPicChange,null));
      boolean isBackgroundPicAppBitmap=ClockSettings.isBackgroundPicAppBitmap;
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "backgroundpicAppBitmap", isBackgroundPicAppBitmap,null));


      String backgroundPicUri =ClockSettings.backgroundPicUri;
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "backgroundpicuri", backgroundPicUri,null));

      String clockType=ClockSettings.clockType;
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "clockType",clockType, null));
         // Matching ignores case, so "Analog" and "ANALOG" both take this branch. The blocks below
         // are separate if statements, but their names all differ, so at most one of them runs per
         // call.
         if (StringsKt.equals(ClockSettings.clockType, "analog", true)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "clockTickSound", ClockSettings.isTickSound, null));

            // The keys clockLeft, clockTop, clockRight, clockBottom, clockWidth, clockHeight,
            // clockX and clockY are shared. The analog, digital, emoji, edge and singlePicture
            // blocks each fill them from their own fields. After a push they hold the geometry of
            // whichever of those types was pushed last. Neon and text use their own prefixed keys
            // and leave these alone.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", ClockSettings.analogClockLeft, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", ClockSettings.analogClockTop, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", ClockSettings.analogClockRight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", ClockSettings.analogClockBottom, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", ClockSettings.analogClockWidth, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight", ClockSettings.analogClockHeight, null));
      // This is called directly rather than through a launch, unlike the writes around it.
      PrefsHelper.saveStyle(context,ClockSettings.clockStyle);


            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "showDate", ClockSettings.isShowDate, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "smoothSeconds", ClockSettings.isSmoothSeconds, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "analogDatefont", ClockSettings.analogDateFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "analogDateSize",ClockSettings.analogDateSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "analogDateColor",ClockSettings.analogDateColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "analogBateryColor",ClockSettings.analogBatteryColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "analogBatterySize", ClockSettings.analogBatterySize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "analogBatteryfont",ClockSettings.analogBatteryFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isShowBatteryAnalog",ClockSettings.isShowBatteryAnalog, null));
            // If the source field holds a fraction, the cast drops it toward zero, so 12.7 is
            // stored as 12 and -3.9 as -3. The same applies to every (int) cast in this method.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", (int) ClockSettings.analogClockX, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", (int) ClockSettings.analogClockY, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "dateFormatAnalog", ClockSettings.dateFormatAnalog, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechAnalog", ClockSettings.isTimeSpeechAnalog, null));



         }
         if (StringsKt.equals(ClockSettings.clockType, "digital", true)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", ClockSettings.digitalClockLeft, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", ClockSettings.digitalClockTop, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", ClockSettings.digitalClockRight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", ClockSettings.digitalClockBottom, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", ClockSettings.digitalClockWidth, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight",ClockSettings.digitalClockHeight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", (int) ClockSettings.digitalClockX, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", (int) ClockSettings.digitalClockY, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor", ClockSettings.digitalTimeColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", ClockSettings.digitalClockDateColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalFont", (int) ClockSettings.digitalFont, null));

         // This is still inside the digital block. clockDesign and the font, day, am/pm and
         // second-date keys are written only when the type is digital.
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "clockDesign", ClockSettings.clockDesign, null));
         BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalDateFont", ClockSettings.digitalDateFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalTimeFont", ClockSettings.digitalTimeFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", ClockSettings.digitalClockDateColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor",ClockSettings.digitalTimeColor, null));
            // The digital 24-hour flag comes from the ClockSettings instance, not from an AppUtils
            // field as the emoji and edge flags do. Type 21 gets no override here.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Digital",  clockSettings.isIs24HourFormat(), null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechDigital",  ClockSettings.isTimeSpeechDigital , null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isshowBatteryDigital",  ClockSettings.isShowBatteryDigital , null));


            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitaldayFont", ClockSettings.digitalDayFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockAmpmFont", ClockSettings.digitalClockAmpmFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDayColor", ClockSettings.digitalClockDayColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockAmpmColor", ClockSettings.digitalClockAmpmColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldate2Font", ClockSettings.digitalDate2Font, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldate2Color", ClockSettings.digitalDate2Color, null));




         }
         boolean isEmoji = StringsKt.equals(ClockSettings.clockType, "emoji", true);
         // This is read for every clock type, but only the emoji and edge blocks consult it.
         // There, type 21 overrides selected values.
         int settingsType = clockSettings.type;
         if (isEmoji) {
            // Emoji settings go to emoji-named keys, apart from the shared geometry keys written
            // at the end of this block.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiCategory", ClockSettings.emojiCategory, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiPath", ClockSettings.emojiPath, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimebackgroundColor", ClockSettings.emojiTimeBackgroundColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimeTextColor", ClockSettings.emojiTimeTextColor, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "emojiIsCircle", ClockSettings.isEmojiCircle, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBoundaryColor", ClockSettings.emojiBoundaryColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojitimeFontname", ClockSettings.emojiTimeFontName, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojidateFontname", ClockSettings.emojiDateFontName, null));
            // Font and box sizes are stored as whole numbers, so any fraction is dropped as with
            // the position casts.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimeFontsize", (int) ClockSettings.emojiTimeFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojidateFontsize", (int) ClockSettings.emojiDateFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiClockDateColor", ClockSettings.emojiClockDateColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBoxessize", (int) ClockSettings.emojiBoxesSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBatteryFontname", ClockSettings.emojiBatteryFontName, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBatteryFontsize", (int) ClockSettings.emojiBatteryFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBatteryColor", ClockSettings.emojiBatteryColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimeCorner", (int) ClockSettings.emojiTimeCorner, null));


            // settings type 21 takes the default radius instead of the user's one
            int outerBoxRadius;
            // Type 21 affects only the outer box radius and the 24-hour flag. Every other emoji
            // value still comes from AppUtils, for type 21 as well.
            switch (settingsType) {
                case 21:
                    outerBoxRadius = ClockDefaults.outerBoxRadius;
                    break;
                default:
                    outerBoxRadius = ClockSettings.emojiOuterBoxRadius;
                    break;
            }
            // The default radius goes under the same key as a user's radius, so a reader of this
            // key cannot tell the two apart.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiOuterBoxRadius",outerBoxRadius, null));


            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiOuterBoxStroke", ClockSettings.emojiOuterBoxStroke, null));


            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isshowBatteryEmoji",  ClockSettings.isShowBatteryEmoji , null));


            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "dateformatEmoji", ClockSettings.dateFormatEmoji, null));
            // settings type 21 always stores the 12-hour format
            boolean is24Emoji;
            switch (settingsType) {
                case 21:
                    {
                        app.prefs.ClockSettings defaultSettings = ClockDefaults.clockSettings;
                        is24Emoji = false;
                        break;
                    }
                default:
                    is24Emoji = ClockSettings.is24Emoji;
                    break;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Emoji",  is24Emoji, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", ClockSettings.emojiClockLeft, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", ClockSettings.emojiClockTop, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", ClockSettings.emojiClockRight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", ClockSettings.emojiClockBottom, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", ClockSettings.emojiClockWidth, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight",ClockSettings.emojiClockHeight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", (int) ClockSettings.emojiClockX, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", (int) ClockSettings.emojiClockY, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechEmoji",  ClockSettings.isTimeSpeechEmoji , null));


         }
         // The edge block writes its time, date and battery styling to keys without an edge
         // prefix, such as timeTextColor and dateFontsize. No other block shown here writes those
         // keys.
         if (StringsKt.equals(ClockSettings.clockType, "edge", true)) {

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechEdge",  ClockSettings.isTimeSpeechEdge , null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isLeftEdge",  ClockSettings.isLeftEdge , null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeCategory", ClockSettings.edgeCategory, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeTextColor", ClockSettings.timeTextColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeBackgroundColor", ClockSettings.timeBackgroundColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeBackgroundResource", ClockSettings.timeBackgroundResource, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeFontsize", (int)ClockSettings.timeFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeFontname", ClockSettings.timeFontName, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateTextColor",ClockSettings.dateTextColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateBackgroundResource",ClockSettings.dateBackgroundResource, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateFontsize", (int)ClockSettings.dateFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateFontname", ClockSettings.dateFontName, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeBatteryFontname", ClockSettings.edgeBatteryFontName, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeBatteryFontsize", (int)ClockSettings.edgeBatteryFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeBatteryColor", ClockSettings.edgeBatteryColor, null));


            // The date format is stored as text under dateformatEdge. The 24-hour flag that
            // follows can still be forced off by type 21.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "dateformatEdge",ClockSettings.dateFormatEdge , null));
            // settings type 21 always stores the 12-hour format
            boolean is24Edge;
            switch (settingsType) {
                case 21:
                    {
                        app.prefs.ClockSettings defaultSettings = ClockDefaults.clockSettings;
                        is24Edge = false;
                        break;
                    }
                default:
                    is24Edge = ClockSettings.is24Edge;
                    break;
            }
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Edge",   is24Edge, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isshowBatteryEdge",  ClockSettings.isShowBatteryEdge , null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "bateryBackgroundColor",ClockSettings.batteryBackgroundColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "batteryBackgroundResource",ClockSettings.batteryBackgroundResource, null));


            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft",  ClockSettings.edgeClockLeft, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop",  ClockSettings.edgeClockTop, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", ClockSettings.edgeClockRight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", ClockSettings.edgeClockBottom, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", ClockSettings.edgeClockWidth, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight", ClockSettings.edgeClockHeight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", (int) ClockSettings.edgeClockX, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", (int) ClockSettings.edgeClockY, null));


         }

        // singlePicture reads the digital fields and writes the same geometry and digital keys as
        // the digital block, so values set for one type show up for the other. It writes the day,
        // date and time font sizes and its own date format key. It does not write clockDesign or
        // the day and am/pm keys.
        if (StringsKt.equals(ClockSettings.clockType, "singlePicture", true)) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", ClockSettings.digitalClockLeft, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", ClockSettings.digitalClockTop, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", ClockSettings.digitalClockRight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", ClockSettings.digitalClockBottom, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", ClockSettings.digitalClockWidth, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight",ClockSettings.digitalClockHeight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", (int) ClockSettings.digitalClockX, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", (int) ClockSettings.digitalClockY, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor", ClockSettings.digitalTimeColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", ClockSettings.digitalClockDateColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalFont", (int) ClockSettings.digitalFont, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalDateFont", ClockSettings.digitalDateFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalTimeFont", ClockSettings.digitalTimeFont, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", ClockSettings.digitalClockDateColor, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor", ClockSettings.digitalTimeColor, null));
            // This uses the same source as the digital block, so digital and singlePicture share
            // one 24-hour setting.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Digital",  clockSettings.isIs24HourFormat(), null));



            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldayFontsize", (int) ClockSettings.digitalDayFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldateFontsize", (int) ClockSettings.digitalDateFontSize, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeFontsize", (int) ClockSettings.digitalTimeFontSize, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalDateformatSingleClock", ClockSettings.digitalDateformatSingleClock, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechDigital",  ClockSettings.isTimeSpeechDigital , null));



        }
        if (StringsKt.equals(ClockSettings.clockType, "neon", true)) {

             // Neon stores its whole detail object as one JSON string under neonClockDetails, in
             // the TalnoRenPref file. Mode 0 is Context.MODE_PRIVATE. Anything reading
             // this key back has to parse it with the same ParcelableState format.
             NeonClockDetails neonClockDetail =ClockSettings.neonClockDetails;
            Intrinsics.checkNotNullParameter(neonClockDetail, "result");
            SharedPreferences preferences = context.getSharedPreferences("TalnoRenPref", 0);
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "preferences.edit()");
            // The JSON replaces any earlier value under this key as a whole. No field is merged
            // with what was stored before.
            editor.putString("neonClockDetails", new ParcelableState().toJson(neonClockDetail));
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background without reporting a failure. The JSON is visible to readers of this file
            // even while the launched writes below are still pending.
            editor.apply();

            // Neon geometry goes to neon-prefixed keys, so the shared clockLeft family keeps the
            // values from the last analog, digital, emoji, edge or singlePicture push.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockLeft",   ClockSettings.neonClockLeft, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockRight",  ClockSettings.neonClockRight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockTop",   ClockSettings.neonClockTop, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockBottom",  ClockSettings.neonClockBottom, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockWidth",  ClockSettings.neonClockWidth, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockHeight",  ClockSettings.neonClockHeight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockX",   (int) ClockSettings.neonClockX, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockY",   (int) ClockSettings.neonClockY, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "neonIsTimeSpeech",  ClockSettings.neonIsTimeSpeech, null));



        }
        if (StringsKt.equals(ClockSettings.clockType, "text", true)) {

             // This follows the neon pattern. The text details are stored as one JSON string under
             // textClockDetails in the same file, and the geometry then goes to text-prefixed
             // keys.
             TextClockDetail textClockDetails =ClockSettings.textClockDetails;
            Intrinsics.checkNotNullParameter(textClockDetails, "result");

            SharedPreferences preferences = context.getSharedPreferences("TalnoRenPref", 0);
            SharedPreferences.Editor editor = preferences.edit();
            Intrinsics.checkNotNullExpressionValue(editor, "preferences.edit()");
            editor.putString("textClockDetails", new ParcelableState().toJson(textClockDetails));
            editor.apply();

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockLeft",   ClockSettings.textClockLeft, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockRight",  ClockSettings.textClockRight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockTop",   ClockSettings.textClockTop, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockBottom",  ClockSettings.textClockBottom, null));

            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockWidth",  ClockSettings.textClockWidth, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockHeight",  ClockSettings.textClockHeight, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockX",   (int) ClockSettings.textClockX, null));
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(ioDispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockY",   (int) ClockSettings.textClockY, null));



        }

   }

    @Override
    public final void onReceive(Context context, final Intent intent) {
       // The context is checked here, but the intent may be null, hence the branch below.
       Intrinsics.checkNotNullParameter(context, "context");
      if (intent != null) {
         CoroutineRunner.withTryCatch$default(null, new AlarmCallback(this, context, 1), 3);
      }
    }

}
