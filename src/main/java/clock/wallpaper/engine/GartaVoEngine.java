/*
 * Renders the stored clock wallpaper frame by frame and, for a live video wallpaper, hands the
 * surface to a media player instead. The constructor and each return to visibility clear
 * AppUtilsKt.isInitialized and post drawRunnable on a main-looper handler, so frames, video calls
 * and the background-load callback all run on the main thread. Each frame calls drawFrame, which
 * paints the background and then one draw method chosen by ClockSettings.clockType. Every draw
 * method builds a fresh view from the static ClockSettings values and passes it to drawView, which
 * rasterises it into a bitmap placed at the stored position. The background picture is loaded once
 * per settings load through the backgroundLoad job, whose completion posts another frame, and the
 * surface and destroy callbacks stop the frames and release the player.
 */
package clock.wallpaper.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;
import com.talnoren.customizableclocks.customviews.NewNeonClockView;
import com.talnoren.customizableclocks.customviews.branevel.CustomAnalogClock;
import com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView;
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView;
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView;
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView;

import java.util.Locale;

import actions.ActionDispatcher;
import app.clock.ClockDetails;
import app.clock.TextClockDetail;
import app.util2.AppUtilsKt;
import app.util2.ClockCatalog;
import kotlin.Unit;
import kotlinx.coroutines.Job;
import prefs.PrefsHelper;
import util.ClockSettings;

/**
 * GartaVoService's engine. It differs from GartaVoEngine2 (GartaVoService2's engine) in where it
 * reads: util.ClockSettings, filled by GartaVoService.applyPreferences. Each frame (ClockTask kind
 * 0, posted as DispatchRunnable kind 14) paints the background (picture, colour or black) and the
 * clock of the stored clockType at its stored position and size through the app's own clock views,
 * set up from the stored values as GartaVoEngine2 sets them up: CustomAnalogClock (analog),
 * DigitalClockCustomView (digital design, single picture), NewNeonClockView or CustomAnalogClock
 * (neon design), EmojiClockView, EdgeClockView and TextClocksView. Frames repeat every second while
 * visible. A "live" wallpaper (.mp4 applied from ViewStaticLiveWallpaperFragment) plays through
 * MediaPlayer on the surface instead, until a clock is applied.
 */
public final class GartaVoEngine extends WallpaperService.Engine {
    public static final int defaultZero = 0;
    public final GartaVoService service;
    /**
     * Bound to the main looper, the thread the engine's callbacks run on, so posted frames run in
     * order with those callbacks.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Starts true, so the engine counts as visible from construction until onVisibilityChanged,
     * onSurfaceDestroyed or onDestroy changes it.
     */
    public boolean visible = true;
    /** Plays the applied .mp4 on the surface while the wallpaper type is "live"; null otherwise. */
    public MediaPlayer videoPlayer;
    /** The catalogue face of the stored analog style, loaded once when no dial was applied in this process. */
    private ClockDetails catalogueFace;
    /**
     * The same instance is posted and removed everywhere, so removeCallbacks(drawRunnable) drops
     * any frame still pending.
     */
    public final Runnable drawRunnable = new app.tasks.DispatchRunnable(this, 14);
    /** The load of the stored background picture; ClockTask clears it with each settings load. */
    public Job backgroundLoad;

