package com.talnoren.customizableclocks.clocks1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.StoreState;
import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.clockwallpaperservice.WallpaperServicePartTest;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.start.ScreenCheck;
import com.talnoren.customizableclocks.ui.activities.MainActivity;
import com.talnoren.customizableclocks.ui.activities.PurchaseUpdateDurationHandlerbyApi;
import com.talnoren.customizableclocks.ui.fragments.clocks.AnalogCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiClockCustomizationFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiListFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.EmojiTypeFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.MutualListFragment;
import com.talnoren.customizableclocks.ui.fragments.clocks.NeonClockCustomizationFragment;

import app.adapters.SettingsViewHolder;
import app.base.ClockSettingsPartTest;
import app.clock.customization.EmojiStaticListFragment;
import app.util2.ClockSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.Collections;

/**
 * From the app's start, the clock list the home menu opens (FridayOffersFragment routes
 * the menu's fragmentName to mutualListFragment / emojiTypeFragment), a clock's customisation screen, a changed
 * setting and apply: the clock settings stored under the TalnoRenPref keys and the live-wallpaper preview opened
 * for the wallpaper service.
 */
@RunWith(RobolectricTestRunner.class)
public class ClocksOnePartTest {

    /** Lays a list out on a phone-sized frame and returns its row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(position);
    }

    /** The neon and text screens' background sheet (2131558525) in the frame: "Colour" and "Picture" buttons, 48 dp
     *  at least; returns the colour button. */
    public static View assertBackgroundSheet(android.view.ViewGroup frame) {
        View sheet = frame.getChildAt(0);
        sheet.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        sheet.layout(0, 0, 1080, sheet.getMeasuredHeight());
        float dp = sheet.getResources().getDisplayMetrics().density;
        for (int id : new int[] {R.id.bgSheetColorButton, R.id.bgSheetPictureButton}) {
            View button = sheet.findViewById(id);
            assertTrue(button.getWidth() >= 48 * dp && button.getHeight() >= 48 * dp && button.hasOnClickListeners());
        }
        assertEquals("Colour", ((android.widget.TextView) sheet.findViewById(R.id.bgSheetColorLabel)).getText().toString());
        assertEquals("Picture", ((android.widget.TextView) sheet.findViewById(R.id.tv_gallery_empty)).getText().toString());
        return sheet.findViewById(R.id.bgSheetColorButton);
    }

