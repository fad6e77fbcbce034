package clock.wallpaper.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.View;

import com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService;
import com.talnoren.customizableclocks.customviews.edgeclockview.EdgeClockView;
import com.talnoren.customizableclocks.customviews.emojiclockview.EmojiClockView;
import com.talnoren.customizableclocks.customviews.textviewclock.TextClocksView;

import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.clock.NeonClockDetails;
import app.clock.TextClockDetail;
import app.util2.AppUtils;
import prefs.PrefsHelper;
import util.ClockSettings;

/**
 * GartaVoService's engine. It differs from GartaVoEngine2 (GartaVoService2's engine) in where it
 * reads: util.ClockSettings, filled by GartaVoService.applyPreferences. Each frame (ClockTask kind
 * 0) paints the background (picture, colour or black) and the clock of the stored clockType at its
 * stored position and size: time, date and battery in the family's colours, an analog dial with
 * hands for "analog" and "neon" (neon colours from the stored neon details); "emoji", "edge" and
 * "text" go through EmojiClockView / EdgeClockView / TextClocksView as in GartaVoEngine2.
 * Frames repeat every second while visible. A "live" wallpaper (.mp4 applied from
 * ViewStaticLiveWallpaperFragment) plays through MediaPlayer on the surface instead.
 */
public final class GartaVoEngine extends WallpaperService.Engine {
    public static final int defaultZero = 0;
    public final GartaVoService service;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean visible = true;
    /** Plays the applied .mp4 on the surface while the wallpaper type is "live"; null otherwise. */
    public MediaPlayer videoPlayer;
    public final Runnable drawRunnable = () -> AppUtils.INSTANCE.withTryCatch(
            AppUtils.INSTANCE.getIgnoredExceptions(), null, new ClockTask(this, 0));

    public GartaVoEngine(GartaVoService service) {
        service.super();
        this.service = service;
        handler.post(drawRunnable);
    }

