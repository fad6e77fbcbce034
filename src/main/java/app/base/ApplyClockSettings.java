/*
 * Stores a clock configuration as the body of a coroutine. When useSecondService is false,
 * invokeSuspend hands the whole job to ClockSettingsReceiver.pushClockSettings. Otherwise it reads
 * static fields of ClockSettingsDefaults and gives each value, with its key, to a boolean, int or
 * value writer launched on the IO dispatcher. The background values and clockType come first, then
 * the block whose label matches clockType, ignoring case. invoke builds a fresh instance through
 * create and runs invokeSuspend once. No call here takes the continuation, so each run ends in
 * that one call and returns Unit.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;

import kotlin.coroutines.Continuation;

import app.json.JsonConverter;

import kotlin.text.StringsKt;

import app.util2.AppUtils;
import app.util2.AppUtilsKt;
import app.util2.CoroutineRunner;
import app.util2.ClockSettingsDefaults;

import app.work.CoroutineScopes;


import kotlin.ResultKt;

import app.writers.BooleanSettingWriter;
import app.writers.IntSettingWriter;
import app.writers.PreferenceWriterWithValue;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import coroutine.CoroutineLauncher;

/**
 * A two-argument suspend lambda that copies the holder the last apply filled into preferences:
 * app.util2.ClockSettings through pushClockSettings, or, while the screens write for the second
 * service (useSecondService), the values held in ClockSettingsDefaults. The shared background and clockType settings are always written; after them come
 * only the settings of the clock type named by ClockSettingsDefaults.clockType. It never reads
 * stored preferences back, so whatever ClockSettingsDefaults holds when it runs overwrites what
 * was stored.
 */
