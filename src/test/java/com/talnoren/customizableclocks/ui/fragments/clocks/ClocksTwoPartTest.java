package com.talnoren.customizableclocks.ui.fragments.clocks;

import static org.junit.Assert.*;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.clockwallpaperservice.WallpaperServicePartTest;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;

/**
 * Each clock family's customisation screen, opened through the app's
 * nav graph as its list opens it, changed through its own views and applied: the settings land in
 * TalnoRenPref (ClockSettingsReceiver.pushClockSettings) and the live-wallpaper chooser is asked for
 * the clock wallpaper service.
 */
@RunWith(RobolectricTestRunner.class)
public class ClocksTwoPartTest {

    /** Lets the screens' IO coroutines and the settings writers finish and the main looper run what they post. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The live-wallpaper chooser the apply step started (other started activities are skipped). */
    static ComponentName liveWallpaperChosen(MainActivity activity) {
        Intent intent;
        while ((intent = Shadows.shadowOf(activity).getNextStartedActivity()) != null) {
            if (WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER.equals(intent.getAction())) {
                return intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
            }
        }
        return null;
    }

    static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10f + dx, 10f + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10f + dx, 10f + dy, 0));
    }

    /** The home menu of the home screen (HomeFragment's first tab). */
    static com.talnoren.customizableclocks.ui.fragments.others.HomeMenuFragment homeMenu(MainActivity activity) {
        com.talnoren.customizableclocks.ui.fragments.others.HomeFragment home =
                (com.talnoren.customizableclocks.ui.fragments.others.HomeFragment) AppNav.go(activity, R.id.homeFragment, null);
        return home.getHomeMenuFragment();
    }

    /** Lays a list out on a phone-sized frame and returns its row at the position. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    static SharedPreferences prefs(MainActivity activity) {
        return activity.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE);
    }

    /** Home menu "Digital" -> the digital list's row -> the screen's background row (-1: the one it opened with), the
     *  date/time sheet's 24-hour choice if asked -> apply; returns the frame the service then draws. */
    static android.graphics.Bitmap applyDigital(MainActivity activity, int clock, int background, boolean hours24) throws Exception {
        homeMenu(activity).binding.menuOption1.performClick();
        AppNav.idle();
        MutualListFragment list = (MutualListFragment) AppNav.current(activity);
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        row(list.getBinding().recyclerView, clock).performClick();
        AppNav.idle();
        DigitalClockCustomizationFragment screen = (DigitalClockCustomizationFragment) AppNav.current(activity);
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        if (background >= 0) {
            row(screen.getBinding().backgroundRecycler, background).performClick();
            settle();
        }
        if (hours24) {
            screen.getBinding().optionLayoutTwo.performClick();
            screen.getBinding().frame.findViewById(R.id.hr24).performClick();
        }
        screen.getBinding().applydigital.performClick();
        settle();
        assertEquals("com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService", liveWallpaperChosen(activity).getClassName());
        return WallpaperServicePartTest.drawnByTheService();
    }

    /** Pixels of the two frames' clock boxes (at the top left) where one shows the clock's ink and the other background. */
    static int shapeDifference(android.graphics.Bitmap a, android.graphics.Bitmap b) {
        int count = 0;
        for (int i = 0; i < 400; i++) {
            for (int j = 0; j < 200; j++) {
                if ((a.getPixel(i, j) != a.getPixel(1000, 1900)) != (b.getPixel(i, j) != b.getPixel(1000, 1900))) count++;
            }
        }
        return count;
    }

    /** Digital clocks from the home menu, twice (online: the list's rows carry the app's own images): each apply stores its
     *  design's colour, its background picture and its 12/24-hour choice, and the service draws each design. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void digitalClocksFromTheHomeMenuStoreWhatWasChosen() throws Exception {
        MainActivity activity = AppNav.start();
        android.graphics.Bitmap firstFrame = applyDigital(activity, 0, 3, false);
        assertEquals("digital", prefs(activity).getString("clockType", null));
        assertFalse(prefs(activity).getBoolean("is24Digital", true));
        int firstColor = prefs(activity).getInt("digitalTimeColor", 0);
        assertNotEquals(0, firstColor);
        String first = prefs(activity).getString("backgroundpicuri", "");
        assertTrue(first, new java.io.File(first).isFile());

        android.graphics.Bitmap secondFrame = applyDigital(activity, 1, -1, true);
        assertEquals("digital", prefs(activity).getString("clockType", null));
        // each design (view_digital_clock's view for it) is drawn in its own shape, not both as design 1 in two colours
        assertTrue(shapeDifference(firstFrame, secondFrame) > 300);
        assertNotEquals(firstColor, prefs(activity).getInt("digitalTimeColor", 0));
        String second = prefs(activity).getString("backgroundpicuri", "");
        assertTrue(second, new java.io.File(second).isFile());
        assertNotEquals(first, second);
        // the wallpaper change and a new start keep the second
        SharedPreferences kept = app.base.ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
        assertEquals("digital", kept.getString("clockType", null));
        assertEquals(second, kept.getString("backgroundpicuri", null));
        assertTrue("24-hour", kept.getBoolean("is24Digital", false));
    }

    /** Designs 7 to 36 take the colour they are built with (31) and a later setColor (13). */
    @Test
    public void digitalDesignsAfterSixTakeTheirColour() {
        Context context = androidx.test.core.app.ApplicationProvider.getApplicationContext();
        com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView built =
                new com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView(context,
                        org.robolectric.Robolectric.buildAttributeSet().addAttribute(R.attr.dtc2_design, "31").addAttribute(R.attr.dtc1_clockColor, "#FFFF0000").build());
        assertEquals(android.graphics.Color.RED, ((android.widget.TextView) built.findViewById(R.id.time_text_)).getCurrentTextColor());
        com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView recoloured =
                new com.talnoren.customizableclocks.customviews.digitalclockview.DigitalClockCustomView(context,
                        org.robolectric.Robolectric.buildAttributeSet().addAttribute(R.attr.dtc2_design, "13").build());
        recoloured.setColor(android.graphics.Color.BLUE);
        assertEquals(android.graphics.Color.BLUE, ((android.widget.TextView) recoloured.findViewById(R.id.time_text_)).getCurrentTextColor());
    }

    /** Digital list item -> digital customisation -> drag the clock -> apply. */
    @Test
    public void digitalClockIsDraggedAndApplied() throws Exception {
        MainActivity activity = AppNav.start();
        // The bundle the digital list's item click builds (ClockItemClickHandler.onDigitalItemClick), offline.
        Bundle args = new Bundle();
        args.putInt("clockName", 0);
        args.putBoolean("forAOD", false);
        args.putInt("digital_clock", 0);
        args.putInt("clockPosition", 0);
        args.putString("offlineBackground", "");
        args.putInt("offlineBackgroundWallpaper", 2131233091);
        Fragment shown = AppNav.go(activity, R.id.digitalCustomizationFragment, args);
        DigitalClockCustomizationFragment screen = (DigitalClockCustomizationFragment) shown;

        View clock = screen.getBinding().setwallpaperDigitalClock1;
        assertEquals(View.VISIBLE, clock.getVisibility());
        drag(clock, 50f, 100f);
        screen.getBinding().applydigital.performClick();
        settle();

        ComponentName service = liveWallpaperChosen(activity);
        assertNotNull(service);
        assertEquals("com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService", service.getClassName());
        SharedPreferences prefs = activity.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE);
        assertEquals("digital", prefs.getString("clockType", null));
        assertEquals(50, prefs.getInt("clockX", -1));
        assertEquals(100, prefs.getInt("clockY", -1));
        // design 1's colour (R.color.softYellow) is the stored time colour
        assertEquals(ContextCompat.getColor(activity, R.color.softYellow), prefs.getInt("digitalTimeColor", 0));
    }

    /** Home menu "Text" -> the text list's quote row -> its customisation -> apply; the stored text clock. */
    static String applyQuote(MainActivity activity, int quote, Integer sizeView) throws Exception {
        homeMenu(activity).binding.menuOption5.performClick();
        AppNav.idle();
        settle();
        TextClockListFragment list = (TextClockListFragment) AppNav.current(activity);
        row(list.getBinding().rvTextClocks, quote).performClick();
        settle();
        TextClockCustomizationFragment screen = (TextClockCustomizationFragment) AppNav.current(activity);
        // the background button's sheet (as the neon screen's): colour opens the colour picker in its place
        screen.getBinding().backgroundButton.performClick();
        AppNav.idle();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        com.talnoren.customizableclocks.clocks1.ClocksOnePartTest.assertBackgroundSheet(screen.getBinding().frame).performClick();
        assertNull(screen.getBinding().frame.findViewById(R.id.bgSheetColorButton));
        // the text style sheet's own date colour: the picker's done colours the date and says so
        screen.getBinding().fontButton.performClick();
        AppNav.idle();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        screen.getBinding().frame.findViewById(R.id.option_text).performClick();
        screen.getBinding().frame.findViewById(R.id.colorPickerDone).performClick();
        assertEquals(activity.getString(R.string.colorapplied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        if (sizeView != null) {
            // Edit tab (the quote sheet) -> bold; its size row -> a size of the popup; its font-type row -> Bold;
            // its font-style row -> the third font. Each popup shows just its own rows, readable.
            screen.getBinding().editButton.performClick();
            settle();
            screen.getBinding().frame.findViewById(R.id.first_format_button).performClick();
            int[][] popups = {{R.id.first_style_button, sizeView}, {R.id.second_style_button, R.id.font_third_font_type}, {R.id.third_style_button, R.id.font_option_three}};
            for (int[] popup : popups) {
                screen.getBinding().frame.findViewById(popup[0]).performClick();
                android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                assertTrue(dialog.isShowing());
                com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(dialog.getWindow().getDecorView());
                dialog.findViewById(popup[1]).performClick();
                assertFalse(dialog.isShowing());
            }
            settle();
        }
        screen.getBinding().applyButton.performClick();
        settle();
        assertNotNull(liveWallpaperChosen(activity));
        assertEquals("text", prefs(activity).getString("clockType", null));
        return prefs(activity).getString("textClockDetails", "");
    }

    /** Text clocks from the home menu, twice: the quote the list shows is the one applied and stored. */
    @Test
    public void quoteClocksFromTheHomeMenuStoreTheQuoteShown() throws Exception {
        MainActivity activity = AppNav.start();
        String details = applyQuote(activity, 1, R.id.font_size_48);
        assertTrue(details, details.contains("\"quote\":\"" + activity.getString(R.string.clock8) + "\""));
        // The size picked in the quote sheet's popup (option 3: 48) is stored with the clock, the font (Poiretone) too.
        assertTrue(details, details.contains("\"quoteTextsize\":48.0"));
        assertEquals(2, prefs(activity).getInt("text_font_pref", -1));
        // the bold format button's flag, where the wallpaper engine reads it; a new screen clears it
        assertTrue(prefs(activity).getBoolean("is_bold_clicked", false));
        details = applyQuote(activity, 2, null);
        assertTrue(details, details.contains("\"quote\":\"" + activity.getString(R.string.clock9) + "\""));
        assertFalse(prefs(activity).getBoolean("is_bold_clicked", true));
        // the wallpaper change and a new start keep it
        SharedPreferences kept = app.base.ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
        assertEquals("text", kept.getString("clockType", null));
        assertEquals(details, kept.getString("textClockDetails", null));
    }

    /** Text clock list -> "add your own" -> the typed quote -> its customisation -> apply. */
    @Test
    public void ownQuoteFromTheTextListIsApplied() throws Exception {
        MainActivity activity = AppNav.start();
        TextClockListFragment list = (TextClockListFragment) AppNav.go(activity, R.id.textClockListFragment, null);
        settle();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        list.getBinding().actionButton.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_add_text)).setText("Tea at four");
        dialog.findViewById(R.id.btn_add_text_add).performClick();
        settle();
        TextClockCustomizationFragment screen = (TextClockCustomizationFragment) AppNav.current(activity);
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        screen.getBinding().applyButton.performClick();
        settle();

        assertNotNull(liveWallpaperChosen(activity));
        SharedPreferences prefs = activity.getSharedPreferences("TalnoRenPref", Context.MODE_PRIVATE);
        assertEquals("text", prefs.getString("clockType", null));
        String details = prefs.getString("textClockDetails", "");
        assertTrue(details, details.contains("\"quote\":\"Tea at four\""));
    }

    /** The text screen's background colour picker with the alpha slider at 10: the faint colour is shown. */
    @Test
    public void textClockTakesAFaintBackgroundColour() throws Exception {
        MainActivity activity = AppNav.start();
        TextClockListFragment list = (TextClockListFragment) AppNav.go(activity, R.id.textClockListFragment, null);
        settle();
        row(list.getBinding().rvTextClocks, 1).performClick();
        settle();
        TextClockCustomizationFragment screen = (TextClockCustomizationFragment) AppNav.current(activity);
        screen.getBinding().backgroundButton.performClick();
        AppNav.idle();
        com.talnoren.customizableclocks.clocks1.ClocksOnePartTest.assertBackgroundSheet(screen.getBinding().frame).performClick();
        ((com.talnoren.customizableclocks.colorpicker.CustomAmbil) screen.getBinding().frame.findViewById(R.id.colorPickerWheel)).alphaSeekBar.setProgress(10);
        screen.getBinding().frame.findViewById(R.id.colorPickerDone).performClick();

        assertEquals(0x0A000000, ((android.graphics.drawable.ColorDrawable) screen.getBinding().previewImage.getDrawable()).getColor());
    }

    /** The text screen's background button -> "Picture" -> each row of its picture sheet that picks a picture -> apply:
     *  the service draws the text clock on that picture. Gallery: the app's grid (the graph's action, taken on API 30 and
     *  below), its apply comes back; the photo picker (API 35). App images: the picker screen, its done comes back. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void textClockPictureSheetRowsPutThePickedPictureUnderTheDrawnClock() throws Exception {
        MainActivity activity = AppNav.start();
        homeMenu(activity).binding.menuOption5.performClick();
        AppNav.idle();
        settle();
        row(((TextClockListFragment) AppNav.current(activity)).getBinding().rvTextClocks, 1).performClick();
        settle();
        java.io.File photo = new java.io.File(activity.getFilesDir(), "DCIM/forest.jpg");
        writePhoto(photo);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new com.talnoren.customizableclocks.start.ShellbPartTest.MediaRows(photo));
        Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        for (int pick = 0; pick < 3; pick++) {
            TextClockCustomizationFragment screen = (TextClockCustomizationFragment) AppNav.current(activity);
            screen.getBinding().backgroundButton.performClick();
            screen.getBinding().frame.findViewById(R.id.bgSheetPictureButton).performClick();
            com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            android.widget.TextView gallery = screen.getBinding().frame.findViewById(R.id.sourceDefault);
            android.widget.TextView appImages = screen.getBinding().frame.findViewById(R.id.sourceCancel);
            assertEquals("Gallery", gallery.getText().toString());
            assertEquals("App images", appImages.getText().toString());
            if (pick == 0) {
                int sdk = android.os.Build.VERSION.SDK_INT;
                org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 30);
                gallery.performClick();
                org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
                AppNav.idle();
                com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment grid =
                        (com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment) AppNav.current(activity);
                settle();
                row(grid.getBinding().imagesRecycler, 0).findViewById(R.id.bg_item_preview).performClick();
                grid.getBinding().btnApply.performClick();
            } else if (pick == 1) {
                appImages.performClick();
                AppNav.idle();
                FromAppImagesFragment picker = (FromAppImagesFragment) AppNav.current(activity);
                row(picker.getBinding().rvImages, 0).performClick();
                picker.getBinding().btnDone.performClick();
            } else {
                gallery.performClick();
                Intent intent = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
                Shadows.shadowOf(activity).receiveResult(intent, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
            }
            settle();
            screen = (TextClockCustomizationFragment) AppNav.current(activity);
            screen.getBinding().applyButton.performClick();
            settle();
            assertNotNull(liveWallpaperChosen(activity));
            String picture = prefs(activity).getString("backgroundpicuri", "");
            assertTrue(picture, new java.io.File(picture).isFile());
            android.graphics.Bitmap frame = WallpaperServicePartTest.drawnByTheService();
            WallpaperServicePartTest.assertBackgroundPicture(frame, pick == 1 ? picture : photo.getPath());
            assertTrue("the text clock is drawn on it", WallpaperServicePartTest.clockPixels(frame, util.ClockSettings.textClockX,
                    util.ClockSettings.textClockY, util.ClockSettings.textClockWidth, util.ClockSettings.textClockHeight) > 100);
        }
    }

    /** The text screen on Android 11 without the storage permission: the picture sheet's "Gallery" asks for it; granted, the
     *  photo picker opens (not the camera), and its photo, with the screen resumed on the way back, is applied. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void textClockGalleryAfterTheStorageGrantAppliesThePickedPhoto() throws Exception {
        // notifications already allowed, so the home screen asks for no permission of its own first
        Shadows.shadowOf((android.app.Application) androidx.test.core.app.ApplicationProvider.getApplicationContext())
                .grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        org.robolectric.android.controller.ActivityController<MainActivity> app = AppNav.launch();
        MainActivity activity = app.get();
        homeMenu(activity).binding.menuOption5.performClick();
        AppNav.idle();
        settle();
        row(((TextClockListFragment) AppNav.current(activity)).getBinding().rvTextClocks, 1).performClick();
        settle();
        java.io.File photo = new java.io.File(activity.getFilesDir(), "DCIM/forest.jpg");
        writePhoto(photo);
        TextClockCustomizationFragment screen = (TextClockCustomizationFragment) AppNav.current(activity);
        screen.getBinding().backgroundButton.performClick();
        screen.getBinding().frame.findViewById(R.id.bgSheetPictureButton).performClick();
        int sdk = android.os.Build.VERSION.SDK_INT;
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 30);
        screen.getBinding().frame.findViewById(R.id.sourceDefault).performClick();
        org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = Shadows.shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, asked.requestedPermissions);
        Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{android.content.pm.PackageManager.PERMISSION_GRANTED});
        Intent picker = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, picker.getAction());
        app.pause();
        Shadows.shadowOf(activity).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        app.resume();
        settle();
        ((TextClockCustomizationFragment) AppNav.current(activity)).getBinding().applyButton.performClick();
        settle();
        assertNotNull(liveWallpaperChosen(activity));
        WallpaperServicePartTest.assertBackgroundPicture(WallpaperServicePartTest.drawnByTheService(), photo.getPath());
    }

    /** Home menu "Edge" -> the edge list's row -> the edge screen -> a background of its list -> apply (downloads it). */
    static EdgeClockCustomizationFragment applyEdge(MainActivity activity, int clock) throws Exception {
        homeMenu(activity).binding.menuOption4.performClick();
        AppNav.idle();
        settle();
        MutualListFragment list = (MutualListFragment) AppNav.current(activity);
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        row(list.getBinding().recyclerView, clock).performClick();
        settle();
        EdgeClockCustomizationFragment screen = (EdgeClockCustomizationFragment) AppNav.current(activity);
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // the first tab opens the date/time sheet (clock_style_sheet) in the screen's frame
        screen.getBinding().firstTab.performClick();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // a background of the list (from the stand-in image server), its own per clock
        row(screen.getBinding().backgroundRecycler, 2 + clock).performClick();
        screen.getBinding().edgeapply.performClick();
        ComponentName chosen = null;
        for (int i = 0; i < 5 && chosen == null; i++) {
            settle();
            chosen = liveWallpaperChosen(activity);
        }
        assertNotNull(chosen);
        assertEquals("edge", prefs(activity).getString("clockType", null));
        return screen;
    }

    /** Edge clocks from the home menu, twice: the edge keys hold the style of the clock chosen each time. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void edgeClocksFromTheHomeMenuStoreTheirStyle() throws Exception {
        wallpaperserver.WallpaperStubServer.start();
        MainActivity activity = AppNav.start();
        assertEquals("edge1", applyEdge(activity, 0).requireModelName());
        assertEquals(app.util2.ClockCatalog.findEdgeStyle("edge1").category, prefs(activity).getInt("edgeCategory", -1));
        // edge1's time colour (ClockCatalog.findEdgeStyle), then edge2's
        assertEquals(android.graphics.Color.parseColor("#00A2B5"), prefs(activity).getInt("timeTextColor", 0));
        // the service's next engine draws each applied edge clock, its time in the style's colour
        assertTrue(edgeTimePixels(0xFF00A2B5) > 20);
        EdgeClockCustomizationFragment second = applyEdge(activity, 1);
        assertEquals("edge2", second.requireModelName());
        assertEquals(android.graphics.Color.parseColor("#FFC000"), prefs(activity).getInt("timeTextColor", 0));
        // the wallpaper change and a new start keep it, and the service draws it then
        SharedPreferences kept = app.base.ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
        assertEquals("edge", kept.getString("clockType", null));
        assertEquals(android.graphics.Color.parseColor("#FFC000"), kept.getInt("timeTextColor", 0));
        assertTrue(edgeTimePixels(0xFFFFC000) > 20);
        assertEquals(0, edgeTimePixels(0xFF00A2B5));
        // on the background downloaded for edge2
        WallpaperServicePartTest.assertBackgroundPicture(WallpaperServicePartTest.drawnByTheService(), new java.io.File(
                new java.io.File(activity.getApplicationInfo().dataDir, "/wallpaperbackground"), second.currentBackground.getId() + "_image.jpg").getPath());
    }

    /** Pixels in the colour within the edge clock's stored box of the service's next frame. */
    static int edgeTimePixels(int colour) throws InterruptedException {
        return WallpaperServicePartTest.pixelsOf(WallpaperServicePartTest.drawnByTheService(), colour, util.ClockSettings.edgeClockX,
                util.ClockSettings.edgeClockY, util.ClockSettings.edgeClockWidth, util.ClockSettings.edgeClockHeight);
    }
    /** Home menu's picture sheet "from app" -> the app image at the row -> done -> the picture clock's date/time tab -> a swatch (and, with yellow, a date font) -> apply. */
    static PictureClockSingleCustomizationFragment applyPicture(MainActivity activity, int image, boolean yellow) throws Exception {
        homeMenu(activity).binding.actionButton.performClick();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.fromAppLayout).performClick();
        AppNav.idle();
        FromAppImagesFragment picker = (FromAppImagesFragment) AppNav.current(activity);
        row(picker.getBinding().rvImages, image).performClick();
        picker.getBinding().btnDone.performClick();
        settle();
        PictureClockSingleCustomizationFragment screen = (PictureClockSingleCustomizationFragment) AppNav.current(activity);
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // the date/time tab (a tab a finger can reach) opens the colour sheet in the screen's frame
        View tab = screen.getBinding().pictureButton;
        tab.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertTrue(tab.getMeasuredHeight() > 0 && tab.getMeasuredWidth() > 0);
        tab.performClick();
        com.talnoren.customizableclocks.start.ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        screen.getBinding().frame.findViewById(yellow ? R.id.yellow : R.id.orange).performClick();
        // a time swatch of another colour than the date's: green with the yellow date, yellow with the orange one
        screen.getBinding().frame.findViewById(yellow ? R.id.timegreen : R.id.timeyellow).performClick();
        if (yellow) {
            // the date font label opens the font dialog; its first row is Product Sans
            screen.getBinding().frame.findViewById(R.id.dt_date_font_name).performClick();
            org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.font_option_one).performClick();
            assertEquals(activity.getString(R.string.productsansregular), screen.getBinding().digitalClock.getDateFont());
        }
        if (!yellow) {
            // the second time the clock is dragged down first (apply stores where it was let go: PictureSliderListener),
            // then the background tab's gallery and camera options change the picture
            int[] before = new int[2];
            screen.getBinding().previewClock.getLocationOnScreen(before);
            drag(screen.getBinding().previewClock, 0f, 60f);
            int[] after = new int[2];
            screen.getBinding().previewClock.getLocationOnScreen(after);
            assertEquals(before[1] + 60, after[1]);
            java.io.File picked = new java.io.File(activity.getFilesDir(), "DCIM/beach.jpg");
            writePhoto(picked);
            Intent pick = backgroundOption(activity, screen, R.id.edge_option_first);
            Shadows.shadowOf(activity).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picked)));
            assertEquals(picked.getPath(), screen.backgroundList.get(0).getWallpaper_path());
            Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
            Intent capture = backgroundOption(activity, screen, R.id.edge_option_second);
            writePhoto(screen.mImageFile);
            Shadows.shadowOf(activity).receiveResult(capture, android.app.Activity.RESULT_OK, null);
            // the photo's copy at the display size (ImageSaveCoroutine, on the IO dispatcher)
            java.io.File saved = new java.io.File(activity.getApplicationInfo().dataDir, "files/wallpaperbackground");
            for (int i = 0; i < 10 && saved.list() == null; i++) {
                settle();
            }
            assertEquals(1, saved.list() == null ? 0 : saved.list().length);
        }
        screen.getBinding().picsingleapplydigital.performClick();
        // the apply waits 500 ms on the IO dispatcher (real time) before it opens the chooser; then the IO writes land
        ComponentName chosen = null;
        for (int i = 0; i < 5 && chosen == null; i++) {
            settle();
            chosen = liveWallpaperChosen(activity);
        }
        settle();
        assertEquals("com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService", chosen.getClassName());
        assertEquals("analog", prefs(activity).getString("clockType", null));
        return screen;
    }

    /** The picture screen's background tab -> one of its options; the activity it starts. */
    static Intent backgroundOption(MainActivity activity, PictureClockSingleCustomizationFragment screen, int option) {
        screen.getBinding().clockButton.performClick();
        screen.getBinding().frame.findViewById(option).performClick();
        AppNav.idle();
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    public static void writePhoto(java.io.File file) throws java.io.IOException {
        file.getParentFile().mkdirs();
        android.graphics.Bitmap photo = android.graphics.Bitmap.createBitmap(40, 80, android.graphics.Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.BLUE);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            photo.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    /** The picture clock from the home menu, twice: the swatch colours the clock; that colour, the app image, then the camera photo and the dragged clock's place are stored. */
    @Test
    public void pictureClocksFromTheHomeMenuStoreTheirPicture() throws Exception {
        MainActivity activity = AppNav.start();
        PictureClockSingleCustomizationFragment screen = applyPicture(activity, 0, true);
        // the first load showed the view model's first clock design on the analog preview
        assertNotNull(screen.getBinding().previewClock.face);
        assertSame(screen.getViewModel().getDrawables().clockDial, screen.getBinding().previewClock.face);
        assertEquals(android.graphics.Color.parseColor("#FFC000"), screen.getBinding().digitalClock.getDateColor());
        assertEquals(android.graphics.Color.parseColor("#FFC000"), prefs(activity).getInt("analogDateColor", 0));
        assertEquals(android.graphics.Color.parseColor("#2EA464"), screen.getBinding().digitalClock.getTimeColor());
        assertEquals(android.graphics.Color.parseColor("#2EA464"), prefs(activity).getInt("digitalTimeColor", 0));
        String first = prefs(activity).getString("backgroundpicuri", "");
        assertTrue(first, new java.io.File(first).isFile());
        screen = applyPicture(activity, 1, false);
        assertEquals(android.graphics.Color.parseColor("#FF7E35"), screen.getBinding().digitalClock.getDateColor());
        assertEquals(android.graphics.Color.parseColor("#FF7E35"), prefs(activity).getInt("analogDateColor", 0));
        assertEquals(android.graphics.Color.parseColor("#FFC000"), screen.getBinding().digitalClock.getTimeColor());
        assertEquals(android.graphics.Color.parseColor("#FFC000"), prefs(activity).getInt("digitalTimeColor", 0));
        String second = prefs(activity).getString("backgroundpicuri", "");
        assertTrue(second, new java.io.File(second).isFile());
        assertNotEquals(first, second);
        assertEquals(screen.mImageFile.getPath(), second);
        int[] at = new int[2];
        screen.getBinding().previewClock.getLocationOnScreen(at);
        assertEquals(at[1], prefs(activity).getInt("clockY", -1));
        // the wallpaper change and a new start keep it (WallpaperServicePartTest draws it)
        SharedPreferences kept = app.base.ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
        assertEquals("analog", kept.getString("clockType", null));
        assertEquals(second, kept.getString("backgroundpicuri", null));
        assertEquals(android.graphics.Color.parseColor("#FF7E35"), kept.getInt("analogDateColor", 0));
    }
}