    @Override
    public void onSurfaceCreated(SurfaceHolder holder) {
        super.onSurfaceCreated(holder);
        if ("live".equals(ClockSettings.wallpaperType) && ClockSettings.wallpaperPath.toLowerCase(Locale.ROOT).endsWith(".mp4")) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setSurface(holder.getSurface());
                player.setDataSource(ClockSettings.wallpaperPath);
                player.setLooping(true);
                player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                player.prepare();
                player.start();
                videoPlayer = player;
            } catch (Exception e) {
                player.release();
            }
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        this.visible = visible;
        handler.removeCallbacks(drawRunnable);
        if (visible) {
            if (videoPlayer != null) {
                videoPlayer.start();
            }
            handler.post(drawRunnable);
        } else if (videoPlayer != null) {
            videoPlayer.pause();
        }
    }

    @Override
    public void onSurfaceDestroyed(SurfaceHolder holder) {
        super.onSurfaceDestroyed(holder);
        visible = false;
        handler.removeCallbacks(drawRunnable);
        releaseVideo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        visible = false;
        handler.removeCallbacks(drawRunnable);
        releaseVideo();
    }

    private void releaseVideo() {
        if (videoPlayer != null) {
            if (videoPlayer.isPlaying()) {
                videoPlayer.stop();
            }
            videoPlayer.release();
            videoPlayer = null;
        }
    }

    /** Draws one frame of the stored clock onto the canvas. */
    public void drawFrame(Canvas canvas) {
        drawBackground(canvas);
        String type = ClockSettings.clockType.toLowerCase(Locale.getDefault());
        switch (type) {
            case "analog":
                drawAnalog(canvas, ClockSettings.analogClockX, ClockSettings.analogClockY,
                        ClockSettings.analogClockWidth, ClockSettings.analogClockHeight,
                        0, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE);
                if (ClockSettings.analogShowDate) {
                    drawLine(canvas, date(ClockSettings.analogDateFormat), ClockSettings.analogDateColor,
                            ClockSettings.analogDateSize, ClockSettings.analogClockX,
                            ClockSettings.analogClockY + ClockSettings.analogClockHeight, ClockSettings.analogClockWidth);
                }
                if (ClockSettings.analogShowBattery) {
                    drawLine(canvas, battery(), ClockSettings.analogBatteryColor, ClockSettings.analogBatterySize,
                            ClockSettings.analogClockX, ClockSettings.analogClockY, ClockSettings.analogClockWidth);
                }
                break;
            case "digital":
            case "singlepicture":
                drawTimeBox(canvas, ClockSettings.digitalClockX, ClockSettings.digitalClockY,
                        ClockSettings.digitalClockWidth, ClockSettings.digitalClockHeight,
                        ClockSettings.digitalTimeColor, 0, 0f, ClockSettings.digitalIs24,
                        ClockSettings.digitalDateFormat, ClockSettings.digitalDateColor, ClockSettings.digitalShowBattery);
                break;
            case "neon":
                drawNeon(canvas, ClockSettings.neonStyle);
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

    /** The edge clock through EdgeClockView, set up from the stored edge values as GartaVoEngine2 does. */
    private void drawEdge(Canvas canvas) {
        EdgeClockView edge = new EdgeClockView(service, null);
        if (ClockSettings.edgeLeftEdge) {
            edge.alignLeftEdge();
        } else {
            edge.alignRightEdge();
        }
        EdgeClockView.modeOneEnabled = true;
        EdgeClockView.modeTwoEnabled = false;
        edge.applyStyle(ClockSettings.edgeCategory, ClockSettings.edgeTimeTextColor, ClockSettings.edgeTimeBackgroundColor,
                ClockSettings.edgeTimeBackgroundResource, ClockSettings.edgeTimeFontSize, ClockSettings.edgeTimeFontName,
                ClockSettings.edgeDateTextColor, 0, ClockSettings.edgeDateBackgroundResource,
                ClockSettings.edgeDateFontSize, ClockSettings.edgeDateFontName, true, false);
        edge.setBatteryFontname(ClockSettings.edgeBatteryFontName);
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
        if (width <= 0 || height <= 0) {
            return;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        canvas.drawBitmap(bitmap, x, y, new Paint());
        bitmap.recycle();
    }

    /** Picture (from backgroundpicuri), else the stored colour, when the background was changed; else black. */
    public void drawBackground(Canvas canvas) {
        if (ClockSettings.backgroundChanged) {
            Bitmap picture = backgroundPicture();
            if (picture != null) {
                canvas.drawBitmap(picture, null, new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), new Paint(Paint.FILTER_BITMAP_FLAG));
                return;
            }
            try {
                canvas.drawColor(Color.parseColor(ClockSettings.backgroundColor));
                return;
            } catch (IllegalArgumentException e) {
                // not a colour: black below
            }
        }
        canvas.drawColor(Color.BLACK);
    }

    private Bitmap backgroundPicture() {
        String uri = ClockSettings.backgroundPicUri;
        if (ClockSettings.cachedState == null && uri.length() > 0 && !uri.equals("null")) {
            try (InputStream in = uri.contains(":")
                    ? service.getContentResolver().openInputStream(Uri.parse(uri))
                    : new java.io.FileInputStream(uri)) {
                ClockSettings.cachedState = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                ClockSettings.cachedState = null;
            }
        }
        return ClockSettings.cachedState;
    }

    /** The neon clock: an analog face in the stored neon colours, date and battery under it. */
    private void drawNeon(Canvas canvas, NeonClockDetails neon) {
        int x = ClockSettings.neonClockX;
        int y = ClockSettings.neonClockY;
        int width = ClockSettings.neonClockWidth;
        int height = ClockSettings.neonClockHeight;
        if (neon == null) {
            drawAnalog(canvas, x, y, width, height, 0, Color.WHITE, Color.WHITE, Color.WHITE, Color.WHITE);
            return;
        }
        int border = neon.borderColor != null && !neon.borderColor.isEmpty() && neon.borderColor.get(0) instanceof Number
                ? ((Number) neon.borderColor.get(0)).intValue() : Color.WHITE;
        drawAnalog(canvas, x, y, width, height, neon.isColorFace ? neon.faceColor : 0, border,
                neon.hourHandColor, neon.minHandColor, neon.secHandColor);
        if (neon.isShowDate) {
            drawLine(canvas, date(String.valueOf(neon.mydateFormat)), neon.dateColor, 0f, x, y + height + 40, width);
        }
        if (neon.isShowBattery) {
            drawLine(canvas, battery(), neon.batteryColor, 0f, x, y + height + 80, width);
        }
    }

    /** The text clock through TextClocksView with the stored details, styled as GartaVoEngine2 does. */
    private void drawText(Canvas canvas, TextClockDetail text) {
        int x = ClockSettings.textClockX;
        int y = ClockSettings.textClockY;
        int width = ClockSettings.textClockWidth;
        int height = ClockSettings.textClockHeight;
        if (text == null) {
            // No text clock details stored yet: the time alone.
            drawTimeBox(canvas, x, y, width, height, 0, 0, 0f, false, "", 0, false);
            return;
        }
        TextClocksView view = new TextClocksView(service, null);
        view.setTextBold(PrefsHelper.getBoolean(service, "is_bold_clicked"));
        view.setTextUnderLined(PrefsHelper.getBoolean(service, "is_underline_clicked"));
        view.setTextItalic(PrefsHelper.getBoolean(service, "is_italic_clicked"));
        view.setPosition(PrefsHelper.getInt(service, 6, "text_font_pref"));
        view.setClockContents(text);
        if (text.autoChangeColorQuote) {
            view.setAutoChangeQuoteColorWallpaperService(true);
        }
        drawView(canvas, view, x, y, width, height);
    }

    private void drawAnalog(Canvas canvas, int x, int y, int width, int height, int faceColor, int ringColor,
                            int hourColor, int minuteColor, int secondColor) {
        float cx = x + width / 2f;
        float cy = y + height / 2f;
        float r = Math.min(width, height) / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (faceColor != 0) {
            paint.setColor(faceColor);
            canvas.drawCircle(cx, cy, r, paint);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(ringColor != 0 ? ringColor : Color.WHITE);
        paint.setStrokeWidth(Math.max(2f, r / 20f));
        canvas.drawCircle(cx, cy, r, paint);
        java.util.Calendar now = java.util.Calendar.getInstance();
        float seconds = now.get(java.util.Calendar.SECOND);
        float minutes = now.get(java.util.Calendar.MINUTE) + seconds / 60f;
        float hours = now.get(java.util.Calendar.HOUR) + minutes / 60f;
        hand(canvas, cx, cy, hours * 30f, r * 0.5f, r / 12f, hourColor);
        hand(canvas, cx, cy, minutes * 6f, r * 0.75f, r / 18f, minuteColor);
        hand(canvas, cx, cy, seconds * 6f, r * 0.85f, r / 40f, secondColor);
    }

    private static void hand(Canvas canvas, float cx, float cy, float degrees, float length, float width, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color != 0 ? color : Color.WHITE);
        paint.setStrokeWidth(Math.max(1f, width));
        double a = Math.toRadians(degrees - 90f);
        canvas.drawLine(cx, cy, cx + (float) (Math.cos(a) * length), cy + (float) (Math.sin(a) * length), paint);
    }

    /** Time (with date and battery lines under it) centred in the box, over the box colour if set. */
    private void drawTimeBox(Canvas canvas, int x, int y, int width, int height, int timeColor, int boxColor,
                             float corner, boolean is24, String dateFormat, int dateColor, boolean showBattery) {
        if (boxColor != 0) {
            Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
            box.setColor(boxColor);
            canvas.drawRoundRect(new RectF(x, y, x + width, y + height), corner, corner, box);
        }
        float size = height > 0 ? height / 3f : 48f;
        String time = new SimpleDateFormat(is24 ? "HH:mm" : "hh:mm", Locale.getDefault()).format(new Date());
        drawLine(canvas, time, timeColor, size, x, y + height / 2f + size / 3f, width);
        if (dateFormat.length() > 0 && !dateFormat.equals("null")) {
            drawLine(canvas, date(dateFormat), dateColor, size / 2f, x, y + height / 2f + size, width);
        }
        if (showBattery) {
            drawLine(canvas, battery(), timeColor, size / 2f, x, y + size / 2f, width);
        }
    }

    private static void drawLine(Canvas canvas, String text, int color, float size, float x, float baseline, int width) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A colour never stored (0) is drawn white, as GartaVoEngine2 does.
        paint.setColor(color != 0 ? color : Color.WHITE);
        paint.setTextSize(size > 0 ? size : 32f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, x + width / 2f, baseline, paint);
    }

    private static String date(String format) {
        try {
            return new SimpleDateFormat(format.length() > 0 ? format : "EEE, dd MMM", Locale.getDefault()).format(new Date());
        } catch (IllegalArgumentException e) {
            return new SimpleDateFormat("EEE, dd MMM", Locale.getDefault()).format(new Date());
        }
    }

    private String battery() {
        BatteryManager manager = (BatteryManager) service.getSystemService(Context.BATTERY_SERVICE);
        return (manager != null ? manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) : 0) + "%";
    }
}
