/*
 * End-to-end tests of the wallpaper screens, run under Robolectric with native graphics against
 * WallpaperStubServer. The server is started once for the class and stopped after it, and its base
 * URL is read from the catalogue.host system property. Each test starts MainActivity through
 * AppNav, goes to a destination with a Bundle of arguments and clicks views. It then polls with
 * idleUntil, because server fetches, downloads and database writes finish on their own schedule.
 * Static helpers lay out lists so rows exist, locate and empty the Downloads/Live Clock Wallpaper
 * folder, search view trees for text and count fav_table rows.
 */
package com.talnoren.customizableclocks.ui.fragments.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.talnoren.customizableclocks.R;
import com.talnoren.customizableclocks.start.AppNav;
import com.talnoren.customizableclocks.start.ScreenCheck;
import com.talnoren.customizableclocks.ui.activities.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperStubServer;

/** Wallpapers, walked through the app's own screens from MainActivity, the catalogue from the stub server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpapersWallPartTest {
    @BeforeClass
    public static void startServer() throws Exception {
        WallpaperStubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        WallpaperStubServer.stop();
    }

    /**
     * Polls up to 300 times, idling and then sleeping 20 ms between checks, which gives a
     * condition about 6 seconds plus idling time. After that, the AssertionError names the step
     * that never happened. The sleep gives work running outside the main looper real time to
     * finish.
     */
    static void idleUntil(String what, BooleanSupplier cond) {
        for (int i = 0; i < 300; i++) {
            AppNav.idle();
            if (cond.getAsBoolean()) return;
            // An interrupt is rethrown unchecked, so the test fails instead of polling on.
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        throw new AssertionError("not reached: " + what);
    }

    /**
     * An EXACTLY 1080x4000 spec gives the list a tall viewport, so holders exist for the first
     * rows. A position beyond what fits in 4000 px has no holder and fails assertNotNull. Each
     * call lays the list out again, so it reflects the adapter's current contents.
     */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static File downloads() {
        // The tests' file checks and deleteAll both use this path, so it must match the folder the
        // preview writes into, including the spaces in its name.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), "Live Clock Wallpaper");
    }

    /** The wallpapers hub (the home menu's wallpaper entry) opens a category's page from the server; a wallpaper
     *  opens in the preview. The full category list comes from the server too; a row opens its page. */
    @Test
    public void browseCategoriesToAWallpaper() {
        MainActivity activity = AppNav.start();
        // the device's network has internet (the hub follows it)
        android.net.ConnectivityManager cm = activity.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        Shadows.shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        // Gives the active network internet over Wi-Fi. The assertion below that noInternetDialog
        // is GONE depends on the hub seeing this.
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        Bundle menu = new Bundle();
        menu.putBoolean("fromMenu", true);
        menu.putString("fragmentName", "wallpaperFragment");
        // The same menu bundle is reused for every later return to the hub in this test.
        WallpaperFragment hub = (WallpaperFragment) AppNav.go(activity, R.id.wallpaperFragment, menu);
        // online: the frames carry the server's categories, the lists its wallpapers (a still and a live one)
        idleUntil("hub loaded", () -> hub.isLoaded && "Nature".contentEquals(hub.getBinding().musicLabel.getText()));
        // Two matches the hub list the server supplies for this category. Changing the catalogue
        // changes this number.
        assertEquals(2, hub.wallpapersAdapter.getCurrentList().size());
        assertEquals(View.GONE, hub.getBinding().noInternetDialog.getVisibility());
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // Row 0 is expected to open wallpaper 501, which ties the hub's first position to that id
        // in the catalogue.
        row(hub.getBinding().recyclerView, 0).performClick();
        idleUntil("wallpaper's preview", () -> AppNav.current(activity) instanceof ViewStaticLiveWallpaperFragment);
        assertEquals("501", ((ViewStaticLiveWallpaperFragment) AppNav.current(activity)).wallpaperId);

        // Returns to the hub and clicks frameMusic, the frame whose musicLabel showed "Nature".
        // The category page that opens must carry cid_value 12 and load three wallpapers.
        AppNav.go(activity, R.id.wallpaperFragment, menu).requireView().findViewById(R.id.frameMusic).performClick();
        idleUntil("category page", () -> AppNav.current(activity) instanceof CategoriesWallpaper);
        CategoriesWallpaper page = (CategoriesWallpaper) AppNav.current(activity);
        assertEquals(12, page.requireArguments().getInt("cid_value"));
        RecyclerView wallpapers = (RecyclerView) page.binding.c;
        // Waits for all 3 items before laying the list out; an earlier layout of an empty adapter
        // would find no holder for row 0.
        idleUntil("category page loaded", () -> page.byCategoryAdapter.getCurrentList().size() == 3);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        // row is called here only for its layout. The click goes to the holder's card view rather
        // than itemView, so the card's listener is what opens the preview.
        row(wallpapers, 0);
        ((View) ((app.adapters.WallpaperViewHolder) wallpapers.findViewHolderForAdapterPosition(0)).binding.card).performClick();
        idleUntil("preview opened", () -> AppNav.current(activity) instanceof ViewStaticLiveWallpaperFragment);
        ViewStaticLiveWallpaperFragment preview = (ViewStaticLiveWallpaperFragment) AppNav.current(activity);
        assertEquals("101", preview.wallpaperId);
        // The path starting with the catalogue host shows the preview was given the server's URL,
        // not a local file.
        assertTrue(preview.wallpaperPath.startsWith(System.getProperty("catalogue.host")));
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        CategoriesFragment categories = (CategoriesFragment) AppNav.go(activity, R.id.categoriesFragment, null);
        RecyclerView list = (RecyclerView) categories.binding.recyclerView;
        // Waits until Nature sits at index 9 of the categories; the row clicked below uses the
        // same position.
        idleUntil("categories loaded", () -> "Nature".equals(((com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData)
                categories.categoryAdapter.getCurrentList().get(9)).getName()));
        assertEquals(11, categories.categoryAdapter.getCurrentList().size());
        row(list, 9).performClick();
        idleUntil("category page", () -> AppNav.current(activity) instanceof CategoriesWallpaper);
        // The category page receives the tapped category's name as cid_name.
        assertEquals("Nature", AppNav.current(activity).requireArguments().getString("cid_name"));
        CategoriesWallpaper nature = (CategoriesWallpaper) AppNav.current(activity);
        idleUntil("Nature's page", () -> nature.byCategoryAdapter.getCurrentList().size() == 3);

        // A category without wallpapers (Animals) shows none of the previous category's.
        CategoriesFragment again = (CategoriesFragment) AppNav.go(activity, R.id.categoriesFragment, null);
        idleUntil("categories loaded", () -> again.categoryAdapter.getCurrentList().size() == 11);
        row((RecyclerView) again.binding.recyclerView, 1).performClick();
        // The != nature check separates the new page from the previous CategoriesWallpaper, which
        // is still current until the navigation completes.
        idleUntil("Animals' page", () -> AppNav.current(activity) instanceof CategoriesWallpaper && AppNav.current(activity) != nature);
        CategoriesWallpaper animals = (CategoriesWallpaper) AppNav.current(activity);
        // Waits on the flow's replay cache rather than the adapter, because an empty adapter looks
        // the same before and after the fetch. One cached value that is an empty list means the
        // Animals fetch finished with no wallpapers.
        idleUntil("Animals fetched", () -> animals.categoriesViewModel.getValue().getWallpapersFlow().getReplayCache().size() == 1
                && animals.categoriesViewModel.getValue().getWallpapersFlow().getReplayCache().get(0).isEmpty());
        // The loop passes when the list is empty. It fails only if an item with a path is left
        // over, such as one of Nature's wallpapers.
        for (Object w : animals.byCategoryAdapter.getCurrentList()) {
            assertEquals("", ((com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper) w).getWallpaperPath());
        }

        // The live wallpapers' destination lists ClockCatalog.items, which nothing fills: its empty view shows.
        LiveWallpaperFragment live = (LiveWallpaperFragment) AppNav.go(activity, R.id.wallpaperLiveFragment, null);
        assertEquals(View.VISIBLE, live.getBinding().emptyView.getVisibility());

        // An unpaid user's "Categories" goes through the premium offer first (the premium check stays in force).
        assertFalse(app.util2.AppUtilsKt.autoRefresh);
        AppNav.go(activity, R.id.wallpaperFragment, menu).requireView().findViewById(R.id.wallpaperSeeAll).performClick();
        idleUntil("premium offer", () -> AppNav.current(activity) instanceof com.talnoren.customizableclocks.ui.fragments.others.PremiumFragment);
        // The offer carries categoriesFragment as nextNavigation, the destination the See All
        // click asked for.
        assertEquals("categoriesFragment", AppNav.current(activity).requireArguments().getString("nextNavigation"));
    }

    /** The preview downloads the wallpaper into Downloads/Live Clock Wallpaper and applies it to the home screen. */
    @Test
    public void downloadAndApplyToHomeScreen() throws Exception {
        // Emptying the folder first makes the length check below prove that this download wrote
        // the file.
        deleteAll(downloads());
        MainActivity activity = AppNav.start();
        Bundle args = new Bundle();
        args.putString("wallpaper_id", "102");
        args.putString("wallpaper_path", System.getProperty("catalogue.host") + "wallpapers/102.png");
        ViewStaticLiveWallpaperFragment preview = (ViewStaticLiveWallpaperFragment) AppNav.go(activity, R.id.wallpaperPreviewFragment, args);
        preview.binding.downloadIcon.performClick();
        // The saved name is the id plus "_image.jpg", even though the URL ends in .png.
        File file = new File(downloads(), "102_image.jpg");
        idleUntil("downloaded", () -> preview.isDownloaded);
        assertTrue(file.length() > 0);

        preview.binding.shareButton.performClick(); // the apply button (ClickDispatcher 20)
        AppNav.idle();
        // A non-null bottomSheetDialog shows that, with the file downloaded, the apply button
        // opened the choice sheet.
        assertNotNull(preview.bottomSheetDialog);
        ScreenCheck.assertReadable(preview.bottomSheetDialog.getWindow().getDecorView());
        // the sheet's "Home screen" choice (InterstitialAdListener 2 -> mode 0), after the interstitial the stand-in
        // never fills; the lock screen keeps its wallpaper
        android.widget.TextView home = preview.bottomSheetDialog.findViewById(R.id.sheet_observe_button);
        // The label checks matter because the ids do not match the choices. sheet_observe_button
        // is "Home screen", sheet_set_both_button is "Lock screen" and sheet_set_lock_button is
        // "Home and lock screens".
        assertEquals("Home screen", home.getText().toString());
        home.performClick();
        WallpaperManager manager = WallpaperManager.getInstance(ApplicationProvider.getApplicationContext());
        idleUntil("home wallpaper set", () -> Shadows.shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
        idleUntil("applied screen", () -> AppNav.current(activity) instanceof ApplyWallpaperFragment);
        // A null lock bitmap shows the home choice left the lock screen alone.
        assertEquals(null, Shadows.shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    /** The sheet's "Lock screen" sets the lock screen only; "Home and lock screens" (after the sheet's short
     *  delay) sets both. */
    @Test
    public void applyToTheLockScreenAndToBoth() {
        deleteAll(downloads());
        MainActivity activity = AppNav.start();
        ViewStaticLiveWallpaperFragment preview = preview(activity, "102", false);
        preview.binding.downloadIcon.performClick();
        idleUntil("downloaded", () -> preview.isDownloaded);
        WallpaperManager manager = WallpaperManager.getInstance(ApplicationProvider.getApplicationContext());
        preview.binding.shareButton.performClick();
        AppNav.idle();
        android.widget.TextView lock = preview.bottomSheetDialog.findViewById(R.id.sheet_set_both_button);
        assertEquals("Lock screen", lock.getText().toString());
        lock.performClick();
        // Lock is polled first, then home is asserted empty, so the "Lock screen" choice must set
        // exactly one of the two.
        idleUntil("lock wallpaper set", () -> Shadows.shadowOf(manager).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertEquals(null, Shadows.shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // then the Main step hides the loading dialog and opens the applied screen
        idleUntil("applied screen", () -> AppNav.current(activity) instanceof ApplyWallpaperFragment);

        // A fresh preview of the same id reuses the file already downloaded, so the apply button
        // opens the sheet directly.
        ViewStaticLiveWallpaperFragment again = preview(activity, "102", false);
        again.binding.shareButton.performClick();
        AppNav.idle();
        android.widget.TextView both = again.bottomSheetDialog.findViewById(R.id.sheet_set_lock_button);
        assertEquals("Home and lock screens", both.getText().toString());
        both.performClick();
        // idleFor advances the main looper's clock by 200 ms, so work the sheet posts with a short
        // delay becomes due. Plain idling runs only work that is due at the current time.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        // Only the home bitmap is polled, because the lock bitmap was already set by the first
        // choice.
        idleUntil("both wallpapers set", () -> Shadows.shadowOf(manager).getBitmap(WallpaperManager.FLAG_SYSTEM) != null);
    }

    /** A downloaded file that is no image: "Home screen" closes the loading dialog and the preview stays. */
    @Test
    public void aDownloadThatIsNoImageClosesTheLoadingDialog() throws Exception {
        deleteAll(downloads());
        MainActivity activity = AppNav.start();
        ViewStaticLiveWallpaperFragment preview = preview(activity, "102", false);
        preview.binding.downloadIcon.performClick();
        idleUntil("downloaded", () -> preview.isDownloaded);
        // Overwriting the download with text bytes leaves the file present but not decodable as an
        // image.
        java.nio.file.Files.write(new File(downloads(), "102_image.jpg").toPath(), "no image".getBytes());
        preview.binding.shareButton.performClick();
        AppNav.idle();
        preview.bottomSheetDialog.findViewById(R.id.sheet_observe_button).performClick();
        // Two waits are needed: the first for the dialog to exist, the second for it to close.
        // Reading isShowing before it exists would throw inside the poll.
        idleUntil("loading dialog shown", () -> preview.loadingDialog != null);
        idleUntil("loading dialog closed", () -> !preview.loadingDialog.isShowing());
        // The preview is still the current screen, and no home bitmap was set.
        assertTrue(AppNav.current(activity) == preview);
        assertEquals(null, Shadows.shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    /** "Apply" before the download starts the download (no share chooser); a choice of the sheet whose file is
     *  gone by then says so instead of applying. */
    @Test
    public void applyBeforeDownloadDownloadsAndAChoiceWithoutTheFileSaysSo() {
        deleteAll(downloads());
        MainActivity activity = AppNav.start();
        ViewStaticLiveWallpaperFragment preview = preview(activity, "101", false);
        preview.binding.shareButton.performClick();
        // No activity was started, so the apply button did not open a share chooser before the
        // file existed.
        assertEquals(null, Shadows.shadowOf(activity.getApplication()).getNextStartedActivity());
        File file = new File(downloads(), "101_image.jpg");
        // Waits on the file itself, because this download was started from the apply button.
        idleUntil("downloaded", () -> file.length() > 0);

        preview.binding.shareButton.performClick();
        AppNav.idle();
        // The file is deleted after the sheet is shown, so the choice made next finds it gone.
        file.delete();
        preview.bottomSheetDialog.findViewById(R.id.sheet_set_both_button).performClick();
        idleUntil("told to download first", () -> shows(activity.getWindow().getDecorView(), "Please download the wallpaper first!"));
    }

    static boolean shows(View view, String text) {
        // Requires the whole text to equal the given string, unlike showsDay's digit match.
        // contentEquals compares characters, so styled CharSequence text also matches.
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    /** A live (.mp4) wallpaper, once downloaded, is applied through the live-wallpaper service (AnalogClockTask 3). */
    @Test
    public void liveWallpaperIsAppliedThroughTheWallpaperService() {
        deleteAll(downloads());
        // Set explicitly, so the test does not depend on what an earlier test left in this static
        // field.
        app.util2.AppUtilsKt.isServiceActive = false;
        MainActivity activity = AppNav.start();
        Bundle args = new Bundle();
        args.putString("wallpaper_id", "301");
        args.putString("wallpaper_path", System.getProperty("catalogue.host") + "live/301.mp4");
        ViewStaticLiveWallpaperFragment preview = (ViewStaticLiveWallpaperFragment) AppNav.go(activity, R.id.wallpaperPreviewFragment, args);
        preview.binding.downloadIcon.performClick();
        idleUntil("downloaded", () -> preview.isDownloaded);
        // The .mp4 URL yields 301_image.mp4; the extension follows the source, while the "_image"
        // part stays.
        File video = new File(downloads(), "301_image.mp4");
        assertTrue(video.length() > 0);

        preview.binding.shareButton.performClick(); // the apply button (ClickDispatcher 20)
        // The click starts an ACTION_CHANGE_LIVE_WALLPAPER intent whose
        // EXTRA_LIVE_WALLPAPER_COMPONENT names one wallpaper service. The platform uses this to
        // show that service's preview.
        Intent chooser = Shadows.shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(activity, com.talnoren.customizableclocks.clockwallpaperservice.GartaVoService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // The downloaded file's absolute path and the type "live" must already be stored in
        // util.ClockSettings when the chooser opens.
        assertEquals(video.getAbsolutePath(), util.ClockSettings.wallpaperPath);
        assertEquals("live", util.ClockSettings.wallpaperType);
    }

    /**
     * Builds the path in the same "wallpapers/<id>.png" form the catalogue serves. isFavorite lets
     * the heart act as unmark.
     */
    static ViewStaticLiveWallpaperFragment preview(MainActivity activity, String id, boolean isFavorite) {
        Bundle args = new Bundle();
        args.putString("wallpaper_id", id);
        args.putString("wallpaper_path", System.getProperty("catalogue.host") + "wallpapers/" + id + ".png");
        args.putBoolean("isFavorite", isFavorite);
        return (ViewStaticLiveWallpaperFragment) AppNav.go(activity, R.id.wallpaperPreviewFragment, args);
    }

    /** The preview's heart marks the wallpaper (fav_table), the favourites screen lists it; unmarked, it is gone. */
    @Test
    public void favouriteMarkListAndUnmark() {
        MainActivity activity = AppNav.start();
        String path = System.getProperty("catalogue.host") + "wallpapers/103.png";
        preview(activity, "103", false).binding.favoriteIcon.performClick();
        // favRows counts rows with SQL, so the heart's write is checked in the table itself,
        // independent of any screen.
        idleUntil("fav_table row", () -> favRows() == 1);
        AppNav.go(activity, R.id.wallpaperFragment, null).requireView().findViewById(R.id.wallpaperFavoritesIcon).performClick();
        idleUntil("favourites screen", () -> AppNav.current(activity) instanceof FavoriteFragment);
        FavoriteFragment favourites = (FavoriteFragment) AppNav.current(activity);
        idleUntil("favourite listed", () -> favourites.favoriteAdapter.getCurrentList().size() == 1);
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());
        assertEquals(path, ((app.gartavo.model.FavoriteEntities) favourites.favoriteAdapter.getCurrentList().get(0)).wallpaperPath);
        // a tap on the card opens it in the preview, as a favourite
        row(favourites.binding.listView, 0);
        ((app.adapters.CardViewHolder2) favourites.binding.listView.findViewHolderForAdapterPosition(0)).binding.container.performClick();
        idleUntil("favourite's preview", () -> AppNav.current(activity) instanceof ViewStaticLiveWallpaperFragment);
        assertEquals(path, ((ViewStaticLiveWallpaperFragment) AppNav.current(activity)).wallpaperPath);
        assertTrue(AppNav.current(activity).requireArguments().getBoolean("isFavorite"));

        // Opened with isFavorite true, the same heart click removes the row instead of adding one.
        preview(activity, "103", true).binding.favoriteIcon.performClick();
        idleUntil("fav_table row gone", () -> favRows() == 0);
        FavoriteFragment after = (FavoriteFragment) AppNav.go(activity, R.id.favoriteFragment, null);
        // A fixed wait of 20 rounds of 20 ms is used because an empty list cannot be polled for:
        // it looks the same before loading as after.
        for (int i = 0; i < 20; i++) { AppNav.idle(); try { Thread.sleep(20); } catch (InterruptedException e) { } }
        assertTrue(after.favoriteAdapter.getCurrentList().isEmpty());
    }

    /** The downloads screen lists what is in Downloads/Live Clock Wallpaper, newest first. */
    @Test
    public void downloadedListShowsTheDownloadsFolder() throws Exception {
        File folder = downloads();
        deleteAll(folder);
        // This delete succeeds only because deleteAll emptied the folder first; File.delete does
        // not remove a directory that still has entries.
        folder.delete();
        MainActivity first = AppNav.start();
        DownloadedWallpaperFragment none = (DownloadedWallpaperFragment) AppNav.go(first, R.id.wallPaperDownloadsFragment, null);
        idleUntil("no downloads yet", () -> none.binding.emptyView.getVisibility() == View.VISIBLE);
        folder.mkdirs();
        File older = new File(folder, "101_image.jpg");
        java.nio.file.Files.write(older.toPath(), new byte[]{1});
        // Explicit modification times of 1,000,000 ms and 2,000,000 ms make "newest first" depend
        // on these values, not on write order within the same second.
        older.setLastModified(1_000_000L);
        File newer = new File(folder, "102_image.jpg");
        java.nio.file.Files.write(newer.toPath(), new byte[]{2});
        newer.setLastModified(2_000_000L);
        // A second start builds the downloads screen fresh, after the files exist.
        MainActivity activity = AppNav.start();
        DownloadedWallpaperFragment downloaded = (DownloadedWallpaperFragment) AppNav.go(activity, R.id.wallPaperDownloadsFragment, null);
        idleUntil("downloads listed", () -> downloaded.adapter != null && downloaded.adapter.getCurrentList().size() == 2);
        assertEquals("102_image.jpg", ((File) downloaded.adapter.getCurrentList().get(0)).getName());
        ScreenCheck.assertReadable(activity.getWindow().getDecorView());

        // A downloaded wallpaper opens in the preview as downloaded: no favourite / download rows.
        row(downloaded.binding.recyclerView, 0).performClick();
        idleUntil("preview", () -> AppNav.current(activity) instanceof ViewStaticLiveWallpaperFragment);
        ViewStaticLiveWallpaperFragment preview = (ViewStaticLiveWallpaperFragment) AppNav.current(activity);
        assertTrue(preview.isDownloaded);
        assertEquals(newer.getAbsolutePath(), preview.wallpaperPath);
        // The favourite row is GONE because the preview was opened as a downloaded file.
        assertEquals(View.GONE, preview.binding.layoutFavorite.getVisibility());
    }

    /** Rows of the favourites table (Room fav_table of the app's AlarmDatabase, as the app's component provides it). */
    static int favRows() {
        // Reaches the Hilt component through the application context, to use the same database
        // instance the app writes favourites to.
        Object app = ApplicationProvider.getApplicationContext();
        com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase db = (com.talnoren.customizableclocks.alarms.data.local.database.AlarmDatabase)
                ((analytics.navigation.AppComponent) ((dagger.hilt.internal.GeneratedComponentManagerHolder) app).generatedComponent()).alarmDatabase.get();
        // COUNT(*) always returns exactly one row, so moveToFirst succeeds even on an empty table.
        // Try-with-resources closes the cursor.
        try (android.database.Cursor c = db.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM fav_table")) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    static void deleteAll(File dir) {
        // listFiles returns null when the folder is missing, which is skipped. Only direct entries
        // are deleted, and a non-empty subfolder would stay.
        File[] files = dir.listFiles();
        if (files != null) for (File f : files) f.delete();
    }
}
