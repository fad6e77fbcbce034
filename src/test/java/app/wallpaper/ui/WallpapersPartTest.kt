package app.wallpaper.ui

import app.binding.MissionStepBinding
import app.remote.requests.ClockViewModel
import com.talnoren.customizableclocks.retrofit.RetrofitServiceWallpaperApi
import com.talnoren.customizableclocks.retrofit.model.alarmModels.AlarmFilesModel
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryData
import com.talnoren.customizableclocks.retrofit.model.wallpaperCategories.CategoryWallpaper
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import wallpaperserver.WallpaperStubServer

/** Wallpapers part (jobs 23-26): the catalogue comes from the stub server in stubs/. */
@RunWith(RobolectricTestRunner::class)
class WallpapersPartTest {
    companion object {
        @BeforeClass @JvmStatic fun startServer() { WallpaperStubServer.start() }
        @AfterClass @JvmStatic fun stopServer() { WallpaperStubServer.stop() }
    }

    /** The API as ServiceFactory builds it: Gson converters, base URL from the catalogue.host setting. */
    private fun api(): RetrofitServiceWallpaperApi = Retrofit.Builder()
        .baseUrl(System.getProperty("catalogue.host", "https://wallpapers.example"))
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RetrofitServiceWallpaperApi::class.java)

    @Test
    fun browseCategoriesAndACategoryPageFromTheServer() = runBlocking {
        val vm = ClockViewModel(MissionStepBinding(api()))
        vm.fetchCategories()
        val categories = vm.categoriesFlow.replayCache.single().map { it as CategoryData }
        assertEquals(listOf("Nature", "Abstract", "Space"), categories.map { it.name })

        vm.fetchWallpapers(categories[0].id, 100)
        val page = vm.wallpapersFlow.replayCache.single().map { it as CategoryWallpaper }
        assertEquals(listOf(101, 102, 103), page.map { it.id })
        assertTrue(page[0].wallpaperPath.startsWith(System.getProperty("catalogue.host")))

        // "pagination" caps the page
        vm.fetchWallpapers(categories[0].id, 2)
        assertEquals(2, vm.wallpapersFlow.replayCache.single().size)

        vm.fetchAlarmMedia()
        val media = vm.alarmMediaFlow.replayCache.single().map { it as AlarmFilesModel }
        assertTrue(media[0].fileUrl.endsWith(".mp4"))
    }
}
