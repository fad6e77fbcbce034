/*
 * Robolectric tests that apply clocks through the app's real screens and then check what the
 * GartaVoService wallpaper engine draws. Each test reaches its fragments through AppNav and
 * applies a clock. It then lets the apply's background writers and the main looper run with
 * settle. After that it either redraws the running engine after a visibility toggle or builds a
 * fresh engine with drawnByTheService. Frames are drawn by the engine's drawFrame onto a 1080 x
 * 1920 bitmap, and clockPixels or pixelsOf count pixels inside the box the apply stored in
 * ClockSettings. State is shared through the static ClockSettings fields, the TalnoRenPref
 * preferences and AppUtilsKt.isServiceActive, so each test sets what it relies on before starting
 * the app.
 */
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
import android.os.Bundle;
import android.service.wallpaper.WallpaperService;

import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.clocks1.ClocksOnePartTest;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.clocks.DigitalClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.PictureClockSingleCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment;
import com.talnoren.customizableclocks.ui.fragments.others.HomeFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.TextClockListFragment;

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

    /** Lets the screens' IO writers finish and the main looper run what they post (apply, the engine's frames). */
    static void settle() throws InterruptedException {
        // Each of the twenty rounds is a real 50 ms sleep followed by idling the main looper over
        // 100 ms of its clock. Other threads get about a second of wall time, and tasks they post,
        // including ones delayed up to about two seconds, run before the test reads results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
    }

    /** Pixels of the frame's clock box that differ from the background picture's own colour at the frame's corner. */
    public static int clockPixels(Bitmap frame, int x, int y, int width, int height) {
        // The reference colour is read at (2, 2), so a clock box must not cover that corner. If it
        // did, the clock's own colour would become the background and stop counting.
        int background = frame.getPixel(2, 2);
        int count = 0;
        // Only every second column and row is sampled, so a 400 x 400 box tests 200 x 200 = 40000
        // pixels and the callers' threshold of more than 100 needs only a small drawn area. The
        // box is not clamped, so it must lie inside the frame.
        for (int i = x; i < x + width; i += 2) {
            for (int j = y; j < y + height; j += 2) {
                if (frame.getPixel(i, j) != background) count++;
            }
        }
        return count;
    }

    /** Lays a list out on a phone-sized frame and returns its row at the position. */
    static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // Measuring and laying out at an exact 1080 x 1920 makes the RecyclerView create its
        // visible rows; without this, getChildAt returns null.
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The index is a child index of the freshly laid-out list, so only rows that fit on the
        // first screen can be reached.
        return list.getChildAt(position);
    }

    static void drag(android.view.View view, float dx, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // Down at (10, 10), one move by (dx, dy) 50 ms later, and up at the moved point 100 ms
        // after down, all in the view's own coordinates; a single move carries the whole offset.
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 10f + dx, 10f + dy, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 10f + dx, 10f + dy, 0));
    }

    static Bitmap frame(GartaVoEngine engine) {
        // The engine draws straight onto a phone-sized bitmap, so no surface is needed and the
        // pixels can be read back.
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        engine.drawFrame(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * After an apply through the app: a GartaVoService engine, made as the chooser's preview or the wallpaper makes it,
     * loads the stored clock (DispatchRunnable 14 -> ClockTask 0) and its first frame starts its picture's load (ActionDispatcher
     * kind 9); returns the frame it draws once that has ended.
     */
    public static Bitmap drawnByTheService() throws InterruptedException {
        // Waiting first means the apply's preference writes and posted work are done before the
        // new engine reads them.
        settle();
        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        GartaVoEngine engine = (GartaVoEngine) service.onCreateEngine();
        // This runs what the engine posted while being created, which is where it loads the stored
        // clock.
        ShadowLooper.idleMainLooper();
        // This first frame is drawn only to start the picture's load, and its pixels are
        // discarded.
        frame(engine);
        // The loop polls for up to 200 x 50 ms = 10 s; a null backgroundLoad means no load was
        // started, and the loop stops at once.
        for (int i = 0; i < 200 && engine.backgroundLoad != null && !engine.backgroundLoad.isCompleted(); i++) {
            Thread.sleep(50);
        }
        // The second frame is the one drawn with the loaded picture and clock. Only the engine is
        // destroyed afterwards; the service is left as built.
        Bitmap frame = frame(engine);
        engine.onDestroy();
        return frame;
    }

    /** Pixels of the frame's box near the colour (drawn text blends its edges into what lies under it). */
    public static int pixelsOf(Bitmap frame, int colour, int x, int y, int width, int height) {
        int count = 0;
        // The box is clamped to the frame, so a box partly off the frame counts only its visible
        // part. Unlike clockPixels, every pixel is checked.
        for (int i = Math.max(0, x); i < Math.min(frame.getWidth(), x + width); i++) {
            for (int j = Math.max(0, y); j < Math.min(frame.getHeight(), y + height); j++) {
                int pixel = frame.getPixel(i, j);
                // Red, green and blue must each be within 39 of the colour, and alpha is ignored.
                // For 0xFFFFC000 (255, 192, 0), a blended pixel of (230, 170, 20) counts, since
                // the gaps are 25, 22 and 20.
                if (Math.abs(Color.red(pixel) - Color.red(colour)) < 40 && Math.abs(Color.green(pixel) - Color.green(colour)) < 40
                        && Math.abs(Color.blue(pixel) - Color.blue(colour)) < 40) count++;
            }
        }
        return count;
    }

    /** The frame's background is the picture file (the app's pictures are solid placeholders: its colour at the corner). */
    public static void assertBackgroundPicture(Bitmap frame, String path) {
        // Hex strings are compared so a failure shows both colours readably. The file's pixel (0,
        // 0) is matched against the frame's (2, 2), the corner clockPixels also takes as
        // background. decodeFile returns null for a path it cannot decode, which fails here with a
        // NullPointerException instead of the message.
        assertEquals("the chosen picture is the wallpaper's background",
                Integer.toHexString(android.graphics.BitmapFactory.decodeFile(path).getPixel(0, 0)), Integer.toHexString(frame.getPixel(2, 2)));
    }

    /**
     * A live video plays on GartaVoService's surface; then a digital clock applied through the app (its customisation
     * screen, the clock dragged, apply) takes the video's place on the running engine in the screen's design, and a
     * second apply at another place is drawn by the same engine, no restart between.
     */
    @Test
    public void clocksAppliedThroughTheAppReplaceTheVideoAndAreDrawnWithoutARestart() throws Exception {
        String video = "/storage/emulated/0/Download/Live Clock Wallpaper/3_livewallpaper.mp4";
        // The video is registered with ShadowMediaPlayer as 10000 ms long with no preparation
        // delay, so the engine's player can prepare and play it without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(10000, 0));
        // as ViewStaticLiveWallpaperFragment.setLiveWallpaper leaves them before it opens the chooser
        ClockSettings.wallpaperPath = video;
        ClockSettings.wallpaperType = "live";
        MainActivity activity = AppNav.start();
        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        GartaVoEngine engine = (GartaVoEngine) service.onCreateEngine();
        // The surface callback is what the playing assertion below depends on, so it is called by
        // hand on the engine's holder.
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        assertTrue(engine.videoPlayer.isPlaying());

        // the digital list's first clock, offline (the bundle ClockItemClickHandler.onDigitalItemClick builds)
        Bundle args = new Bundle();
        args.putInt("clockName", 0);
        args.putBoolean("forAOD", false);
        args.putInt("digital_clock", 0);
        args.putInt("clockPosition", 0);
        args.putString("offlineBackground", "");
        args.putInt("offlineBackgroundWallpaper", 2131233091);
        DigitalClockCustomizationFragment digital = (DigitalClockCustomizationFragment) AppNav.go(activity, R.id.digitalCustomizationFragment, args);
        int[] drawnAt = new int[2];
        // Both rounds use the same screen, and each drag moves the clock another 100 px right and
        // 300 px down from where it was left.
        for (int apply = 0; apply < 2; apply++) {
            // moved to another place each time, then applied
            drag(digital.getBinding().setwallpaperDigitalClock1, 100f, 300f);
            digital.getBinding().applydigital.performClick();
            settle();
            // the wallpaper shown again after the chooser: its next frame loads and draws what was applied
            engine.onVisibilityChanged(false);
            engine.onVisibilityChanged(true);
            settle();
            assertNull("the clock took the video's place", engine.videoPlayer);
            assertEquals("digital", ClockSettings.clockType);
            assertEquals("the screen's design is stored and loaded", "1", ClockSettings.digitalClockDesign);
            Bitmap frame = frame(engine);
            // Only the stored X is kept per round, for the final comparison.
            drawnAt[apply] = ClockSettings.digitalClockX;
            assertTrue("the digital design is drawn in its stored box", clockPixels(frame, ClockSettings.digitalClockX,
                    ClockSettings.digitalClockY, ClockSettings.digitalClockWidth, ClockSettings.digitalClockHeight) > 100);
        }
        // Both drags move 100 px along X, so the second stored X must be exactly 100 more than the
        // first; this ties the stored place to the drag one to one.
        assertEquals("the second place is drawn", drawnAt[0] + 100, drawnAt[1]);
        engine.onDestroy();
        service.onDestroy();
    }

    /**
     * Text: from the app's start the text list's quote clock, applied, then an own quote (the list's add
     * button), applied: the running GartaVoService engine loads each and draws it through TextClocksView in its box.
     */
    @Test
    public void textClocksAppliedTwiceAreDrawnByTheRunningEngine() throws Exception {
        MainActivity activity = AppNav.start();
        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        GartaVoEngine engine = (GartaVoEngine) service.onCreateEngine();
        String[] drawn = new String[2];
        // Each round goes back to the text list, so the second apply starts from the list with the
        // first text clock already stored.
        for (int apply = 0; apply < 2; apply++) {
            TextClockListFragment list = (TextClockListFragment) AppNav.go(activity, R.id.textClockListFragment, null);
            settle();
            if (apply == 0) {
                // Child 1 is the list's second visible row; the first round relies on it being a
                // quote clock.
                list.getBinding().rvTextClocks.getChildAt(1).performClick();
            } else {
                // The add button opens a dialog, and its add button confirms the typed quote. That
                // leads on to the text customisation screen the next step reads through
                // AppNav.current.
                list.getBinding().actionButton.performClick();
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                ((android.widget.EditText) dialog.findViewById(R.id.et_add_text)).setText("Tea at four");
                dialog.findViewById(R.id.btn_add_text_add).performClick();
            }
            settle();
            ((TextClockCustomizationFragment) AppNav.current(activity)).getBinding().applyButton.performClick();
            settle();
            engine.onVisibilityChanged(false);
            engine.onVisibilityChanged(true);
            settle();
            assertEquals("text", ClockSettings.clockType);
            // The stored quote is recorded each round to show that the second apply replaced the
            // first and was not the same clock drawn again.
            drawn[apply] = ClockSettings.textStyle.quote;
            Bitmap frame = frame(engine);
            assertTrue("the text clock is drawn in its stored box", clockPixels(frame, ClockSettings.textClockX,
                    ClockSettings.textClockY, ClockSettings.textClockWidth, ClockSettings.textClockHeight) > 100);
        }
        assertEquals("Tea at four", drawn[1]);
        // The list's quote must differ from the typed one, or the previous check could pass with
        // the first clock still stored.
        assertTrue(!drawn[0].equals(drawn[1]));
        engine.onDestroy();
        service.onDestroy();
    }

    /**
     * Drawn: after a live apply, from the app's start the neon list's second clock with a time colour, then its
     * third (its own design: the sheet hides its colour rows, its texts are drawn in its gradient), each applied with the
     * black colour background: after the wallpaper change and a new start the service's next engine loads the applied
     * neon clock (its name and the box the screen showed it in) and draws it there through NewNeonClockView in that colour.
     */
    @Test
    public void neonClocksAppliedThroughTheAppAreDrawnInTheirBox() throws Exception {
        AppUtilsKt.isServiceActive = true; // as a live wallpaper applied before leaves it (AnalogClockTask 3)
        MainActivity activity = AppNav.start();
        // Designs 2 and 3 are the list's second and third rows, reached at child index clock - 1.
        for (int clock = 2; clock <= 3; clock++) {
            Bundle args = new Bundle();
            args.putString("fragmentName", activity.getString(R.string.neon));
            MutualListFragment list = (MutualListFragment) AppNav.go(activity, R.id.mutualListFragment, args);
            row(list.listBinding.recyclerView, clock - 1).performClick();
            AppNav.idle();
            NeonClockCustomizationFragment neon = (NeonClockCustomizationFragment) AppNav.current(activity);
            // the date/time sheet's yellow time swatch for design 2; design 3 has none and draws its gradient's first colour
            int colour = clock == 2 ? 0xFFFFC000 : 0xFFF50057;
            neon.getBinding().dateTimeTab.performClick();
            android.view.View timeSwatch = neon.getBinding().frame.findViewById(R.id.neon_numyellow);
            // Design 2's sheet shows the yellow swatch and design 3's hides it, so the expected
            // visibility is simply clock == 2.
            assertEquals("the time colours the sheet shows", clock == 2, timeSwatch.isShown());
            if (clock == 2) timeSwatch.performClick();
            // The clock view shown before the apply is kept, so its laid-out size can be compared
            // with the box the apply stored.
            android.view.View shown = neon.getActiveNeonClockView();
            // This picks the black colour background that the corner check on the drawn frame
            // expects.
            neon.getBinding().colorCard.performClick();
            neon.getBinding().applyanaliog.performClick();
            ClocksOnePartTest.assertWallpaperServicePreview(ClocksOnePartTest.awaitWallpaperPreview(activity));
            app.base.ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
            // drawnByTheService builds a fresh engine after the wallpaper change and new start, so
            // everything in this frame comes from what the apply stored.
            Bitmap frame = drawnByTheService();
            assertEquals("neon" + clock, ClockSettings.neonStyle.clockName);
            // With a black corner, clockPixels would count any non-black pixel, which is why the
            // colour-matching pixelsOf count is used for the clock itself.
            assertEquals(Color.BLACK, frame.getPixel(2, 2));
            assertEquals("the box of the clock the screen showed", shown.getWidth() + "x" + shown.getHeight(),
                    ClockSettings.neonClockWidth + "x" + ClockSettings.neonClockHeight);
            // More than 50 pixels must lie near the expected colour. For design 3 that colour is
            // the first colour of its own gradient, since it has no time swatch.
            assertTrue("drawn in its box in the chosen time colour (design 3: its own gradient)", pixelsOf(frame, colour, ClockSettings.neonClockX,
                    ClockSettings.neonClockY, ClockSettings.neonClockWidth, ClockSettings.neonClockHeight) > 50);
        }
    }

    /**
     * Drawn: from the home menu's picture sheet ("from app") an app image -> the picture clock -> apply: the
     * service's next engine draws the clock in the place and size the screen showed it (stored as clockLeft..clockHeight)
     * on the picked picture.
     */
    @Test
    public void pictureClockAppliedThroughTheAppIsDrawnOnItsPicture() throws Exception {
        MainActivity activity = AppNav.start();
        HomeFragment home = (HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        // The home menu's action button opens the picture sheet, whose from-app entry leads to the
        // app image picker.
        home.getHomeMenuFragment().binding.actionButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.fromAppLayout).performClick();
        AppNav.idle();
        FromAppImagesFragment picker = (FromAppImagesFragment) AppNav.current(activity);
        // The picker's first image is picked and confirmed, and settle lets the picture clock
        // screen open.
        row(picker.getBinding().rvImages, 0).performClick();
        picker.getBinding().btnDone.performClick();
        settle();
        ((PictureClockSingleCustomizationFragment) AppNav.current(activity)).getBinding().picsingleapplydigital.performClick();
        // This allows up to five settles, about five seconds, for the picture clock's apply to
        // store clockType analog, and it ends as soon as it has.
        for (int i = 0; i < 5 && !"analog".equals(activity.getSharedPreferences("TalnoRenPref", 0).getString("clockType", null)); i++) {
            settle();
        }
        Bitmap frame = drawnByTheService();
        // The stored picture path is read back from the same preferences, and that file's corner
        // colour must be the frame's background.
        assertBackgroundPicture(frame, activity.getSharedPreferences("TalnoRenPref", 0).getString("backgroundpicuri", ""));
        assertTrue("the screen's place and size", ClockSettings.analogClockWidth > 0 && ClockSettings.analogClockHeight > 0);
    }

    /**
     * The analog branch after a new process (no dial applied in it), from the keys the analog screen's apply stores: the
     * clock through CustomAnalogClock with the stored style's catalogue face, inside its stored box.
     */
    @Test
    public void storedAnalogClockIsDrawnWithItsCatalogueFace() {
        Context context = ApplicationProvider.getApplicationContext();
        // Clearing the static dial leaves the engine only the stored keys to work from, as in a
        // process where no dial was applied.
        app.util2.ClockSettings.dialDrawable = null;
        GartaVoService service = Robolectric.buildService(GartaVoService.class).create().get();
        // The keys are written synchronously with commit, after the service but before the engine,
        // so the engine finds them when it is created. The 400 x 400 box at (200, 300) lies inside
        // the frame and away from the (2, 2) corner.
        context.getSharedPreferences("TalnoRenPref", 0).edit().putString("clockType", "analog").putInt("clockStyle", 2)
                .putInt("clockX", 200).putInt("clockY", 300).putInt("clockWidth", 400).putInt("clockHeight", 400)
                .putBoolean("showDate", true).commit();
        GartaVoEngine engine = (GartaVoEngine) service.onCreateEngine();
        // This runs the engine's posted load before the frame is drawn.
        ShadowLooper.idleMainLooper();
        assertTrue("analog", clockPixels(frame(engine), 200, 300, 400, 400) > 100);
        engine.onDestroy();
    }

    @Test
    public void applyingALiveWallpaperAlternatesTheTwoServices() {
        Context context = ApplicationProvider.getApplicationContext();
        AppUtilsKt.isServiceActive = false;
        // With isServiceActive false, task 3 starts the live wallpaper chooser aimed at
        // GartaVoService and sets the flag, as the assertions below check.
        new AnalogClockTask(context, 3).invoke();
        Intent first = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, first.getAction());
        assertEquals(new ComponentName(context, GartaVoService.class),
                first.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(AppUtilsKt.isServiceActive);

        // Task 4 aims at the other component, whose class name is GartaVoService's plus 2, and
        // clears the flag, so successive applies alternate between the two services.
        new AnalogClockTask(context, 4).invoke();
        Intent second = Shadows.shadowOf((android.app.Application) context).getNextStartedActivity();
        assertEquals(GartaVoService.class.getName() + "2",
                ((ComponentName) second.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)).getClassName());
        assertTrue(!AppUtilsKt.isServiceActive);
    }
}