public final class ApplyClockSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * AppUtils.withTryCatch as this class calls it: the $default form (default exception list, no
     * handler), CoroutineRunner.withTryCatch$default.
     */
    private abstract static class AppUtils {
        /**
         * Inside this class the nested name AppUtils shadows the imported app.util2.AppUtils, so
         * the AppUtils.withTryCatch call in the analog block resolves to this method. It passes
         * its three arguments to CoroutineRunner.withTryCatch$default unchanged and returns that
         * call's value, which the analog block discards.
         */
        static Object withTryCatch(Object exceptions, kotlin.jvm.functions.Function0 block, int mask) {
            return CoroutineRunner.withTryCatch$default(exceptions, block, mask);
        }
    }

    /**
     * Only create and invokeSuspend use this field: create copies it into each new instance, and
     * invokeSuspend only dereferences it. A null receiver therefore fails only on the
     * second-service path, before any write is launched.
     */
    public final ClockSettingsReceiver engine;
    /**
     * Passed to every preference writer and used to open "TalnoRenPref" in the neon and
     * text branches.
     */
    public final Context context;

    /**
     * Arity 2 given to SuspendLambda matches the Function2 shape of scope plus continuation. The
     * continuation is the completion this body reports to. engine and context are kept as given,
     * so create can copy them into every new run.
     */
    public ApplyClockSettings(ClockSettingsReceiver clockSettingsReceiver, Context context, Continuation continuation) {
        super(2, continuation);
        this.engine = clockSettingsReceiver;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for each start instead of reusing this one. The obj argument, the
        // scope, is not stored, because invokeSuspend needs only engine and context.
        return new ApplyClockSettings(this.engine, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or these casts throw
        // ClassCastException before anything is read or written.
        ApplyClockSettings applyClockSettings = (ApplyClockSettings) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped. It is Unit on every path, so returning unit
        // here gives callers the same result.
        applyClockSettings.invokeSuspend(unit);
        return unit;
    }

    // Persists the shared settings and those of the selected clock type.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the held exception when the resumed value is a failed Result. invoke always
        // passes Unit, so on that route this falls through.
        ResultKt.throwOnFailure(obj);
        // The screens fill ClockSettingsDefaults only for the second service; otherwise the clock just applied is
        // in app.util2.ClockSettings, which the receiver's pushClockSettings stores.
        if (!app.util2.ClockScreenFlagsKt.useSecondService) {
            // On this path pushClockSettings does all the work, and the method returns at once.
            // None of the ClockSettingsDefaults reads or launched writes below happen, including
            // the shared background and clockType values.
            ClockSettingsReceiver.pushClockSettings(this.context);
            return Unit.INSTANCE;
        }
        int pendingUpdateCount = ClockSettingsReceiver.pendingUpdateCount;
        ClockSettingsReceiver clockSettingsReceiver = this.engine;
        // Dereferences engine. A null receiver ends the run here with a NullPointerException,
        // after the useSecondService test but before the first writer is built.
        clockSettingsReceiver.getClass();
        // Each value is read from its static field just before its own launch, not copied up
        // front. If another thread changes a field partway through a run, the new value is the one
        // stored, so one run is not guaranteed to store a single consistent snapshot.
        boolean backgroundColorChange = ClockSettingsDefaults.backgroundColorChange;
        Context context = this.context;
        // context is checked once, ahead of every writer. The neon and text blocks later open
        // preferences through this same reference.
        AppUtilsKt.checkParameterNotNull(context, "context");
        // One IO dispatcher reference serves every launch below. Each launch wraps it in its own
        // scope from CoroutineScopes.scopeOf, so every key is written by a separate coroutine.
        // Nothing here keeps or joins what launch returns, and the method returns without waiting
        // for any write. The order of these calls therefore says nothing about the order in which
        // values land.
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Every launch in this method uses the same shape: scope, null, 0, the writer, then 3,
        // with null as the writer's last constructor argument. A new key should copy that shape
        // exactly, since only the writer and its key and value change from call to call.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "backgroundcolorChange", backgroundColorChange, null), 3);
        String backgroundColor = ClockSettingsDefaults.backgroundColor;
        // The writer type follows the Java type of the value, not the key: String values such as
        // backgroundcolor go through PreferenceWriterWithValue, booleans through
        // BooleanSettingWriter, and ints through IntSettingWriter.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "backgroundcolor", backgroundColor, null), 3);
        boolean backgroundPicChange = ClockSettingsDefaults.backgroundPicChange;
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "backgroundpicChange", backgroundPicChange, null), 3);
        boolean backgroundPicAppBitmap = ClockSettingsDefaults.backgroundPicAppBitmap;
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "backgroundpicAppBitmap", backgroundPicAppBitmap, null), 3);
        String backgroundPicUri = ClockSettingsDefaults.backgroundPicUri;
        // Both picture flags and the URI are written even when backgroundPicChange is false. The
        // stored URI therefore always follows ClockSettingsDefaults, whether it was changed or
        // not.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "backgroundpicuri", backgroundPicUri, null), 3);
        String clockType = ClockSettingsDefaults.clockType;
        // clockType is stored before any type-specific value. Every later test reads the same
        // static field again, so the stored type and the block that runs agree unless the field
        // changes during the run.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "clockType", clockType, null), 3);
        // Matching ignores case, so "Analog" or "ANALOG" also selects this block. The tests are
        // separate ifs, not else-if, but the seven labels differ even ignoring case, so at most
        // one block runs for a given value. A null or unrecognised clockType matches none, and
        // only the background values and clockType are stored.
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "analog", true)) {
            // Analog values are not written inline like the other types. AnalogClockTask, built
            // from context and 2, runs through the nested withTryCatch wrapper rather than through
            // CoroutineLauncher, and its result is discarded.
            AppUtils.withTryCatch(null, new AnalogClockTask(context, 2), 3);
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "digital", true)) {
            // The position keys clockLeft through clockY are the same literals that the emoji,
            // edge and singlePicture blocks write. One stored set of positions therefore reflects
            // whichever of those types was applied last. Here the values come from the unprefixed
            // fields such as ClockSettingsDefaults.clockLeft.
            int clockLeft = ClockSettingsDefaults.clockLeft;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockLeft", clockLeft, null), 3);
            int clockTop = ClockSettingsDefaults.clockTop;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockTop", clockTop, null), 3);
            int clockRight = ClockSettingsDefaults.clockRight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockRight", clockRight, null), 3);
            int clockBottom = ClockSettingsDefaults.clockBottom;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockBottom", clockBottom, null), 3);
            int clockWidth = ClockSettingsDefaults.clockWidth;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockWidth", clockWidth, null), 3);
            int clockHeight = ClockSettingsDefaults.clockHeight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockHeight", clockHeight, null), 3);
            // The (int) cast drops any fraction, rounding toward zero, so a clockX of 12.7 is
            // stored as 12 and -3.9 as -3. The same applies to every cast position, size and font
            // value below.
            int clockX = (int) ClockSettingsDefaults.clockX;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockX", clockX, null), 3);
            int clockY = (int) ClockSettingsDefaults.clockY;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockY", clockY, null), 3);
            int timeColor = ClockSettingsDefaults.digitalTimeColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", timeColor, null), 3);
            int dateColor = ClockSettingsDefaults.digitalClockDateColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", dateColor, null), 3);
            int font = (int) ClockSettingsDefaults.digitalFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalFont", font, null), 3);
            // clockDesign and the day, am/pm and second-date settings are written only by this
            // block. Applying singlePicture afterwards leaves them as they were.
            String clockDesign = ClockSettingsDefaults.clockDesign;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "clockDesign", clockDesign, null), 3);
            String dateFont = ClockSettingsDefaults.digitalDateFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalDateFont", dateFont, null), 3);
            String timeFont = ClockSettingsDefaults.digitalTimeFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalTimeFont", timeFont, null), 3);
            int digitalClockDateColor = ClockSettingsDefaults.digitalClockDateColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", digitalClockDateColor, null), 3);
            int digitalTimeColor = ClockSettingsDefaults.digitalTimeColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", digitalTimeColor, null), 3);
            boolean is24 = ClockSettingsDefaults.is24Digital;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "is24Digital", is24, null), 3);
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechDigital;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechDigital", timeSpeech, null), 3);
            boolean showBattery = ClockSettingsDefaults.isShowBatteryDigital;
            // The key literal, not the field name, decides where a value lands: the field
            // isShowBatteryDigital is stored under "isshowBatteryDigital". Any reader must ask for
            // exactly that spelling, case included.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isshowBatteryDigital", showBattery, null), 3);
            String dayFont = ClockSettingsDefaults.digitalDayFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "digitaldayFont", dayFont, null), 3);
            int ampmFont = ClockSettingsDefaults.digitalClockAmpmFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalClockAmpmFont", ampmFont, null), 3);
            int dayColor = ClockSettingsDefaults.digitalClockDayColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalClockDayColor", dayColor, null), 3);
            int ampmColor = ClockSettingsDefaults.digitalClockAmpmColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalClockAmpmColor", ampmColor, null), 3);
            int date2Font = ClockSettingsDefaults.digitaldate2Font;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitaldate2Font", date2Font, null), 3);
            int date2Color = ClockSettingsDefaults.digitaldate2Color;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitaldate2Color", date2Color, null), 3);
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "emoji", true)) {
            // Category, path and color values are passed through as plain ints with no range
            // check. Whatever the field holds, including a negative number, is what gets stored.
            int category = ClockSettingsDefaults.emojiCategory;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiCategory", category, null), 3);
            int path = ClockSettingsDefaults.emojiPath;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiPath", path, null), 3);
            int timeBackgroundColor = ClockSettingsDefaults.emojiTimeBackgroundColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiTimebackgroundColor", timeBackgroundColor, null), 3);
            int timeTextColor = ClockSettingsDefaults.emojiTimeTextColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiTimeTextColor", timeTextColor, null), 3);
            boolean isCircle = ClockSettingsDefaults.emojiIsCircle;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "emojiIsCircle", isCircle, null), 3);
            int boundaryColor = ClockSettingsDefaults.emojiBoundaryColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiBoundaryColor", boundaryColor, null), 3);
            int timeFontname = ClockSettingsDefaults.emojiTimeFontname;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojitimeFontname", timeFontname, null), 3);
            int dateFontname = ClockSettingsDefaults.emojiDateFontname;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojidateFontname", dateFontname, null), 3);
            // Font sizes and boxesSize are cast like the positions, so a size of 14.9 is stored as
            // 14. A reader gets back whole numbers only.
            int timeFontsize = (int) ClockSettingsDefaults.emojiTimeFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiTimeFontsize", timeFontsize, null), 3);
            int dateFontsize = (int) ClockSettingsDefaults.emojiDateFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojidateFontsize", dateFontsize, null), 3);
            int dateColor = ClockSettingsDefaults.emojiClockDateColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiClockDateColor", dateColor, null), 3);
            int boxesSize = (int) ClockSettingsDefaults.emojiBoxesSize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiBoxessize", boxesSize, null), 3);
            int batteryFontname = ClockSettingsDefaults.emojiBatteryFontname;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiBatteryFontname", batteryFontname, null), 3);
            int batteryFontsize = (int) ClockSettingsDefaults.emojiBatteryFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiBatteryFontsize", batteryFontsize, null), 3);
            int batteryColor = ClockSettingsDefaults.emojiBatteryColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiBatteryColor", batteryColor, null), 3);
            int timeCorner = (int) ClockSettingsDefaults.emojiTimeCorner;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiTimeCorner", timeCorner, null), 3);
            int outerBoxRadius = ClockSettingsDefaults.emojiOuterBoxRadius;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiOuterBoxRadius", outerBoxRadius, null), 3);
            int outerBoxStroke = ClockSettingsDefaults.emojiOuterBoxStroke;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "emojiOuterBoxStroke", outerBoxStroke, null), 3);
            boolean showBattery = ClockSettingsDefaults.isShowBatteryEmoji;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isshowBatteryEmoji", showBattery, null), 3);
            String dateFormat = ClockSettingsDefaults.dateFormatEmoji;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "dateformatEmoji", dateFormat, null), 3);
            boolean is24 = ClockSettingsDefaults.is24Emoji;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "is24Emoji", is24, null), 3);
            // The emoji-specific position fields are stored under the shared keys. After an emoji
            // apply with emojiClockLeft at 40, clockLeft holds 40 until a digital, edge or
            // singlePicture apply replaces it with that type's field.
            int clockLeft = ClockSettingsDefaults.emojiClockLeft;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockLeft", clockLeft, null), 3);
            int clockTop = ClockSettingsDefaults.emojiClockTop;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockTop", clockTop, null), 3);
            int clockRight = ClockSettingsDefaults.emojiClockRight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockRight", clockRight, null), 3);
            int clockBottom = ClockSettingsDefaults.emojiClockBottom;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockBottom", clockBottom, null), 3);
            int clockWidth = ClockSettingsDefaults.emojiClockWidth;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockWidth", clockWidth, null), 3);
            int clockHeight = ClockSettingsDefaults.emojiClockHeight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockHeight", clockHeight, null), 3);
            // emojiClockX and emojiClockY are truncated toward zero like the other casts, so a
            // fractional offset is lost.
            int clockX = (int) ClockSettingsDefaults.emojiClockX;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockX", clockX, null), 3);
            int clockY = (int) ClockSettingsDefaults.emojiClockY;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockY", clockY, null), 3);
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechEmoji;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechEmoji", timeSpeech, null), 3);
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "edge", true)) {
            // This block is the only one that writes isLeftEdge, edgeCategory and the battery
            // background keys. Switching to another type leaves them as stored.
            boolean isLeftEdge = ClockSettingsDefaults.isLeftEdge;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isLeftEdge", isLeftEdge, null), 3);
            int category = ClockSettingsDefaults.edgeCategory;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "edgeCategory", category, null), 3);
            // The edge time and date colors, resources, sizes and fonts use unprefixed keys such
            // as timeTextColor and dateFontname, which no other block here writes. The battery
            // font, size and color keys, by contrast, carry the edge prefix.
            int timeTextColor = ClockSettingsDefaults.timeTextColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "timeTextColor", timeTextColor, null), 3);
            int timeBackgroundColor = ClockSettingsDefaults.timeBackgroundColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "timeBackgroundColor", timeBackgroundColor, null), 3);
            int timeBackgroundResource = ClockSettingsDefaults.timeBackgroundResource;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "timeBackgroundResource", timeBackgroundResource, null), 3);
            int timeFontsize = (int) ClockSettingsDefaults.timeFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "timeFontsize", timeFontsize, null), 3);
            int timeFontname = ClockSettingsDefaults.timeFontname;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "timeFontname", timeFontname, null), 3);
            int dateTextColor = ClockSettingsDefaults.dateTextColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "dateTextColor", dateTextColor, null), 3);
            int dateBackgroundResource = ClockSettingsDefaults.dateBackgroundResource;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "dateBackgroundResource", dateBackgroundResource, null), 3);
            int dateFontsize = (int) ClockSettingsDefaults.dateFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "dateFontsize", dateFontsize, null), 3);
            int dateFontname = ClockSettingsDefaults.dateFontname;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "dateFontname", dateFontname, null), 3);
            int batteryFontname = ClockSettingsDefaults.edgeBatteryFontname;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "edgeBatteryFontname", batteryFontname, null), 3);
            int batteryFontsize = (int) ClockSettingsDefaults.edgeBatteryFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "edgeBatteryFontsize", batteryFontsize, null), 3);
            int batteryColor = ClockSettingsDefaults.edgeBatteryColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "edgeBatteryColor", batteryColor, null), 3);
            // The date format is a String and goes through PreferenceWriterWithValue. The emoji
            // block uses its own dateformatEmoji key, so the two formats are stored apart.
            String dateFormat = ClockSettingsDefaults.dateFormatEdge;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "dateformatEdge", dateFormat, null), 3);
            boolean is24 = ClockSettingsDefaults.is24Edge;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "is24Edge", is24, null), 3);
            boolean showBattery = ClockSettingsDefaults.isShowBatteryEdge;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isshowBatteryEdge", showBattery, null), 3);
            // The edge position fields overwrite the shared clockLeft through clockY keys, just as
            // the emoji block does with its own fields.
            int clockLeft = ClockSettingsDefaults.edgeClockLeft;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockLeft", clockLeft, null), 3);
            int clockTop = ClockSettingsDefaults.edgeClockTop;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockTop", clockTop, null), 3);
            int clockRight = ClockSettingsDefaults.edgeClockRight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockRight", clockRight, null), 3);
            int clockBottom = ClockSettingsDefaults.edgeClockBottom;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockBottom", clockBottom, null), 3);
            int clockWidth = ClockSettingsDefaults.edgeClockWidth;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockWidth", clockWidth, null), 3);
            int clockHeight = ClockSettingsDefaults.edgeClockHeight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockHeight", clockHeight, null), 3);
            int clockX = (int) ClockSettingsDefaults.edgeClockX;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockX", clockX, null), 3);
            int clockY = (int) ClockSettingsDefaults.edgeClockY;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockY", clockY, null), 3);
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechEdge;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechEdge", timeSpeech, null), 3);
            int batteryBackgroundColor = ClockSettingsDefaults.batteryBackgroundColor;
            // The color is stored under the literal "bateryBackgroundColor", while the resource
            // just below uses "batteryBackgroundResource". A reader has to match each literal as
            // written.
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "bateryBackgroundColor", batteryBackgroundColor, null), 3);
            int batteryBackgroundResource = ClockSettingsDefaults.batteryBackgroundResource;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "batteryBackgroundResource", batteryBackgroundResource, null), 3);
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "singlePicture", true)) {
            // This block shares the position keys and the digital font and color keys with the
            // digital block, so switching between the two types rewrites them. Keys only the
            // digital block writes, such as clockDesign or isshowBatteryDigital, keep their
            // previous values.
            int clockLeft = ClockSettingsDefaults.clockLeft;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockLeft", clockLeft, null), 3);
            int clockTop = ClockSettingsDefaults.clockTop;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockTop", clockTop, null), 3);
            int clockRight = ClockSettingsDefaults.clockRight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockRight", clockRight, null), 3);
            int clockBottom = ClockSettingsDefaults.clockBottom;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockBottom", clockBottom, null), 3);
            int clockWidth = ClockSettingsDefaults.clockWidth;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockWidth", clockWidth, null), 3);
            int clockHeight = ClockSettingsDefaults.clockHeight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockHeight", clockHeight, null), 3);
            int clockX = (int) ClockSettingsDefaults.clockX;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockX", clockX, null), 3);
            int clockY = (int) ClockSettingsDefaults.clockY;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "clockY", clockY, null), 3);
            int timeColor = ClockSettingsDefaults.digitalTimeColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", timeColor, null), 3);
            int dateColor = ClockSettingsDefaults.digitalClockDateColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", dateColor, null), 3);
            int font = (int) ClockSettingsDefaults.digitalFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalFont", font, null), 3);
            String dateFont = ClockSettingsDefaults.digitalDateFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalDateFont", dateFont, null), 3);
            String timeFont = ClockSettingsDefaults.digitalTimeFont;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalTimeFont", timeFont, null), 3);
            int digitalClockDateColor = ClockSettingsDefaults.digitalClockDateColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalClockDateColor", digitalClockDateColor, null), 3);
            int digitalTimeColor = ClockSettingsDefaults.digitalTimeColor;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalTimeColor", digitalTimeColor, null), 3);
            boolean is24 = ClockSettingsDefaults.is24Digital;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "is24Digital", is24, null), 3);
            // The day, date and time font sizes are written only from this block. They are cast to
            // int, so fractions are dropped.
            int dayFontsize = (int) ClockSettingsDefaults.digitalDayFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitaldayFontsize", dayFontsize, null), 3);
            int dateFontsize = (int) ClockSettingsDefaults.digitalDateFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitaldateFontsize", dateFontsize, null), 3);
            int timeFontsize = (int) ClockSettingsDefaults.digitalTimeFontsize;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "digitalTimeFontsize", timeFontsize, null), 3);
            // The single-clock date format has its own key. Storing it never touches the date
            // format of the emoji or edge types.
            String dateFormat = ClockSettingsDefaults.digitalDateformatSingleClock;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new PreferenceWriterWithValue(context, "digitalDateformatSingleClock", dateFormat, null), 3);
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechDigital;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "isTimeSpeechDigital", timeSpeech, null), 3);
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "neon", true)) {
            // The detail object is read from the static field and checked before it is serialized.
            // Everything else in this block, unlike the JSON entry, goes through launched writers.
            NeonClockDetails neonClockDetails = ClockSettingsDefaults.neonClockDetails;
            AppUtilsKt.checkParameterNotNull(neonClockDetails, "result");
            // Unlike the launched writes, the neon detail object goes to "TalnoRenPref"
            // directly on the calling thread. It is stored as one JSON string, and mode 0 is
            // Context.MODE_PRIVATE.
            SharedPreferences.Editor edit = context.getSharedPreferences("TalnoRenPref", 0).edit();
            AppUtilsKt.checkNotNullAppend(edit, "preferences.edit()");
            // The whole detail object becomes one string under neonClockDetails. Each run replaces
            // that entry as a unit rather than merging fields.
            edit.putString("neonClockDetails", new JsonConverter().toJson(neonClockDetails));
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background without reporting failure. Nothing after it waits for that write.
            edit.apply();
            // The neon position values use keys with the neon prefix. Storing them never changes
            // the shared clockLeft through clockY keys that other types write.
            int left = ClockSettingsDefaults.neonClockLeft;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockLeft", left, null), 3);
            int right = ClockSettingsDefaults.neonClockRight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockRight", right, null), 3);
            int top = ClockSettingsDefaults.neonClockTop;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockTop", top, null), 3);
            int bottom = ClockSettingsDefaults.neonClockBottom;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockBottom", bottom, null), 3);
            int width = ClockSettingsDefaults.neonClockWidth;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockWidth", width, null), 3);
            int height = ClockSettingsDefaults.neonClockHeight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockHeight", height, null), 3);
            // neonClockX and neonClockY are truncated toward zero, so a position of 99.6 is stored
            // as 99.
            int x = (int) ClockSettingsDefaults.neonClockX;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockX", x, null), 3);
            int y = (int) ClockSettingsDefaults.neonClockY;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "neonClockY", y, null), 3);
            boolean timeSpeech = ClockSettingsDefaults.neonIsTimeSpeech;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new BooleanSettingWriter(context, "neonIsTimeSpeech", timeSpeech, null), 3);
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "text", true)) {
            // This block follows the same steps as the neon block, with its JSON string stored
            // under textClockDetails. Unlike neon, it writes no time-speech flag.
            TextClockDetail textClockDetail = ClockSettingsDefaults.textClockDetails;
            AppUtilsKt.checkParameterNotNull(textClockDetail, "result");
            SharedPreferences.Editor edit = context.getSharedPreferences("TalnoRenPref", 0).edit();
            AppUtilsKt.checkNotNullAppend(edit, "preferences.edit()");
            edit.putString("textClockDetails", new JsonConverter().toJson(textClockDetail));
            edit.apply();
            // The text position values go to keys with the text prefix, separate from both the
            // shared keys and the neon ones.
            int left = ClockSettingsDefaults.textClockLeft;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockLeft", left, null), 3);
            int right = ClockSettingsDefaults.textClockRight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockRight", right, null), 3);
            int top = ClockSettingsDefaults.textClockTop;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockTop", top, null), 3);
            int bottom = ClockSettingsDefaults.textClockBottom;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockBottom", bottom, null), 3);
            int width = ClockSettingsDefaults.textClockWidth;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockWidth", width, null), 3);
            int height = ClockSettingsDefaults.textClockHeight;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockHeight", height, null), 3);
            // As elsewhere, the cast drops any fraction from textClockX and textClockY before
            // storing.
            int x = (int) ClockSettingsDefaults.textClockX;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockX", x, null), 3);
            int y = (int) ClockSettingsDefaults.textClockY;
            CoroutineLauncher.launch(CoroutineScopes.scopeOf(dispatcher), null, 0, new IntSettingWriter(context, "textClockY", y, null), 3);
        }
        // Reached after any of the blocks above, or when none matched. The writes launched above
        // may still be running when this returns.
        return Unit.INSTANCE;
    }
}
