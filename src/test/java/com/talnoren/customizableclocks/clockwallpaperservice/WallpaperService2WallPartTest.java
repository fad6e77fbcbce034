package com.talnoren.customizableclocks.clockwallpaperservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util2.ClockSettingsDefaults;
import clock.wallpaper.engine.GartaVoEngine2;

/** Job 20, the second service: GartaVoService2's engine loads the clock the digital screen applied and draws its design on its canvas, ticking while visible. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperService2WallPartTest {

    @Test
    public void secondServiceDrawsTheStoredClockAndTicksWhileVisible() throws Exception {
        // a digital clock applied through the app: its customisation screen (the list's first clock, offline), apply
        com.talnoren.customizableclocks.ui.activities.MainActivity activity = com.talnoren.customizableclocks.start.AppNav.start();
        Context context = activity;
        android.os.Bundle args = new android.os.Bundle();
        args.putInt("clockName", 0);
        args.putInt("digital_clock", 0);
        args.putInt("clockPosition", 0);
        args.putString("offlineBackground", "");
        args.putInt("offlineBackgroundWallpaper", 2131233091);
        com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment digital =
                (com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment) com.talnoren.customizableclocks.start.AppNav.go(
                        activity, com.talnoren.customizableclocks.R.id.digitalCustomizationFragment, args);
        WallpaperServicePartTest.drag(digital.getBinding().setwallpaperDigitalClock1, 100f, 300f);
        digital.getBinding().applydigital.performClick();
        WallpaperServicePartTest.settle();
        ClockSettingsDefaults.clockType = "";
        // Robolectric decodes no media: the engine's tick sound (res/raw/tickingclocksound.wav) gets a plain length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        GartaVoService2 service = Robolectric.buildService(GartaVoService2.class).create().get();
        GartaVoEngine2 engine = (GartaVoEngine2) service.onCreateEngine();
        GartaVoService2.Companion.applySettings(service, context);
        assertEquals("digital", ClockSettingsDefaults.clockType);
        // the screen's design id, stored as the clock design this engine picks its view by
        assertEquals("1", ClockSettingsDefaults.clockDesign);
        assertEquals(100f, ClockSettingsDefaults.clockX, 0f);

        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        engine.drawDigitalClock(new Canvas(bitmap));
        int background = bitmap.getPixel(2, 2);
        int other = 0;
        for (int x = 100; x < 100 + ClockSettingsDefaults.clockWidth; x += 2) {
            for (int y = (int) ClockSettingsDefaults.clockY; y < ClockSettingsDefaults.clockY + ClockSettingsDefaults.clockHeight; y += 2) {
                if (bitmap.getPixel(x, y) != background) other++;
            }
        }
        assertTrue("the clock is drawn inside its stored box: " + other, other > 50);

        // Visible: the next frame is scheduled; hidden: no frame is pending.
        engine.onVisibilityChanged(true);
        assertTrue(engine.getHandler().hasCallbacks(engine.getTickRunnable()));
        engine.onVisibilityChanged(false);
        assertTrue(!engine.getHandler().hasCallbacks(engine.getTickRunnable()));
        engine.onDestroy();
        service.onDestroy();
    }

    /** Job 20, a live background: an .mp4 applied to the second service (as ViewStaticLiveWallpaperFragment stores it) plays through MediaPlayer on the engine's surface. */
    @Test
    public void secondServicePlaysTheAppliedMp4OnItsSurface() throws Exception {
        String path = "/storage/emulated/0/Download/Live Clock Wallpaper/7_livewallpaper.mp4";
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        ClockSettingsDefaults.wallpaperPath = path;
        ClockSettingsDefaults.instance.setWallpaperType("live");

        GartaVoService2 service = Robolectric.buildService(GartaVoService2.class).create().get();
        GartaVoEngine2 engine = (GartaVoEngine2) service.onCreateEngine();
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        java.lang.reflect.Field field = GartaVoEngine2.class.getDeclaredField("videoPlayer");
        field.setAccessible(true);
        android.media.MediaPlayer player = (android.media.MediaPlayer) field.get(engine);
        org.robolectric.shadows.ShadowMediaPlayer shadow = org.robolectric.Shadows.shadowOf(player);
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(path), shadow.getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // Hidden: paused; the surface gone: the player is released.
        engine.onVisibilityChanged(false);
        assertTrue(!player.isPlaying());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, shadow.getState());
        ClockSettingsDefaults.wallpaperType = null;
        service.onDestroy();
    }
}