    public GartaVoEngine(GartaVoService service) {
        // service.super() binds this inner-class engine to the service that owns it; field
        // initialisers such as handler and drawRunnable run right after it.
        service.super();
        this.service = service;
        // A new engine (the preview of an apply, or the wallpaper itself) draws what is stored now.
        AppUtilsKt.isInitialized = false;
        // The first frame is posted at once rather than waiting for onVisibilityChanged, so a
        // newly created engine draws without delay.
        handler.post(drawRunnable);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        // Playback starts only when the type is exactly "live" and the path ends in .mp4 in any
        // letter case; for example "/x/Clip.MP4" qualifies. Locale.ROOT keeps the lower-casing
        // independent of the device language.
        if ("live".equals(ClockSettings.wallpaperType) && ClockSettings.wallpaperPath.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
            MediaPlayer player = new MediaPlayer();
            try {
                // The surface is set before prepare, so the decoder renders straight into the
                // wallpaper's surface.
                player.setSurface(holder.getSurface());
                player.setDataSource(ClockSettings.wallpaperPath);
                player.setLooping(true);
                player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                // prepare() is synchronous: it blocks this thread until the file is ready, or
                // throws.
                player.prepare();
                player.start();
                // The field is set only after start succeeds, so releaseVideo and
                // onVisibilityChanged never see a player that failed partway through setup.
                videoPlayer = player;
            } catch (Exception e) {
                // Any failure, whether an unreadable path, an unsupported file or a bad state,
                // releases the local player's native resources and leaves videoPlayer unchanged.
                player.release();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        // The pending frame is removed first, so showing the wallpaper again leaves one pending
        // frame, not two.
        handler.removeCallbacks(drawRunnable);
        if (visible) {
            // A clock applied while the wallpaper was hidden is loaded on the next frame.
            AppUtilsKt.isInitialized = false;
            if (videoPlayer != null) {
                // start() resumes a paused player from where pause() left it.
                videoPlayer.start();
            }
            handler.post(drawRunnable);
        } else if (videoPlayer != null) {
            // Hiding pauses rather than releases the player, so playback continues in place when
            // the wallpaper is shown again.
            videoPlayer.pause();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        // Losing the surface stops frames the same way onDestroy does: visible goes false, the
        // pending frame is dropped and the player is released.
        visible = false;
        handler.removeCallbacks(drawRunnable);
        releaseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        visible = false;
        handler.removeCallbacks(drawRunnable);
        // A second releaseVideo, after onSurfaceDestroyed, finds the field null and does nothing.
        releaseVideo();
    }

    void releaseVideo() {
        if (videoPlayer != null) {
            // Only a playing player is stopped; a paused one goes straight to release().
            if (videoPlayer.isPlaying()) {
                videoPlayer.stop();
            }
            videoPlayer.release();
            // Cleared so that later visibility changes and releases skip the released player.
            videoPlayer = null;
        }
    }

    /** Draws one frame of the stored clock onto the canvas. */
    public void drawFrame(Canvas canvas) {
        drawBackground(canvas);
        // Lower-cased before matching, so a stored "Analog" picks the same branch as "analog". Any
        // value without a case leaves only the background on the frame.
        String type = ClockSettings.clockType.toLowerCase(Locale.getDefault());
        switch (type) {
            case "analog":
                drawAnalog(canvas);
                break;
            case "digital":
            // The single picture clock shares drawDigital; there it is told apart by its design
            // id, not by this type.
            case "singlepicture":
                drawDigital(canvas);
                break;
            case "neon":
                drawNeon(canvas);
                break;
            case "text":
                drawText(canvas, ClockSettings.textStyle);
                break;
            case "edge":
                drawEdge(canvas);
                break;
            case "emoji":
                drawEmoji(canvas);
                break;
            default:
                break;
        }
    }

    /**
     * The analog clock through CustomAnalogClock (view_analog_clock), as GartaVoEngine2 draws it: the dial and
     * hands the analog screen loaded for the wallpaper (app.util2.ClockSettings), else the catalogue face of the
     * stored style; date and battery in the stored colours and sizes.
     */
    private void drawAnalog(Canvas canvas) {
        // A fresh view is inflated every frame, so nothing set on the previous frame's clock
        // carries over.
        View root = LayoutInflater.from(service).inflate(R.layout.view_analog_clock, null);
        CustomAnalogClock clock = root.findViewById(R.id.custom_analog_clock);
        Drawable[] parts = analogParts();
        // The second hand as the analog apply left it (ClockSettings.showSecondHand, which the receiver stores).
        clock.init(service.getApplicationContext(), parts[0], parts[1], parts[2], parts[3], 0, false, false,
                service.getSharedPreferences("TalnoRenPref", 0).getBoolean("showSecondHand", true), ClockSettings.analogShowDate, ClockSettings.analogSmoothSeconds);
        clock.setDateFormat(storedFormat(ClockSettings.analogDateFormat));
        // A stored colour of 0 counts as unset and becomes white; any other value is used as it
        // stands, for example 0xFFFF0000 draws red.
        clock.setDateColor(ClockSettings.analogDateColor != 0 ? ClockSettings.analogDateColor : Color.WHITE);
        clock.setBatteryColor(ClockSettings.analogBatteryColor != 0 ? ClockSettings.analogBatteryColor : Color.WHITE);
        // Sizes are applied only when positive; 0 or less keeps the view's own date and battery
        // sizes.
        if (ClockSettings.analogDateSize > 0) {
            clock.setDateSize(ClockSettings.analogDateSize);
        }
        if (ClockSettings.analogBatterySize > 0) {
            clock.setBatterySize(ClockSettings.analogBatterySize);
        }
        clock.setShowBattery(ClockSettings.analogShowBattery);
        drawView(canvas, clock, ClockSettings.analogClockX, ClockSettings.analogClockY,
                ClockSettings.analogClockWidth, ClockSettings.analogClockHeight);
    }

    /** A date format as stored; "" (the view's own) when none was: applyPreferences reads a missing one as the text "null". */
    private static String storedFormat(String format) {
        return "null".equals(format) ? "" : format;
    }

    /** Dial, hour, minute and second drawables: those applied in this process, else the stored style's catalogue face. */
    private Drawable[] analogParts() {
        // A dial applied in this process takes precedence, and all four drawables are then taken
        // from app.util2.ClockSettings together, decided by dialDrawable alone.
        if (app.util2.ClockSettings.dialDrawable != null) {
            return new Drawable[]{app.util2.ClockSettings.dialDrawable, app.util2.ClockSettings.hourDrawable,
                    app.util2.ClockSettings.minuteDrawable, app.util2.ClockSettings.secondDrawable};
        }
        // Cached in catalogueFace, so the catalogue is read at most once per engine while no dial
        // is applied.
        if (catalogueFace == null) {
            java.util.List<ClockDetails> faces = ClockCatalog.getClockFaces(service);
            // The stored style is clamped into the catalogue: with 20 faces, a style of 25 takes
            // face 19 and a negative style takes face 0.
            catalogueFace = faces.get(Math.max(0, Math.min(ClockSettings.analogStyle, faces.size() - 1)));
        }
        return new Drawable[]{catalogueFace.clockFace, catalogueFace.hourHand, catalogueFace.minHand, catalogueFace.secHand};
    }

    /**
     * Digital designs through DigitalClockCustomView (view_digital_clock), picked by the stored design id as
     * GartaVoEngine2.drawDigitalClockStyle picks them; no design (the single picture clock) is the date clock
     * (view_date_clock), as GartaVoEngine2.drawDateClock draws it.
     */
    private void drawDigital(Canvas canvas) {
        // An id counts only if its comma-wrapped form is in DIGITAL_DESIGNS, so "13" matches
        // ",13," but "3" cannot match inside it. The ids "4" and "5", and any empty or non-numeric
        // id, fall to 0, the date clock. This check also keeps digitalDesignId's parse and
        // indexing in range.
        int design = DIGITAL_DESIGNS.indexOf("," + ClockSettings.digitalClockDesign + ",") < 0 ? 0
                : digitalDesignId(ClockSettings.digitalClockDesign);
        View root = LayoutInflater.from(service).inflate(design != 0 ? R.layout.view_digital_clock : R.layout.view_date_clock, null);
        // Design 0 selects both the date-clock layout and its date_time_view; any other design is
        // itself the view id inside view_digital_clock.
        DigitalClockCustomView view = root.findViewById(design != 0 ? design : R.id.date_time_view);
        view.setVisibility(View.VISIBLE);
        // Zero colours count as unset and become white, as in drawAnalog.
        view.setClockColor(ClockSettings.digitalTimeColor != 0 ? ClockSettings.digitalTimeColor : Color.WHITE);
        view.setMyDateColor(ClockSettings.digitalDateColor != 0 ? ClockSettings.digitalDateColor : Color.WHITE);
        view.setDateTypeface(ClockSettings.digitalDateFont);
        view.setTimeTypeface(ClockSettings.digitalTimeFont);
        view.setTime(ClockSettings.digitalIs24);
        // Only design views get the fixed time-digit size and the battery setting; only the date
        // clock gets the stored date format.
        if (design != 0) {
            view.setMyFontSize(service.getResources().getDimension(R.dimen.font_size_time_digit));
            view.updateBatteryView(ClockSettings.digitalShowBattery);
        } else {
            view.setDateFormat(storedFormat(ClockSettings.digitalDateFormat));
        }
        drawView(canvas, view, ClockSettings.digitalClockX, ClockSettings.digitalClockY,
                ClockSettings.digitalClockWidth, ClockSettings.digitalClockHeight);
    }

    /** The design ids GartaVoEngine2.drawDigitalClockStyle draws ("4" and "5" have no view). */
    private static final String DIGITAL_DESIGNS = ",1,2,3,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24,25,26,27,28,29,30,31,32,33,34,35,36,";

    /**
     * Maps a design number to its view id. Numbers 1 to 9 index styles, so 3 gives style_8 and 9
     * gives style_11. Numbers from 10 index clocks from 0, which skips 11: 10 gives
     * dg_analog_clock_1, 20 gives dg_analog_clock_12 and 36 gives dg_analog_clock_28. Entries 4
     * and 5 of styles are 0 and are never reached, because DIGITAL_DESIGNS leaves those ids out.
     */
    private static int digitalDesignId(String design) {
        int n = Integer.parseInt(design);
        int[] styles = {R.id.dg_analog_clock_style_6, R.id.dg_analog_clock_style_7, R.id.dg_analog_clock_style_8, 0, 0,
                R.id.dg_analog_clock_style_3, R.id.dg_analog_clock_style_2, R.id.dg_analog_clock_style_1, R.id.dg_analog_clock_style_11};
        if (n <= styles.length) {
            return styles[n - 1];
        }
        int[] clocks = {R.id.dg_analog_clock_1, R.id.dg_analog_clock_2, R.id.dg_analog_clock_3, R.id.dg_analog_clock_4,
                R.id.dg_analog_clock_5, R.id.dg_analog_clock_6, R.id.dg_analog_clock_7, R.id.dg_analog_clock_8,
                R.id.dg_analog_clock_9, R.id.dg_analog_clock_10, R.id.dg_analog_clock_12, R.id.dg_analog_clock_13,
                R.id.dg_analog_clock_14, R.id.dg_analog_clock_15, R.id.dg_analog_clock_16, R.id.dg_analog_clock_17,
                R.id.dg_analog_clock_18, R.id.dg_analog_clock_19, R.id.dg_analog_clock_20, R.id.dg_analog_clock_21,
                R.id.dg_analog_clock_22, R.id.dg_analog_clock_23, R.id.dg_analog_clock_24, R.id.dg_analog_clock_25,
                R.id.dg_analog_clock_26, R.id.dg_analog_clock_27, R.id.dg_analog_clock_28};
        return clocks[n - 10];
    }

    /**
     * The neon clock of the stored neon details (view_neon_clock), as GartaVoEngine2.drawNeonClock draws a design:
     * designs 1, 6, 8 and 15-23 are analog hands (neonClock1, the drawables the neon screen loaded), the others a
     * NewNeonClockView in the neon colours and fonts stored under GartaVoService's neon keys.
     */
    private void drawNeon(Canvas canvas) {
        // Only the digits of the neon clock's name count: digits "15" draw hands and "3" draws a
        // NewNeonClockView. Without a stored neon style there are no digits.
        String design = ClockSettings.neonStyle == null ? "" : ClockSettings.neonStyle.clockName.replaceAll("[^0-9]", "");
        View root = LayoutInflater.from(service).inflate(R.layout.view_neon_clock, null);
        View view;
        // This is the same comma-wrapped match as the digital ids, so "1" does not match inside
        // ",15,".
        if (",1,6,8,15,16,17,18,19,20,21,22,23,".contains("," + design + ",")) {
            CustomAnalogClock hands = root.findViewById(R.id.neonClock1);
            Drawable[] parts = analogParts();
            // Neon hands use the same dial and hands as drawAnalog (analogParts), with the second
            // hand always on and no date, and the battery is hidden below.
            hands.init(service.getApplicationContext(), parts[0], parts[1], parts[2], parts[3], 0, false, false, true, false, false);
            hands.setShowBattery(false);
            view = hands;
        } else {
            int[] ids = {R.id.neonClock2, R.id.neonClock3, R.id.neonClock4, R.id.neonClock5, R.id.neonClock7,
                    R.id.neonClock9, R.id.neonClock10, R.id.neonClock24, R.id.neonClock25, R.id.neonClock26, R.id.neonClock28};
            String[] names = {"2", "3", "4", "5", "7", "9", "10", "24", "25", "26", "28"};
            // A design not in names (indexOf gives -1), including no design at all, is clamped to
            // index 0 and draws neonClock2.
            NewNeonClockView neon = root.findViewById(ids[Math.max(0, java.util.Arrays.asList(names).indexOf(design))]);
            // Colours and fonts are read through PrefsHelper with a default of 0, and 0 means
            // unset: the view keeps its own value for that attribute.
            int timeColor = PrefsHelper.getInt(service, 0, "neonTimeColor");
            int dayColor = PrefsHelper.getInt(service, 0, "neonDayColor");
            int dateColor = PrefsHelper.getInt(service, 0, "neonDateColor");
            int dateFont = PrefsHelper.getInt(service, 0, "neonDateFont");
            int dayFont = PrefsHelper.getInt(service, 0, "neonDayFont");
            if (timeColor != 0) neon.setNeonTimeTextColor(timeColor);
            if (dayColor != 0) neon.setNeonDayTextColor(dayColor);
            if (dateColor != 0) neon.setNeonDateTextColor(dateColor);
            if (dateFont != 0) neon.neonDateFont = dateFont;
            if (dayFont != 0) neon.neonDayFont = dayFont;
            view = neon;
        }
        view.setVisibility(View.VISIBLE);
        drawView(canvas, view, ClockSettings.neonClockX, ClockSettings.neonClockY,
                ClockSettings.neonClockWidth, ClockSettings.neonClockHeight);
    }

    /** The edge clock through EdgeClockView, set up from the stored edge values as GartaVoEngine2 does. */
    private void drawEdge(Canvas canvas) {
        // Built in code with no attributes, so every aspect of its look comes from the calls
        // below.
        EdgeClockView edge = new EdgeClockView(service, null);
        if (ClockSettings.edgeLeftEdge) {
            edge.alignLeftEdge();
        } else {
            edge.alignRightEdge();
        }
        // These flags are static and shared by every EdgeClockView, so they are set again on each
        // frame before applyStyle.
        EdgeClockView.modeOneEnabled = true;
        EdgeClockView.modeTwoEnabled = false;
        edge.applyStyle(ClockSettings.edgeCategory, ClockSettings.edgeTimeTextColor, ClockSettings.edgeTimeBackgroundColor,
                ClockSettings.edgeTimeBackgroundResource, ClockSettings.edgeTimeFontSize, ClockSettings.edgeTimeFontName,
                ClockSettings.edgeDateTextColor, 0, ClockSettings.edgeDateBackgroundResource,
                ClockSettings.edgeDateFontSize, ClockSettings.edgeDateFontName, true, false);
        edge.setBatteryFontname(ClockSettings.edgeBatteryFontName);
        // The battery is drawn 2 smaller than stored: a stored size of 14 is set as 12.
        edge.setBatteryFontsize(ClockSettings.edgeBatteryFontSize - 2f);
        edge.setBatteryColor(ClockSettings.edgeBatteryColor);
        edge.setDateFormat(ClockSettings.edgeDateFormat);
        edge.setTime(ClockSettings.edgeIs24);
        edge.setBatteryVisibility(ClockSettings.edgeShowBattery);
        edge.setBatteryBackground(ClockSettings.edgeBatteryBackgroundColor, ClockSettings.edgeBatteryBackgroundResource);
        drawView(canvas, edge, ClockSettings.edgeClockX, ClockSettings.edgeClockY,
                ClockSettings.edgeClockWidth, ClockSettings.edgeClockHeight);
    }

    /** The emoji clock through EmojiClockView, set up from the stored emoji values as GartaVoEngine2 does. */
    private void drawEmoji(Canvas canvas) {
        EmojiClockView emoji = new EmojiClockView(service, null);
        emoji.setClockStyle(ClockSettings.emojiCategory, ClockSettings.emojiPath, ClockSettings.emojiTimeBackgroundColor,
                ClockSettings.emojiTimeTextColor, ClockSettings.emojiIsCircle, ClockSettings.emojiBoundaryColor);
        emoji.setTimeFontname(ClockSettings.emojiTimeFontName);
        emoji.setDateFontname(ClockSettings.emojiDateFontName);
        // Emoji sizes are reduced the same way: stored time 30, date 20 and battery 15 are set as
        // 26, 14 and 12.
        emoji.setTimeFontsize(ClockSettings.emojiTimeFontSize - 4f);
        emoji.setDateFontsize(ClockSettings.emojiDateFontSize - 6f);
        emoji.setDateColor(ClockSettings.emojiClockDateColor);
        emoji.setBoxesSize(ClockSettings.emojiBoxesSize);
        emoji.setBatteryFontname(ClockSettings.emojiBatteryFontName);
        emoji.setBatteryFontsize(ClockSettings.emojiBatteryFontSize - 3f);
        emoji.setBatteryColor(ClockSettings.emojiBatteryColor);
        emoji.setCornerRadius(ClockSettings.emojiTimeCorner);
        emoji.setOuterBoxCorners(ClockSettings.emojiOuterBoxRadius);
        emoji.setOuterStroke(ClockSettings.emojiOuterBoxStroke);
        emoji.setDateFormat(ClockSettings.emojiDateFormat);
        emoji.setTime(ClockSettings.emojiIs24);
        emoji.showBatteryInfo(ClockSettings.emojiShowBattery);
        drawView(canvas, emoji, ClockSettings.emojiClockX, ClockSettings.emojiClockY,
                ClockSettings.emojiClockWidth, ClockSettings.emojiClockHeight);
    }

    /** Lays the view out at the stored size and copies it onto the canvas at the stored position. */
    private static void drawView(Canvas canvas, View view, int x, int y, int width, int height) {
        // A zero or negative stored size draws nothing, since Bitmap.createBitmap rejects a
        // non-positive width or height; the frame keeps only its background.
        if (width <= 0 || height <= 0) {
            return;
        }
        // EXACTLY specs force the view to the stored size whatever its own layout asks for, so 400
        // by 200 stays 400 by 200.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        // The view is laid out at the origin of its own bitmap; the stored x and y apply only when
        // that bitmap is drawn.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Drawn unscaled with its top-left corner at (x, y), since the bitmap already has the
        // stored size.
        canvas.drawBitmap(bitmap, x, y, new Paint());
        // The bitmap lives for this frame only and is recycled once it has been copied.
        bitmap.recycle();
    }

    /**
     * The background kind the screens chose last (ClockCatalog.saveDrawOptions: "draw_options", as GartaVoEngine2 reads
     * "draw_options_2"): the picture of backgroundpicuri, the stored colour, else black.
     */
    public void drawBackground(Canvas canvas) {
        // Read fresh on every frame, so a background chosen on a screen shows on the next frame
        // without any change to ClockSettings.
        String kind = service.getSharedPreferences("TalnoRenPref", 0).getString("draw_options", "");
        if ("backgroundPicChange".equals(kind) || "backgroundPicAppBitmap".equals(kind)) {
            Bitmap picture = backgroundPicture();
            // Until a picture exists, because the first load is still running or there is no
            // usable uri, the frame falls through to black.
            if (picture != null) {
                canvas.drawBitmap(picture, null, new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
                return;
            }
        } else if ("backgroundColorChange".equals(kind)) {
            try {
                // Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB"; anything it
                // rejects throws IllegalArgumentException, and the frame is then black.
                canvas.drawColor(Color.parseColor(ClockSettings.backgroundColor));
                return;
            } catch (IllegalArgumentException e) {
                // not a colour: black below
            }
        }
        canvas.drawColor(Color.BLACK);
    }

    /**
     * The stored picture, as the first commit's loader leaves it (ActionDispatcher kind 9 -> ServiceLaunchTask: decoded on IO,
     * cropped to the screen in its proportions, kept as ClockSettings.cachedState). Started again on the frame after each
     * settings load; the picture kept till then is drawn meanwhile, and the frame is drawn again once it is loaded.
     */
    private Bitmap backgroundPicture() {
        String uri = ClockSettings.backgroundPicUri;
        // A load starts only when no job is held and the uri is neither empty nor the text "null".
        // Because backgroundLoad stays set after the job completes, only one load runs per
        // settings load.
        if (backgroundLoad == null && uri.length() > 0 && !uri.equals("null")) {
            backgroundLoad = (Job) new ActionDispatcher(9, service, uri).invoke();
            // The handler runs whether the load finishes, fails or is cancelled, and it may run
            // off the main thread; posting drawRunnable brings the redraw back to the main looper.
            backgroundLoad.invokeOnCompletion(e -> {
                handler.post(drawRunnable);
                return Unit.INSTANCE;
            });
        }
        // Returns whatever picture is cached now, possibly one from an earlier load, even while
        // the new load runs.
        return ClockSettings.cachedState;
    }

    /** The text clock through TextClocksView with the stored details, styled as GartaVoEngine2 does. */
    private void drawText(Canvas canvas, TextClockDetail text) {
        int x = ClockSettings.textClockX;
        int y = ClockSettings.textClockY;
        int width = ClockSettings.textClockWidth;
        int height = ClockSettings.textClockHeight;
        if (text == null) {
            // No text clock details stored: nothing to write.
            return;
        }
        TextClocksView view = new TextClocksView(service, null);
        // Style flags and position come from PrefsHelper, not ClockSettings; the position defaults
        // to 6 when no value is stored.
        view.setTextBold(PrefsHelper.getBoolean(service, "is_bold_clicked"));
        view.setTextUnderLined(PrefsHelper.getBoolean(service, "is_underline_clicked"));
        view.setTextItalic(PrefsHelper.getBoolean(service, "is_italic_clicked"));
        view.setPosition(PrefsHelper.getInt(service, 6, "text_font_pref"));
        view.setClockContents(text);
        // The quote colour is only ever switched on here; since each frame uses a fresh view, an
        // unset flag needs no call.
        if (text.autoChangeColorQuote) {
            view.setAutoChangeQuoteColorWallpaperService(true);
        }
        drawView(canvas, view, x, y, width, height);
    }
}
