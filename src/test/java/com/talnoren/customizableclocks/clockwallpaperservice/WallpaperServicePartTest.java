package com.talnoren.customizableclocks.clockwallpaperservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.base.AnalogClockTask;
import app.util2.AppUtilsKt;
import clock.wallpaper.engine.GartaVoEngine;
import util.ClockSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperServicePartTest {

    @Test
    public void serviceEngineDrawsStoredDigitalClock() {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("TalnoRenPref", 0).edit()
                .putString("clockType", "digital")
                .putBoolean("backgroundcolorChange", true)
                .putString("backgroundcolor", "#2040A0")
                .putInt("clockX", 100).putInt("clockY", 200)
                .putInt("clockWidth", 600).putInt("clockHeight", 300)
                .putInt("digitalTimeColor", Color.YELLOW)
                .commit();
        AppUtilsKt.isInitialized = false;

        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        WallpaperService.Engine engine = service.onCreateEngine();
        // The engine's first frame loads the stored settings.
        ShadowLooper.idleMainLooper();
        assertTrue(AppUtilsKt.isInitialized);
        assertEquals("digital", ClockSettings.clockType);
        // The next frame is scheduled while the wallpaper is visible ...
        assertTrue(Shadows.shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);

        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        ((GartaVoEngine) engine).drawFrame(new Canvas(bitmap));
        assertEquals(Color.parseColor("#2040A0"), bitmap.getPixel(5, 5));
        int yellow = 0;
        for (int x = 100; x < 700; x++) {
            for (int y = 200; y < 500; y++) {
                if (bitmap.getPixel(x, y) == Color.YELLOW) yellow++;
            }
        }
        assertTrue("time drawn in the stored colour inside the clock box", yellow > 50);

        engine.onDestroy();
        // ... and no more after the engine is destroyed.
        assertEquals(0, Shadows.shadowOf(android.os.Looper.getMainLooper()).getNextScheduledTaskTime().toMillis());
        service.onDestroy();
        assertNull(ClockSettings.cachedState);
        assertEquals(0, context.getSharedPreferences("TalnoRenPref", 0).getInt("neonTimeColor", -1));
    }

    @Test
    public void liveMp4WallpaperPlaysOnTheSurface() {
        String path = "/storage/emulated/0/Download/Live Clock Wallpaper/12_livewallpaper.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(10000, 0));
        ClockSettings.wallpaperPath = path;
        ClockSettings.wallpaperType = "live";

        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        GartaVoEngine engine = (GartaVoEngine) service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertTrue(engine.videoPlayer.isPlaying());
        engine.onVisibilityChanged(false);
        assertTrue(!engine.videoPlayer.isPlaying());
        engine.onDestroy();
        assertNull(engine.videoPlayer);
        ClockSettings.wallpaperType = "";
    }

    @Test
    public void applyingALiveWallpaperAlternatesTheTwoServices() {
        Context context = ApplicationProvider.getApplicationContext();
        AppUtilsKt.isServiceActive = false;
        new AnalogClockTask(context, 3).invoke();
        Intent first = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, first.getAction());
        assertEquals(new ComponentName(context, GartaVoService.class),
                first.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(AppUtilsKt.isServiceActive);

        new AnalogClockTask(context, 4).invoke();
        Intent second = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(GartaVoService.class.getName() + "2",
                ((ComponentName) second.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
        assertTrue(!AppUtilsKt.isServiceActive);
    }

    @Test
    public void storedAnalogClockIsLoadedAndDrawn() {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("TalnoRenPref", 0).edit()
                .putString("clockType", "analog")
                .putInt("clockStyle", 3)
                .putInt("clockX", 200).putInt("clockY", 300)
                .putInt("clockWidth", 400).putInt("clockHeight", 400)
                .commit();
        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        GartaVoService.applyPreferences(service, context);
        assertEquals(3, ClockSettings.analogStyle);

        GartaVoEngine engine = (GartaVoEngine) service.onCreateEngine();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(bitmap));
        // The dial's rim crosses the middle of the clock's top edge.
        int white = 0;
        for (int y = 295; y < 320; y++) {
            if (bitmap.getPixel(400, y) == Color.WHITE) white++;
        }
        assertTrue(white > 0);
        engine.onDestroy();
    }

    @Test
    public void storedEmojiClockIsDrawnThroughEmojiClockView() {
        Context context = ApplicationProvider.getApplicationContext();
        context.getSharedPreferences("TalnoRenPref", 0).edit()
                .putString("clockType", "emoji")
                .putInt("clockX", 100).putInt("clockY", 400)
                .putInt("clockWidth", 600).putInt("clockHeight", 300)
                .putInt("emojiCategory", 1)
                .putInt("emojiPath", com.talnoren.customizableclocks.R.drawable.emoji_clock_default_emoji)
                .putInt("emojiTimebackgroundColor", Color.BLUE)
                .putInt("emojiTimeTextColor", Color.RED)
                .putBoolean("emojiIsCircle", true)
                .putInt("emojiBoundaryColor", Color.GREEN)
                .putInt("emojiTimeFontsize", 40).putInt("emojidateFontsize", 24).putInt("emojiBoxessize", 100)
                .putInt("emojitimeFontname", com.talnoren.customizableclocks.R.font.digital7)
                .putInt("emojidateFontname", com.talnoren.customizableclocks.R.font.digital7)
                .putInt("emojiBatteryFontname", com.talnoren.customizableclocks.R.font.digital7)
                .putBoolean("is24Emoji", true)
                .commit();
        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        GartaVoService.applyPreferences(service, context);
        GartaVoEngine engine = (GartaVoEngine) service.onCreateEngine();
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(bitmap));

        java.util.Map<Integer, Integer> colours = new java.util.HashMap<>();
        int red = 0;
        for (int x = 100; x < 700; x++) {
            for (int y = 400; y < 700; y++) {
                int pixel = bitmap.getPixel(x, y);
                colours.merge(pixel, 1, Integer::sum);
                // The digits are thin: their edges blend into the box, so reddish pixels are counted (every pixel).
                if (Color.red(pixel) > 200 && Color.green(pixel) < 80 && Color.blue(pixel) < 80) red++;
            }
        }
        // Time boxes in the stored background colour, digits in the stored text colour.
        assertTrue(colours.getOrDefault(Color.BLUE, 0) > 1000);
        assertTrue("digits in the text colour: " + red, red > 0);
        engine.onDestroy();
    }
}
