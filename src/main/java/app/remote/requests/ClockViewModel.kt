package app.remote.requests

import androidx.lifecycle.ViewModel
import app.binding.MissionStepBinding
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The wallpaper catalogue as the screens see it: the load tasks of this package fill these flows
 * from the remote source.
 */
class ClockViewModel(val repository: MissionStepBinding) : ViewModel() {
    /** Wallpaper categories (CategoryData), one list per successful fetch. */
    val categoriesFlow = MutableSharedFlow<List<*>>(replay = 1)
    /** One page of a category's wallpapers (CategoryWallpaper) per successful fetch. */
    val wallpapersFlow = MutableSharedFlow<List<*>>(replay = 1)
    /** Alarm media files (AlarmFilesModel). */
    val alarmMediaFlow = MutableSharedFlow<List<*>>(replay = 1)
    /** Server categories 123, 113 and 150 (BackgroundImageData), set by WallpaperLoadTask (out of the build until ClockCatalog builds). */
    val backgrounds = MutableStateFlow<List<*>>(emptyList<Any>())
    val categories = MutableStateFlow<List<*>>(emptyList<Any>())
    val wallpapers = MutableStateFlow<List<*>>(emptyList<Any>())

    suspend fun fetchCategories() {
        WallpaperCategoriesLoadTask(this).load()
    }

    suspend fun fetchWallpapers(categoryId: Int, page: Int) {
        WallpapersByCategoryLoadTask(this, categoryId, page).load()
    }

    suspend fun fetchAlarmMedia() {
        AlarmMediaLoadTask(this).load()
    }
}
