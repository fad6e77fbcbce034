/*
 * Drives the wallpaper view models against the catalogue stub server and the local favourites
 * store. The companion starts the server once for the whole class and stops it afterwards.
 * viewModel builds each view model from the app's generated Hilt component map, so the tests get
 * the same dependencies as the screens. The catalogue tests read results from the flows' replay
 * caches as soon as the suspend fetches return. The favourite tests poll with idleUntil, because
 * insert and delete return before their effect is visible. The downloads test writes files
 * straight into the public Downloads folder.
 */
package app.wallpaper.ui

import analytics.navigation.AppComponent
import analytics.navigation.ScopedComponent2
import android.content.Context
import android.os.Environment
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.clock2.AlarmEditorViewModel
import app.gartavo.model.FavoriteEntities
import app.remote.requests.ClockViewModel
import com.talnoren.customizableclocks.retrofit.model.alarmModels.AlarmFilesModel
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper
import dagger.hilt.internal.GeneratedComponentManagerHolder
import downloads.DownloadedWallpaperViewModel
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import wallpaperserver.WallpaperStubServer

/**
 * Wallpapers. The view models come from the app's own wiring (MyApplication's AppComponent, the
 * view-model component's map, as Hilt hands them to the screens); the catalogue comes from the stub server in stubs/.
 */
@RunWith(RobolectricTestRunner::class)
class WallpapersPartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { WallpaperStubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { WallpaperStubServer.stop() }
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun <T> viewModel(type: Class<T>): T {
        // The cast to GeneratedComponentManagerHolder throws ClassCastException unless Robolectric
        // runs the Hilt-generated application class.
        val app = (context as GeneratedComponentManagerHolder).generatedComponent() as AppComponent
        // Each call builds a new ScopedComponent2 with an empty SavedStateHandle. A class missing
        // from hiltViewModelMap makes the !! throw NullPointerException.
        return type.cast(ScopedComponent2(app, SavedStateHandle()).hiltViewModelMap[type]!!.get())
    }

    /** Runs the main looper until cond holds (the view model's launches hop to IO and back). */
    private fun idleUntil(cond: () -> Boolean) {
        // Up to 200 rounds with a 10 ms sleep each give background work roughly two seconds before
        // the test fails.
        repeat(200) {
            // The main looper is idled before cond is checked, so results posted back to the main
            // thread are seen.
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not reached")
    }

    @Test
    fun browseCategoriesAndACategoryPageFromTheServer() = runBlocking {
        val vm = viewModel(ClockViewModel::class.java)
        vm.fetchCategories()
        // single() throws unless exactly one list was cached, so an empty cache here means
        // fetchCategories emitted nothing.
        val categories = vm.categoriesFlow.replayCache.single().map { it as CategoryData }
        // The stub catalogue has 11 categories with Nature at index 9, and its id selects the page
        // fetched next.
        assertEquals(11, categories.size)
        assertEquals("Nature", categories[9].name)

        // The second argument caps the page size: 100 returns all three wallpapers (101, 102,
        // 103), while 2 returns only two of them.
        vm.fetchWallpapers(categories[9].id, 100)
        val page = vm.wallpapersFlow.replayCache.single().map { it as CategoryWallpaper }
        assertEquals(listOf(101, 102, 103), page.map { it.id })
        // Wallpaper paths are expected to be absolute URLs on the host named by the catalogue.host
        // system property.
        assertTrue(page[0].wallpaperPath.startsWith(System.getProperty("catalogue.host")))

        // "pagination" caps the page
        vm.fetchWallpapers(categories[9].id, 2)
        assertEquals(2, vm.wallpapersFlow.replayCache.single().size)

        vm.fetchAlarmMedia()
        val media = vm.alarmMediaFlow.replayCache.single().map { it as AlarmFilesModel }
        assertTrue(media[0].fileUrl.endsWith(".mp4"))
    }

    /** A rejected answer (here 404 from a wrong base path) emits nothing: the screens keep what they show. */
    @Test
    fun failedFetchEmitsNothing() = runBlocking {
        val host = System.getProperty("catalogue.host")
        // Appending missing/ to the base path makes every request hit an unknown route on the stub
        // server.
        System.setProperty("catalogue.host", host + "missing/")
        // The repository's api is touched inside the try so the client is built while the wrong
        // host is set. The finally block restores the property for the tests that follow.
        val vm = try { viewModel(ClockViewModel::class.java).also { it.repository.api } } finally { System.setProperty("catalogue.host", host) }
        vm.fetchCategories()
        vm.fetchWallpapers(12, 100)
        // Empty replay caches show that a failed request emits no empty list, so a screen keeps
        // its earlier content.
        assertTrue(vm.categoriesFlow.replayCache.isEmpty())
        assertTrue(vm.wallpapersFlow.replayCache.isEmpty())
    }

    @Test
    fun favouriteAddAndRemoveInFavTable() {
        val vm = viewModel(AlarmEditorViewModel::class.java)
        val path = "https://x/wallpapers/101.png"
        // Two favourites are inserted; 201 goes in after 101, and loadFavorites is expected to
        // list it first.
        vm.insertFavorite(FavoriteEntities(path, "101"))
        vm.insertFavorite(FavoriteEntities("https://x/wallpapers/201.png", "201"))
        // insertFavorite returns before the row can be read back, so the test waits until
        // isFavorite reports it.
        idleUntil { runBlocking { vm.isFavorite(path) } }

        var seen: Boolean? = null
        // fetch answers through a callback instead of a return value, hence the wait until seen is
        // set.
        vm.fetch(path) { seen = it }
        idleUntil { seen != null }
        assertEquals(true, seen)

        runBlocking { vm.loadFavorites() }
        // Newest first: 201 was inserted after 101.
        assertEquals(listOf("201", "101"), vm.favorites.replayCache.single().map { it.wallpaperId })

        // The delete is matched by path and id. Afterwards isFavorite turns false for 101 and only
        // 201 remains.
        vm.deleteFavorite(FavoriteEntities(path, "101"))
        idleUntil { !runBlocking { vm.isFavorite(path) } }
        runBlocking { vm.loadFavorites() }
        assertEquals(listOf("201"), vm.favorites.replayCache.single().map { it.wallpaperId })
    }

    @Test
    fun downloadedListReadsThePublicDownloadsFolder() {
        val vm = DownloadedWallpaperViewModel()
        val folder = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path, "Live Clock Wallpaper")
        // The folder is deleted first so the empty case does not depend on earlier runs. A missing
        // folder yields an empty list, not null.
        folder.deleteRecursively()
        assertEquals(emptyList<File>(), vm.loadDownloadedWallpapers(context))
        folder.mkdirs()
        // The mp4's later modification time (2,000,000 ms against 1,000,000 ms) puts it first.
        // This shows the list is sorted newest first and includes both images and videos.
        File(folder, "101_image.jpg").apply { writeBytes(byteArrayOf(1)); setLastModified(1_000_000L) }
        File(folder, "103_livewallpaper.mp4").apply { writeBytes(byteArrayOf(2)); setLastModified(2_000_000L) }
        assertEquals(listOf("103_livewallpaper.mp4", "101_image.jpg"), vm.loadDownloadedWallpapers(context)!!.map { it.name })
    }
}
