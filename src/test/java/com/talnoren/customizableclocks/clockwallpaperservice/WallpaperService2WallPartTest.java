/*
 * Robolectric tests for GartaVoService2's engine, driven from MainActivity's real navigation and
 * checked by pixels on an in-memory surface. surfaceOf swaps the engine's private surface holder
 * for one whose canvas wraps a bitmap, so the engine's own draw loop can be read back.
 * applyDigital taps through the home menu, list row and customization screen, drags the clock and
 * applies it, which writes the static ClockSettingsDefaults fields the engine draws from. The two
 * live-background tests set those statics directly, give ShadowMediaPlayer a duration for the path
 * and inspect the engine's private videoPlayer. They reset wallpaperType to "" at the end so later
 * tests start without a live background.
 */
package com.talnoren.customizableclocks.clockwallpaperservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.service.wallpaper.WallpaperService;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import app.util2.ClockSettingsDefaults;
import clock.wallpaper.engine.GartaVoEngine2;

/** The second service: GartaVoService2 draws the clock applied from the home menu on its surface, and the next one applied, ticking while visible. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperService2WallPartTest {

    /** Gives the engine a surface whose canvas is read: what its own draw loop locks and draws lands in the bitmap returned. */
    public static Bitmap surfaceOf(WallpaperService.Engine engine) throws ReflectiveOperationException {
        // Stored clock coordinates are read as pixel positions in this 1080 by 1920 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // mSurfaceHolder is private to WallpaperService.Engine; replacing it reroutes every
        // lockCanvas the engine makes.
        java.lang.reflect.Field holder = WallpaperService.Engine.class.getDeclaredField("mSurfaceHolder");
        holder.setAccessible(true);
        holder.set(engine, new com.android.internal.view.BaseSurfaceHolder() {
            // Each frame gets a new Canvas over the same bitmap and posting does nothing, so
            // earlier drawing stays in it unless the engine clears it.
            @Override public Canvas lockCanvas() { return new Canvas(bitmap); }
            @Override public void unlockCanvasAndPost(Canvas canvas) { }
            // Returning true lets lockCanvas proceed; isCreating false reports the surface as
            // already created.
            @Override public boolean onAllowLockCanvas() { return true; }
            @Override public void onUpdateSurface() { }
            @Override public void onRelayoutContainer() { }
            @Override public boolean isCreating() { return false; }
            @Override public void setFixedSize(int width, int height) { }
            @Override public void setKeepScreenOn(boolean screenOn) { }
        });
        return bitmap;
    }

    /** Home menu "Digital" -> the list's row -> the screen, its clock dragged down by dy -> apply. */
    static void applyDigital(MainActivity activity, int clock, float dy) throws InterruptedException {
        ((HomeFragment) AppNav.go(activity, R.id.homeFragment, null)).getHomeMenuFragment().binding.menuOption1.performClick();
        // Lets the navigation triggered by the click finish before the list is read.
        AppNav.idle();
        WallpaperServicePartTest.row(((MutualListFragment) AppNav.current(activity)).getBinding().recyclerView, clock).performClick();
        AppNav.idle();
        DigitalClockCustomizationFragment digital = (DigitalClockCustomizationFragment) AppNav.current(activity);
        // Drags the selected clock 100 across and dy down, which changes where it is stored and
        // later drawn.
        WallpaperServicePartTest.drag(digital.selectedDigitalClock, 100f, dy);
        digital.getBinding().applydigital.performClick();
        // Waits for the apply to be written before the caller reads ClockSettingsDefaults.
        WallpaperServicePartTest.settle();
    }

    @Test
    public void secondServiceDrawsTheClocksAppliedFromTheHomeMenu() throws Exception {
        MainActivity activity = AppNav.start();
        // Applies the list's first clock, dragged 100 down.
        applyDigital(activity, 0, 100f);
        // Robolectric decodes no media: the engine's tick sound (res/raw/tickingclocksound.wav) gets a plain length.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // picked in the system's live-wallpaper list: its engine, shown, draws on its surface from its own draw loop
        GartaVoService2 service = Robolectric.buildService(GartaVoService2.class).create().get();
        GartaVoEngine2 engine = (GartaVoEngine2) service.onCreateEngine();
        // The holder is swapped before the engine becomes visible, so its first frame already
        // lands in the bitmap.
        Bitmap surface = surfaceOf(engine);
        engine.onVisibilityChanged(true);
        float[] drawnAt = new float[2];
        for (int apply = 0; apply < 2; apply++) {
            if (apply == 1) {
                // the list's second clock, further down: the running engine loads it on its next frame
                applyDigital(activity, 1, 300f);
            }
            WallpaperServicePartTest.settle();
            // Records the stored Y position for this pass so the two applied clocks can be
            // compared after the loop.
            drawnAt[apply] = ClockSettingsDefaults.clockY;
            // At least 51 clock pixels must fall inside the box stored for the clock just applied.
            assertTrue("the clock is drawn inside its stored box", WallpaperServicePartTest.clockPixels(surface, (int) ClockSettingsDefaults.clockX,
                    (int) ClockSettingsDefaults.clockY, ClockSettingsDefaults.clockWidth, ClockSettingsDefaults.clockHeight) > 50);
        }
        // The second clock's top lies more than one clock height below the first's, so their boxes
        // do not overlap vertically. The second pass's pixel count therefore cannot come from the
        // first clock's drawing left in the bitmap.
        assertTrue("the second clock is drawn at its own place", drawnAt[1] > drawnAt[0] + ClockSettingsDefaults.clockHeight);

        // Visible: the next frame is scheduled; hidden: no frame is pending.
        assertTrue(engine.getHandler().hasCallbacks(engine.getTickRunnable()));
        engine.onVisibilityChanged(false);
        assertTrue(!engine.getHandler().hasCallbacks(engine.getTickRunnable()));
        // Tears down the engine before the service, the reverse of creation order.
        engine.onDestroy();
        service.onDestroy();
    }

    /** A live background: an .mp4 applied to the second service (as ViewStaticLiveWallpaperFragment stores it) plays through MediaPlayer on the engine's surface. */
    @Test
    public void secondServicePlaysTheAppliedMp4OnItsSurface() throws Exception {
        String path = "/storage/emulated/0/Download/Live Clock Wallpaper/7_livewallpaper.mp4";
        // ShadowMediaPlayer needs media info for a data source before it can prepare; this gives a
        // 5000 ms duration and no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        // The engine reads the background path and type from these statics when its surface comes
        // up.
        ClockSettingsDefaults.wallpaperPath = path;
        ClockSettingsDefaults.instance.setWallpaperType("live");

        GartaVoService2 service = Robolectric.buildService(GartaVoService2.class).create().get();
        GartaVoEngine2 engine = (GartaVoEngine2) service.onCreateEngine();
        // The engine's own holder is used here, so no pixels are read; only the player is checked.
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        // videoPlayer is private, so it is read reflectively.
        java.lang.reflect.Field field = GartaVoEngine2.class.getDeclaredField("videoPlayer");
        field.setAccessible(true);
        android.media.MediaPlayer player = (android.media.MediaPlayer) field.get(engine);
        org.robolectric.shadows.ShadowMediaPlayer shadow = org.robolectric.Shadows.shadowOf(player);
        // DataSource compares by path, so this proves the stored path was handed to the player.
        assertEquals(org.robolectric.shadows.util.DataSource.toDataSource(path), shadow.getDataSource());
        assertTrue(player.isPlaying());
        assertTrue(player.isLooping());
        // Hidden: paused; the surface gone: the player is released.
        engine.onVisibilityChanged(false);
        assertTrue(!player.isPlaying());
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        // END is the state a MediaPlayer reaches after release().
        assertEquals(org.robolectric.shadows.ShadowMediaPlayer.State.END, shadow.getState());
        // wallpaperType is static; it is reset here so later tests do not start with a live
        // background.
        ClockSettingsDefaults.wallpaperType = "";
        service.onDestroy();
    }

    /** A live background whose video was deleted from Downloads: the surface comes up without a player. */
    @Test
    public void secondServiceStartsWhenTheLiveVideoIsGone() throws Exception {
        String path = "/storage/emulated/0/Download/Live Clock Wallpaper/8_livewallpaper.mp4";
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(1000, 0));
        // Makes setting this path as a data source throw FileNotFoundException, as when the file
        // has been deleted.
        org.robolectric.shadows.ShadowMediaPlayer.addException(org.robolectric.shadows.util.DataSource.toDataSource(path),
                new java.io.FileNotFoundException(path));
        ClockSettingsDefaults.wallpaperPath = path;
        ClockSettingsDefaults.instance.setWallpaperType("live");

        GartaVoService2 service = Robolectric.buildService(GartaVoService2.class).create().get();
        GartaVoEngine2 engine = (GartaVoEngine2) service.onCreateEngine();
        // onSurfaceCreated returns normally even though the data source threw.
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        java.lang.reflect.Field field = GartaVoEngine2.class.getDeclaredField("videoPlayer");
        field.setAccessible(true);
        // After the failure no player is kept in videoPlayer.
        assertEquals(null, field.get(engine));
        ClockSettingsDefaults.wallpaperType = "";
        service.onDestroy();
    }
}