    /** Runs the main looper and the IO steps of apply until the screen opens the live-wallpaper preview. */
    public static Intent awaitWallpaperPreview(MainActivity activity) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            if (started != null) {
                return started;
            }
            Thread.sleep(50);
        }
        return null;
    }

    public static void assertWallpaperServicePreview(Intent started) {
        assertNotNull("apply opens the live-wallpaper preview", started);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, started.getAction());
        ComponentName service = started.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals("com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService", service.getClassName());
    }

    /** Home menu "Analog" -> the analog list -> a clock -> another background, second hand off -> apply. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void analogClockAppliesTheChosenBackground() throws Exception {
        MainActivity activity = AppNav.start();
        Bundle args = new Bundle();
        args.putString("fragmentName", activity.getString(R.string.analog));
        MutualListFragment list = (MutualListFragment) AppNav.go(activity, R.id.mutualListFragment, args);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        row(list.listBinding.recyclerView, 0).performClick();
        AppNav.idle();
        AnalogCustomizationFragment analog = (AnalogCustomizationFragment) AppNav.current(activity);
        assertEquals(R.id.analogCustomizationFragment, AppNav.nav(activity).getCurrentDestination().getId());
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // the first load (AnalogClockLifecycleTask -> ... -> AnalogClockDetailsCoroutine) puts the clock's dial and hands in the preview
        assertNotNull(analog.clockDial);
        assertSame(analog.clockDial, analog.getBinding().clockView.face);
        assertNotNull(analog.getBinding().clockView.overlayLayer);

        // the second background of the row under the preview, then apply
        row(analog.getBinding().backgroundRecyclerView, 1).performClick();
        String chosen = app.util2.AppUtilsKt.languageTag;
        // offline, the more tab opens the more sheet: turning its seconds switch off hides the preview's second hand
        Shadows.shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setDefaultNetworkActive(false);
        analog.getBinding().moreTab.performClick();
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        ((android.widget.CompoundButton) analog.getBinding().frame.findViewById(R.id.analog_more_switch2)).setChecked(false);
        assertFalse(analog.getBinding().clockView.overlayLayer.showSecond);
        Shadows.shadowOf(activity.getSystemService(android.net.ConnectivityManager.class)).setDefaultNetworkActive(true);
        analog.getBinding().applyanaliog.performClick();

        assertWallpaperServicePreview(awaitWallpaperPreview(activity));
        SharedPreferences prefs = activity.getSharedPreferences("TalnoRenPref", 0);
        assertEquals("analog", prefs.getString("clockType", null));
        assertTrue(chosen.endsWith(".png"));
        assertEquals(chosen, prefs.getString("backgroundpicuri", null));
        // leaving the screen (which sets its seconds switch back on), the wallpaper change and a new start keep it:
        // the service's next engine draws the clock on the chosen picture, its white hands, not its red second hand
        AppNav.nav(activity).popBackStack();
        app.base.ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
        android.graphics.Bitmap frame = WallpaperServicePartTest.drawnByTheService();
        WallpaperServicePartTest.assertBackgroundPicture(frame, chosen);
        assertTrue(WallpaperServicePartTest.pixelsOf(frame, 0xFFD0D0D0, 0, 0, 1080, 1920) > 100);
        assertEquals("seconds off", 0, WallpaperServicePartTest.pixelsOf(frame, 0xFFE04040, 0, 0, 1080, 1920));
    }
    /** The system back on the analog screen goes back to the analog list. */
    @Test
    public void analogScreenGoesBackOnSystemBack() throws Exception {
        MainActivity activity = AppNav.start();
        Bundle args = new Bundle();
        args.putString("fragmentName", activity.getString(R.string.analog));
        MutualListFragment list = (MutualListFragment) AppNav.go(activity, R.id.mutualListFragment, args);
        row(list.listBinding.recyclerView, 0).performClick();
        AppNav.idle();
        assertEquals(R.id.analogCustomizationFragment, AppNav.nav(activity).getCurrentDestination().getId());

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppNav.idle();
        assertEquals(R.id.mutualListFragment, AppNav.nav(activity).getCurrentDestination().getId());
    }

    /** Home menu "Neon" -> the neon list -> a neon clock -> the black colour background -> apply. */
    @Test
    public void neonClockAppliesTheColourBackground() throws Exception {
        MainActivity activity = AppNav.start();
        Bundle args = new Bundle();
        args.putString("fragmentName", activity.getString(R.string.neon));
        MutualListFragment list = (MutualListFragment) AppNav.go(activity, R.id.mutualListFragment, args);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        row(list.listBinding.recyclerView, 1).performClick();
        AppNav.idle();
        NeonClockCustomizationFragment neon = (NeonClockCustomizationFragment) AppNav.current(activity);
        assertEquals(R.id.neonNonFixedFragment, AppNav.nav(activity).getCurrentDestination().getId());
        assertNotNull("the background list has its adapter", neon.getBinding().backgroundRecycler.getAdapter());
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // the background tab's sheet: a labelled colour and picture button a finger can tap; colour opens the picker
        neon.getBinding().backgroundTab.performClick();
        AppNav.idle();
        View colour = assertBackgroundSheet(neon.getBinding().frame);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        colour.performClick();
        assertNull(neon.getBinding().frame.findViewById(R.id.bgSheetColorButton));
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        // the date/time tab (shown for this text design) opens the settings sheet; its yellow swatch colours the date
        assertTrue(neon.getBinding().dateTimeTab.isShown());
        neon.getBinding().dateTimeTab.performClick();
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        neon.getBinding().frame.findViewById(R.id.yellow).performClick();
        assertEquals(0xFFFFC000, neon.getActiveNeonClockView().getNeonClockDateColor());
        neon.getBinding().colorCard.performClick();
        neon.getBinding().applyanaliog.performClick();

        assertWallpaperServicePreview(awaitWallpaperPreview(activity));
        SharedPreferences prefs = ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
        assertEquals("neon", prefs.getString("clockType", null));
        assertEquals("#000000", prefs.getString("backgroundcolor", null));
        assertTrue(prefs.getString("neonClockDetails", "").contains("\"clockName\":\"" + neon.clockName + "\""));
        assertEquals(0xFFFFC000, prefs.getInt("neonDateColor", 0));
    }

    /** Home menu "Neon" -> a clock -> background -> "Picture" -> the sheet's gallery row (API 30 and below: the
     *  app's grid) and its app-images row (twice, two images; each grid tile drawn in its image's colour) -> pick -> apply: the service
     *  draws the neon clock on the picked picture, the second app image otherwise than the first. */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void neonClockPictureSheetRowsPutThePickedPictureUnderTheClock() throws Exception {
        MainActivity activity = AppNav.start();
        // home asks for notifications on its first visit in a process: granted, so the only activity apply starts is the chooser
        Shadows.shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.POST_NOTIFICATIONS);
        ((com.talnoren.customizableclocks.ui.fragments.others.HomeFragment) AppNav.go(activity, R.id.homeFragment, null))
                .getHomeMenuFragment().binding.menuOption2.performClick();
        AppNav.idle();
        row(((MutualListFragment) AppNav.current(activity)).listBinding.recyclerView, 1).performClick();
        AppNav.idle();
        java.io.File photo = new java.io.File(activity.getFilesDir(), "DCIM/forest.jpg");
        com.talnoren.customizableclocks.ui.fragments.clocks.ClocksTwoPartTest.writePhoto(photo);
        org.robolectric.shadows.ShadowContentResolver.registerProviderInternal("media", new com.talnoren.customizableclocks.start.ShellbPartTest.MediaRows(photo));
        int appImage = 0;
        for (int pick = 0; pick < 3; pick++) {
            NeonClockCustomizationFragment neon = (NeonClockCustomizationFragment) AppNav.current(activity);
            // back from a picker the tab still counts as the open one (activeIconView): its first tap closes, the next opens
            for (int tap = 0; tap <= Math.min(pick, 1); tap++) neon.getBinding().backgroundTab.performClick();
            AppNav.idle();
            neon.getBinding().frame.findViewById(R.id.bgSheetPictureButton).performClick();
            ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            if (pick == 0) {
                int sdk = android.os.Build.VERSION.SDK_INT;
                org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", 30);
                neon.getBinding().frame.findViewById(R.id.sourceDefault).performClick();
                org.robolectric.util.ReflectionHelpers.setStaticField(android.os.Build.VERSION.class, "SDK_INT", sdk);
                AppNav.idle();
                com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment grid =
                        (com.talnoren.customizableclocks.ui.fragments.others.GalleryImagesFragment) AppNav.current(activity);
                for (int i = 0; i < 20; i++, Thread.sleep(50)) AppNav.idle();
                row(grid.getBinding().imagesRecycler, 0).findViewById(R.id.bg_item_preview).performClick();
                grid.getBinding().btnApply.performClick();
            } else {
                neon.getBinding().frame.findViewById(R.id.sourceCancel).performClick();
                AppNav.idle();
                com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment picker =
                        (com.talnoren.customizableclocks.ui.fragments.others.FromAppImagesFragment) AppNav.current(activity);
                // the tile shows its image, loaded by Glide from the app's resources, in the image's colour
                for (int i = 0; i < 40; i++, Thread.sleep(50)) AppNav.idle();
                View tile = row(picker.getBinding().rvImages, pick - 1).findViewById(R.id.clock_image_preview);
                android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
                tile.draw(new android.graphics.Canvas(drawn));
                int image = ((com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData) picker.images.get(pick - 1)).getWallpaper_drawable();
                assertEquals("the tile shows its image", Integer.toHexString(androidx.core.graphics.drawable.DrawableKt.toBitmap(activity.getDrawable(image), 1, 1, null).getPixel(0, 0)),
                        Integer.toHexString(drawn.getPixel(tile.getWidth() / 2, tile.getHeight() / 2)));
                row(picker.getBinding().rvImages, pick - 1).performClick();
                picker.getBinding().btnDone.performClick();
            }
            AppNav.idle();
            neon = (NeonClockCustomizationFragment) AppNav.current(activity);
            neon.getBinding().applyanaliog.performClick();
            assertWallpaperServicePreview(awaitWallpaperPreview(activity));
            String picture = activity.getSharedPreferences("TalnoRenPref", 0).getString("backgroundpicuri", "");
            assertTrue(picture, pick == 0 ? picture.equals(photo.getPath()) : picture.contains("/from_app_"));
            android.graphics.Bitmap frame = WallpaperServicePartTest.drawnByTheService();
            WallpaperServicePartTest.assertBackgroundPicture(frame, picture);
            if (pick == 2) assertNotEquals("the second app image draws otherwise", Integer.toHexString(appImage), Integer.toHexString(frame.getPixel(2, 2)));
            appImage = frame.getPixel(2, 2);
            assertTrue("the neon clock is drawn on it", WallpaperServicePartTest.clockPixels(frame, util.ClockSettings.neonClockX,
                    util.ClockSettings.neonClockY, util.ClockSettings.neonClockWidth, util.ClockSettings.neonClockHeight) > 100);
        }
    }

    /**
     * Home menu "Emoji" -> emojiTypeFragment (Static tab) -> a static emoji clock (its customisation is the
     * analog screen with the emoji clocks' category) -> another background, a date colour -> apply; then the list's
     * second clock with another background and date colour: each apply's values stored and drawn.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void emojiClockAppliesTheChosenBackground() throws Exception {
        MainActivity activity = AppNav.start();
        ClockSettings.dialDrawable = null;
        String first = null;
        // two clocks of the list, each with its own background and date colour: the second apply's are stored and drawn
        for (int pass = 0; pass < 2; pass++) {
            AppNav.go(activity, R.id.emojiTypeFragment, new Bundle());
            EmojiStaticListFragment statics = (EmojiStaticListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.emojiFragmentContainer);
            ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            RecyclerView clocks = statics.binding.recyclerView;
            row(clocks, 0);
            ((SettingsViewHolder) clocks.findViewHolderForAdapterPosition(pass)).binding.imageFilter.performClick();
            AppNav.idle();
            AnalogCustomizationFragment screen = (AnalogCustomizationFragment) AppNav.current(activity);
            assertEquals("emojiClock", screen.requireArguments().getString("cName"));
            assertEquals(pass == 0 ? "clock5000" : "clock5001", screen.requireArguments().getString("clockName"));
            // the first load puts the clock's dial and hands in the preview, and the same dial in the settings the wallpaper draws
            assertNotNull(screen.clockDial);
            assertSame(screen.clockDial, screen.getBinding().clockView.face);
            assertNotNull(screen.getBinding().clockView.overlayLayer);
            assertSame("the emoji clock's dial is loaded for the wallpaper", screen.clockDial, ClockSettings.dialDrawable);

            row(screen.getBinding().backgroundRecyclerView, 2 - pass).performClick();
            String chosen = app.util2.AppUtilsKt.languageTag;
            assertNotEquals(first, chosen);
            first = chosen;
            screen.getBinding().colorTab.performClick();
            screen.getBinding().frame.findViewById(pass == 0 ? R.id.datetime_color_red : R.id.datetime_color_yellow).performClick();
            screen.getBinding().applyanaliog.performClick();

            assertWallpaperServicePreview(awaitWallpaperPreview(activity));
            SharedPreferences prefs = ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
            assertEquals("analog", prefs.getString("clockType", null));
            assertEquals(chosen, prefs.getString("backgroundpicuri", null));
            assertEquals(pass == 0 ? 0xFFDE3730 : 0xFFFFC000, prefs.getInt("analogDateColor", 0));
            WallpaperServicePartTest.assertBackgroundPicture(WallpaperServicePartTest.drawnByTheService(), chosen);
        }
    }

    /**
     * Animated tab: home menu "Emoji" -> emojiTypeFragment -> Animated -> an animated emoji clock -> its
     * customisation (the first catalogue background, a remote image, is picked; the "more" tab leads an unpaid user
     * to the premium offer; a date colour from the date/time sheet, the boxes size from the more sheet) -> apply: the background is
     * downloaded (from the stand-in server the setting points the image hosts at) into the screen's cache, the
     * emoji clock's settings stored and the live-wallpaper preview opened; then the list's second clock with the second
     * background, another date colour and boxes size: each apply's values stored and drawn.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void animatedEmojiClockDownloadsItsBackgroundAndApplies() throws Exception {
        wallpaperserver.WallpaperStubServer.start();
        MainActivity activity = AppNav.start();
        String first = null;
        // two clocks of the list, each with its own background, date colour and boxes size: the second apply's are stored and drawn
        int[] dateColours = {0xFFFFC000, 0xFF0085FF};
        for (int pass = 0; pass < 2; pass++) {
            EmojiTypeFragment types = (EmojiTypeFragment) AppNav.go(activity, R.id.emojiTypeFragment, new Bundle());
            types.getBinding().clocktypeTabLayout.getTabAt(1).select();
            AppNav.idle();
            EmojiListFragment animated = (EmojiListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.emojiFragmentContainer);
            ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            row(animated.binding.recyclerView, pass).performClick();
            AppNav.idle();
            EmojiClockCustomizationFragment screen = (EmojiClockCustomizationFragment) AppNav.current(activity);
            assertEquals(R.id.emojiClockCustomizationFragment, AppNav.nav(activity).getCurrentDestination().getId());
            ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            if (pass == 0) {
                // an unpaid user's "more" tab opens the premium offer
                screen.getBinding().title.performClick();
                AppNav.idle();
                assertEquals(R.id.adRequestFragment, AppNav.nav(activity).getCurrentDestination().getId());
                AppNav.nav(activity).popBackStack();
                AppNav.idle();
                screen = (EmojiClockCustomizationFragment) AppNav.current(activity);
            }
            if (pass == 1) {
                row(screen.getBinding().backgroundRecycler, 1).performClick();
            }
            String picked = screen.selectedBackgroundData.getWallpaper_path();
            assertTrue(picked.startsWith("https://images.unsplash.com/"));
            assertNotEquals(first, picked);
            first = picked;
            // the date/time tab's sheet: a date swatch colours the clock's date
            screen.getBinding().image1.performClick();
            ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            screen.getBinding().frame.findViewById(pass == 0 ? R.id.yellow : R.id.blue).performClick();
            assertEquals(dateColours[pass], screen.getBinding().clock.getDate_color());
            // closing the sheet puts the date/time tab back to its idle look
            screen.getBinding().frame.findViewById(R.id.tab_two_sw).performClick();
            AppNav.idle();
            assertNotEquals(activity.getColor(R.color.black), screen.getBinding().dateText.getCurrentTextColor());
            if (pass == 0) {
                // a premium user's "more" tab opens the more sheet, whose boxes-size bar resizes the clock's boxes
                StoreState.recordSubscription(new Purchase(Collections.singletonList("yearly-live"), Purchase.PurchaseState.PURCHASED, "token", true));
                PurchaseUpdateDurationHandlerbyApi.INSTANCE.checkPurchases();
                for (int i = 0; i < 100 && !app.util2.AppUtilsKt.autoRefresh; i++) {
                    Thread.sleep(20);
                }
            }
            screen.getBinding().title.performClick();
            ScreenCheck.assertReadable(activity.getWindow().getDecorView());
            int boxes = pass == 0 ? 33 : 20;
            ((android.widget.SeekBar) screen.getBinding().frame.findViewById(R.id.emoji_more_boxes_size)).setProgress(boxes);
            assertEquals(boxes, screen.getBinding().clock.getBoxes_size(), 0f);

            screen.getBinding().emojiapply.performClick();

            assertWallpaperServicePreview(awaitWallpaperPreview(activity));
            java.io.File cached = new java.io.File(new java.io.File(activity.getApplicationInfo().dataDir, "/wallpaperbackground"), picked + "_image.jpg");
            assertNotNull("the downloaded background is an image", android.graphics.BitmapFactory.decodeFile(cached.getPath()));
            assertEquals(cached.getPath(), app.util2.AppUtilsKt.languageTag);
            assertEquals("emoji", ClockSettings.clockType);
            SharedPreferences prefs = ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
            assertEquals("emoji", prefs.getString("clockType", null));
            assertEquals(cached.getPath(), prefs.getString("backgroundpicuri", null));
            assertEquals(boxes, prefs.getInt("emojiBoxessize", 0));
            assertEquals(dateColours[pass], prefs.getInt("emojiClockDateColor", 0));
            // the service's next engine draws the emoji clock on the downloaded picture, its date in the chosen colour
            android.graphics.Bitmap frame = WallpaperServicePartTest.drawnByTheService();
            WallpaperServicePartTest.assertBackgroundPicture(frame, cached.getPath());
            assertTrue(WallpaperServicePartTest.pixelsOf(frame, dateColours[pass], util.ClockSettings.emojiClockX, util.ClockSettings.emojiClockY,
                    util.ClockSettings.emojiClockWidth, util.ClockSettings.emojiClockHeight) > 20);
        }
    }

    /**
     * Animated tab -> the first animated emoji clock -> a premium user's more sheet, whose outer box corners bar rounds
     * the clock's outer box -> apply: the corner is stored with the clock, as the wallpaper draws it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void emojiClockKeepsTheOuterBoxCornersChosenOnApply() throws Exception {
        wallpaperserver.WallpaperStubServer.start();
        MainActivity activity = AppNav.start();
        EmojiTypeFragment types = (EmojiTypeFragment) AppNav.go(activity, R.id.emojiTypeFragment, new Bundle());
        types.getBinding().clocktypeTabLayout.getTabAt(1).select();
        AppNav.idle();
        EmojiListFragment animated = (EmojiListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.emojiFragmentContainer);
        row(animated.binding.recyclerView, 0).performClick();
        AppNav.idle();
        EmojiClockCustomizationFragment screen = (EmojiClockCustomizationFragment) AppNav.current(activity);
        StoreState.recordSubscription(new Purchase(Collections.singletonList("yearly-live"), Purchase.PurchaseState.PURCHASED, "token", true));
        PurchaseUpdateDurationHandlerbyApi.INSTANCE.checkPurchases();
        for (int i = 0; i < 100 && !app.util2.AppUtilsKt.autoRefresh; i++) {
            Thread.sleep(20);
        }
        screen.getBinding().title.performClick();
        ((android.widget.SeekBar) screen.getBinding().frame.findViewById(R.id.emoji_more_outer_corner)).setProgress(37);
        assertEquals(37f, screen.getBinding().clock.getOuterBoxCorner(), 0f);

        screen.getBinding().emojiapply.performClick();

        assertWallpaperServicePreview(awaitWallpaperPreview(activity));
        SharedPreferences prefs = ClockSettingsPartTest.afterWallpaperChangeAndNewStart(activity);
        assertEquals("emoji", prefs.getString("clockType", null));
        assertEquals(37, prefs.getInt("emojiOuterBoxRadius", 0));
    }
}
