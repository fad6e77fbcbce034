package app.base;

import kotlin.jvm.internal.Intrinsics;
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

import app.util2.CoroutineRunner;
import app.util2.ClockSettingsDefaults;


import kotlin.ResultKt;

import app.writers.BooleanSettingWriter;
import app.writers.IntSettingWriter;
import app.writers.PreferenceWriterWithValue;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A two-argument suspend lambda that copies the values held in ClockSettingsDefaults into
 * preferences. The shared background and clockType settings are always written; after them come
 * only the settings of the clock type named by ClockSettingsDefaults.clockType. It never reads
 * stored preferences back, so whatever ClockSettingsDefaults holds when it runs overwrites what
 * was stored.
 */
public final class ApplyClockSettings extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClockSettingsReceiver engine;
    /**
     * Passed to every preference writer and used to open "TalnoRenPref" in the neon and
     * text branches.
     */
    public final Context context;

    public ApplyClockSettings(ClockSettingsReceiver clockSettingsReceiver, Context context, Continuation continuation) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, continuation);
        this.engine = clockSettingsReceiver;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is ignored; only engine, context and the new continuation are carried
        // into the copy.
        return new ApplyClockSettings(this.engine, this.context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, or the casts throw
        // ClassCastException before anything runs. A fresh instance is created per call, so engine
        // and context are reused but no state is carried between calls.
        ApplyClockSettings applyClockSettings = (ApplyClockSettings) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend has no suspension point and always returns Unit, so its result is not
        // examined.
        applyClockSettings.invokeSuspend(unit);
        return unit;
    }

    // Persists the shared settings and those of the selected clock type.
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int pendingUpdateCount = ClockSettingsReceiver.pendingUpdateCount;
        ClockSettingsReceiver clockSettingsReceiver = this.engine;
        // Dereferencing engine throws NullPointerException at once if it is null, before any
        // setting has been written.
        clockSettingsReceiver.getClass();
        boolean backgroundColorChange = ClockSettingsDefaults.backgroundColorChange;
        Context context = this.context;
        // Every writer launched below captures this context, so it must be non-null here.
        Intrinsics.checkNotNullParameter(context, "context");
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Each write is started as its own launch on a fresh scope built from Dispatchers.IO. The
        // returned job is discarded, so nothing here waits on or cancels any write, and the lines
        // below do not depend on earlier writes having finished.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "backgroundcolorChange", backgroundColorChange, null));
        String backgroundColor = ClockSettingsDefaults.backgroundColor;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "backgroundcolor", backgroundColor, null));
        boolean backgroundPicChange = ClockSettingsDefaults.backgroundPicChange;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "backgroundpicChange", backgroundPicChange, null));
        boolean backgroundPicAppBitmap = ClockSettingsDefaults.backgroundPicAppBitmap;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "backgroundpicAppBitmap", backgroundPicAppBitmap, null));
        String backgroundPicUri = ClockSettingsDefaults.backgroundPicUri;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "backgroundpicuri", backgroundPicUri, null));
        String clockType = ClockSettingsDefaults.clockType;
        // clockType is written through the same fire-and-forget launch as the type-specific
        // settings. The code here does not make it land before or after them.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "clockType", clockType, null));
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "analog", true)) {
            // Analog settings are handed to AnalogClockTask instead of being written key by key
            // here. This branch writes no position or colour keys of its own.
            CoroutineRunner.withTryCatch$default(null, new AnalogClockTask(context, 2), 3);
        }
        // The type tests are separate ifs, not else-if. Each one compares against a different
        // word, so a single clockType value selects at most one branch. A value matching none of
        // them leaves only the shared settings written above.
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "digital", true)) {
            int clockLeft = ClockSettingsDefaults.clockLeft;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", clockLeft, null));
            int clockTop = ClockSettingsDefaults.clockTop;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", clockTop, null));
            int clockRight = ClockSettingsDefaults.clockRight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", clockRight, null));
            int clockBottom = ClockSettingsDefaults.clockBottom;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", clockBottom, null));
            int clockWidth = ClockSettingsDefaults.clockWidth;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", clockWidth, null));
            int clockHeight = ClockSettingsDefaults.clockHeight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight", clockHeight, null));
            // The (int) cast narrows a non-int field. For a floating value the fraction is dropped
            // toward zero, so 240.9 is stored as 240 and -0.5 as 0. Reading it back as an int
            // cannot restore the fraction.
            int clockX = (int) ClockSettingsDefaults.clockX;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", clockX, null));
            int clockY = (int) ClockSettingsDefaults.clockY;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", clockY, null));
            int timeColor = ClockSettingsDefaults.digitalTimeColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor", timeColor, null));
            int dateColor = ClockSettingsDefaults.digitalClockDateColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", dateColor, null));
            int font = (int) ClockSettingsDefaults.digitalFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalFont", font, null));
            // clockDesign is written only for the digital type.
            String clockDesign = ClockSettingsDefaults.clockDesign;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "clockDesign", clockDesign, null));
            String dateFont = ClockSettingsDefaults.digitalDateFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalDateFont", dateFont, null));
            String timeFont = ClockSettingsDefaults.digitalTimeFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalTimeFont", timeFont, null));
            int digitalClockDateColor = ClockSettingsDefaults.digitalClockDateColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", digitalClockDateColor, null));
            int digitalTimeColor = ClockSettingsDefaults.digitalTimeColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor", digitalTimeColor, null));
            boolean is24 = ClockSettingsDefaults.is24Digital;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Digital", is24, null));
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechDigital;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechDigital", timeSpeech, null));
            boolean showBattery = ClockSettingsDefaults.isShowBatteryDigital;
            // The key casing ("isshowBatteryDigital") differs from the field name. Keys must stay
            // exactly as written for stored values to match.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isshowBatteryDigital", showBattery, null));
            String dayFont = ClockSettingsDefaults.digitalDayFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitaldayFont", dayFont, null));
            int ampmFont = ClockSettingsDefaults.digitalClockAmpmFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockAmpmFont", ampmFont, null));
            int dayColor = ClockSettingsDefaults.digitalClockDayColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDayColor", dayColor, null));
            int ampmColor = ClockSettingsDefaults.digitalClockAmpmColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockAmpmColor", ampmColor, null));
            int date2Font = ClockSettingsDefaults.digitaldate2Font;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldate2Font", date2Font, null));
            int date2Color = ClockSettingsDefaults.digitaldate2Color;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldate2Color", date2Color, null));
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "emoji", true)) {
            // Emoji-only keys come first; the shared position keys follow.
            int category = ClockSettingsDefaults.emojiCategory;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiCategory", category, null));
            int path = ClockSettingsDefaults.emojiPath;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiPath", path, null));
            int timeBackgroundColor = ClockSettingsDefaults.emojiTimeBackgroundColor;
            // Note the lower-case "b" in "emojiTimebackgroundColor" and the all-lower-case keys
            // below. Keep each key string exact.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimebackgroundColor", timeBackgroundColor, null));
            int timeTextColor = ClockSettingsDefaults.emojiTimeTextColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimeTextColor", timeTextColor, null));
            boolean isCircle = ClockSettingsDefaults.emojiIsCircle;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "emojiIsCircle", isCircle, null));
            int boundaryColor = ClockSettingsDefaults.emojiBoundaryColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBoundaryColor", boundaryColor, null));
            int timeFontname = ClockSettingsDefaults.emojiTimeFontname;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojitimeFontname", timeFontname, null));
            int dateFontname = ClockSettingsDefaults.emojiDateFontname;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojidateFontname", dateFontname, null));
            // The font size is narrowed to int before storing; for a floating value, 14.8 is
            // stored as 14.
            int timeFontsize = (int) ClockSettingsDefaults.emojiTimeFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimeFontsize", timeFontsize, null));
            int dateFontsize = (int) ClockSettingsDefaults.emojiDateFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojidateFontsize", dateFontsize, null));
            int dateColor = ClockSettingsDefaults.emojiClockDateColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiClockDateColor", dateColor, null));
            int boxesSize = (int) ClockSettingsDefaults.emojiBoxesSize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBoxessize", boxesSize, null));
            int batteryFontname = ClockSettingsDefaults.emojiBatteryFontname;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBatteryFontname", batteryFontname, null));
            int batteryFontsize = (int) ClockSettingsDefaults.emojiBatteryFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBatteryFontsize", batteryFontsize, null));
            int batteryColor = ClockSettingsDefaults.emojiBatteryColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiBatteryColor", batteryColor, null));
            int timeCorner = (int) ClockSettingsDefaults.emojiTimeCorner;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiTimeCorner", timeCorner, null));
            int outerBoxRadius = ClockSettingsDefaults.emojiOuterBoxRadius;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiOuterBoxRadius", outerBoxRadius, null));
            int outerBoxStroke = ClockSettingsDefaults.emojiOuterBoxStroke;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "emojiOuterBoxStroke", outerBoxStroke, null));
            boolean showBattery = ClockSettingsDefaults.isShowBatteryEmoji;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isshowBatteryEmoji", showBattery, null));
            // The emoji date format is stored as a string under its own key, independent of the
            // edge one.
            String dateFormat = ClockSettingsDefaults.dateFormatEmoji;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "dateformatEmoji", dateFormat, null));
            boolean is24 = ClockSettingsDefaults.is24Emoji;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Emoji", is24, null));
            int clockLeft = ClockSettingsDefaults.emojiClockLeft;
            // The emoji branch reads emoji-specific fields but writes them under the same keys
            // (clockLeft through clockY) that the digital, edge and singlePicture branches use.
            // Stored position and size therefore belong to whichever of these types was applied
            // last. Renaming a key here splits it from the other types.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", clockLeft, null));
            int clockTop = ClockSettingsDefaults.emojiClockTop;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", clockTop, null));
            int clockRight = ClockSettingsDefaults.emojiClockRight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", clockRight, null));
            int clockBottom = ClockSettingsDefaults.emojiClockBottom;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", clockBottom, null));
            int clockWidth = ClockSettingsDefaults.emojiClockWidth;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", clockWidth, null));
            int clockHeight = ClockSettingsDefaults.emojiClockHeight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight", clockHeight, null));
            int clockX = (int) ClockSettingsDefaults.emojiClockX;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", clockX, null));
            int clockY = (int) ClockSettingsDefaults.emojiClockY;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", clockY, null));
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechEmoji;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechEmoji", timeSpeech, null));
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "edge", true)) {
            boolean isLeftEdge = ClockSettingsDefaults.isLeftEdge;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isLeftEdge", isLeftEdge, null));
            // Edge category and colours use their own keys. Keys such as timeTextColor and
            // dateFontname are unprefixed here but not written by other branches.
            int category = ClockSettingsDefaults.edgeCategory;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeCategory", category, null));
            int timeTextColor = ClockSettingsDefaults.timeTextColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeTextColor", timeTextColor, null));
            int timeBackgroundColor = ClockSettingsDefaults.timeBackgroundColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeBackgroundColor", timeBackgroundColor, null));
            int timeBackgroundResource = ClockSettingsDefaults.timeBackgroundResource;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeBackgroundResource", timeBackgroundResource, null));
            int timeFontsize = (int) ClockSettingsDefaults.timeFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeFontsize", timeFontsize, null));
            int timeFontname = ClockSettingsDefaults.timeFontname;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "timeFontname", timeFontname, null));
            int dateTextColor = ClockSettingsDefaults.dateTextColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateTextColor", dateTextColor, null));
            int dateBackgroundResource = ClockSettingsDefaults.dateBackgroundResource;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateBackgroundResource", dateBackgroundResource, null));
            int dateFontsize = (int) ClockSettingsDefaults.dateFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateFontsize", dateFontsize, null));
            int dateFontname = ClockSettingsDefaults.dateFontname;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "dateFontname", dateFontname, null));
            int batteryFontname = ClockSettingsDefaults.edgeBatteryFontname;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeBatteryFontname", batteryFontname, null));
            int batteryFontsize = (int) ClockSettingsDefaults.edgeBatteryFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeBatteryFontsize", batteryFontsize, null));
            int batteryColor = ClockSettingsDefaults.edgeBatteryColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "edgeBatteryColor", batteryColor, null));
            // The edge date format is stored as a string, separate from the emoji and
            // singlePicture formats.
            String dateFormat = ClockSettingsDefaults.dateFormatEdge;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "dateformatEdge", dateFormat, null));
            boolean is24 = ClockSettingsDefaults.is24Edge;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Edge", is24, null));
            boolean showBattery = ClockSettingsDefaults.isShowBatteryEdge;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isshowBatteryEdge", showBattery, null));
            int clockLeft = ClockSettingsDefaults.edgeClockLeft;
            // Like the emoji branch, edge-specific fields land on the shared clockLeft through
            // clockY keys. Applying another type later replaces these values.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", clockLeft, null));
            int clockTop = ClockSettingsDefaults.edgeClockTop;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", clockTop, null));
            int clockRight = ClockSettingsDefaults.edgeClockRight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", clockRight, null));
            int clockBottom = ClockSettingsDefaults.edgeClockBottom;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", clockBottom, null));
            int clockWidth = ClockSettingsDefaults.edgeClockWidth;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", clockWidth, null));
            int clockHeight = ClockSettingsDefaults.edgeClockHeight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight", clockHeight, null));
            int clockX = (int) ClockSettingsDefaults.edgeClockX;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", clockX, null));
            int clockY = (int) ClockSettingsDefaults.edgeClockY;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", clockY, null));
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechEdge;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechEdge", timeSpeech, null));
            int batteryBackgroundColor = ClockSettingsDefaults.batteryBackgroundColor;
            // The key is spelled "bateryBackgroundColor", unlike the field. The stored value is
            // found only by this exact string, so changing it moves the value to a new key.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "bateryBackgroundColor", batteryBackgroundColor, null));
            int batteryBackgroundResource = ClockSettingsDefaults.batteryBackgroundResource;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "batteryBackgroundResource", batteryBackgroundResource, null));
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "singlePicture", true)) {
            // singlePicture reads the same ClockSettingsDefaults fields as the digital branch and
            // writes the same keys, so the two types share both source and storage. They still
            // differ: only this branch writes the three font-size keys and
            // digitalDateformatSingleClock. Only the digital branch writes clockDesign, battery,
            // day and am/pm settings.
            int clockLeft = ClockSettingsDefaults.clockLeft;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockLeft", clockLeft, null));
            int clockTop = ClockSettingsDefaults.clockTop;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockTop", clockTop, null));
            int clockRight = ClockSettingsDefaults.clockRight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockRight", clockRight, null));
            int clockBottom = ClockSettingsDefaults.clockBottom;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockBottom", clockBottom, null));
            int clockWidth = ClockSettingsDefaults.clockWidth;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockWidth", clockWidth, null));
            int clockHeight = ClockSettingsDefaults.clockHeight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockHeight", clockHeight, null));
            int clockX = (int) ClockSettingsDefaults.clockX;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockX", clockX, null));
            int clockY = (int) ClockSettingsDefaults.clockY;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "clockY", clockY, null));
            int timeColor = ClockSettingsDefaults.digitalTimeColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor", timeColor, null));
            int dateColor = ClockSettingsDefaults.digitalClockDateColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", dateColor, null));
            int font = (int) ClockSettingsDefaults.digitalFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalFont", font, null));
            String dateFont = ClockSettingsDefaults.digitalDateFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalDateFont", dateFont, null));
            String timeFont = ClockSettingsDefaults.digitalTimeFont;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalTimeFont", timeFont, null));
            int digitalClockDateColor = ClockSettingsDefaults.digitalClockDateColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalClockDateColor", digitalClockDateColor, null));
            int digitalTimeColor = ClockSettingsDefaults.digitalTimeColor;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeColor", digitalTimeColor, null));
            boolean is24 = ClockSettingsDefaults.is24Digital;
            // Shares "is24Digital" with the digital branch, so the 24-hour setting is common to
            // both types.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "is24Digital", is24, null));
            int dayFontsize = (int) ClockSettingsDefaults.digitalDayFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldayFontsize", dayFontsize, null));
            int dateFontsize = (int) ClockSettingsDefaults.digitalDateFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitaldateFontsize", dateFontsize, null));
            int timeFontsize = (int) ClockSettingsDefaults.digitalTimeFontsize;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "digitalTimeFontsize", timeFontsize, null));
            // singlePicture keeps its own date format key rather than sharing one with digital.
            String dateFormat = ClockSettingsDefaults.digitalDateformatSingleClock;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreferenceWriterWithValue(context, "digitalDateformatSingleClock", dateFormat, null));
            // Shares "isTimeSpeechDigital" with the digital branch, so the time-speech setting is
            // common to both types.
            boolean timeSpeech = ClockSettingsDefaults.isTimeSpeechDigital;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "isTimeSpeechDigital", timeSpeech, null));
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "neon", true)) {
            NeonClockDetails neonClockDetails = ClockSettingsDefaults.neonClockDetails;
            Intrinsics.checkNotNullParameter(neonClockDetails, "result");
            // Unlike the launched writes, the neon detail object goes to "TalnoRenPref"
            // directly on the calling thread. It is stored as one JSON string, and mode 0 is
            // Context.MODE_PRIVATE.
            SharedPreferences.Editor edit = context.getSharedPreferences("TalnoRenPref", 0).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "preferences.edit()");
            edit.putString("neonClockDetails", new JsonConverter().toJson(neonClockDetails));
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background without reporting failure. The JSON is therefore readable through this
            // SharedPreferences instance as soon as this returns.
            edit.apply();
            int left = ClockSettingsDefaults.neonClockLeft;
            // Neon position keys carry a "neonClock" prefix, so they do not collide with the
            // shared clockLeft family written by other types.
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockLeft", left, null));
            int right = ClockSettingsDefaults.neonClockRight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockRight", right, null));
            int top = ClockSettingsDefaults.neonClockTop;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockTop", top, null));
            int bottom = ClockSettingsDefaults.neonClockBottom;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockBottom", bottom, null));
            int width = ClockSettingsDefaults.neonClockWidth;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockWidth", width, null));
            int height = ClockSettingsDefaults.neonClockHeight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockHeight", height, null));
            // Narrowed to int like the other coordinates; a floating 99.99 is stored as 99.
            int x = (int) ClockSettingsDefaults.neonClockX;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockX", x, null));
            int y = (int) ClockSettingsDefaults.neonClockY;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "neonClockY", y, null));
            boolean timeSpeech = ClockSettingsDefaults.neonIsTimeSpeech;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BooleanSettingWriter(context, "neonIsTimeSpeech", timeSpeech, null));
        }
        if (StringsKt.equals(ClockSettingsDefaults.clockType, "text", true)) {
            TextClockDetail textClockDetail = ClockSettingsDefaults.textClockDetails;
            Intrinsics.checkNotNullParameter(textClockDetail, "result");
            // Same pattern as the neon branch: the whole TextClockDetail is serialised to JSON
            // under "textClockDetails" and applied immediately on the calling thread. Its
            // positions use the "textClock" keys.
            SharedPreferences.Editor edit = context.getSharedPreferences("TalnoRenPref", 0).edit();
            Intrinsics.checkNotNullExpressionValue(edit, "preferences.edit()");
            edit.putString("textClockDetails", new JsonConverter().toJson(textClockDetail));
            edit.apply();
            int left = ClockSettingsDefaults.textClockLeft;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockLeft", left, null));
            int right = ClockSettingsDefaults.textClockRight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockRight", right, null));
            int top = ClockSettingsDefaults.textClockTop;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockTop", top, null));
            int bottom = ClockSettingsDefaults.textClockBottom;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockBottom", bottom, null));
            int width = ClockSettingsDefaults.textClockWidth;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockWidth", width, null));
            int height = ClockSettingsDefaults.textClockHeight;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockHeight", height, null));
            // Narrowed to int before storing; any fractional part of the text clock position is
            // lost.
            int x = (int) ClockSettingsDefaults.textClockX;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockX", x, null));
            int y = (int) ClockSettingsDefaults.textClockY;
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(dispatcher), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IntSettingWriter(context, "textClockY", y, null));
        }
        // Returns as soon as all writes have been launched. The launched writes may still be
        // running.
        return Unit.INSTANCE;
    }
}
