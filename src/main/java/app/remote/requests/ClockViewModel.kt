/*
 * Holds the wallpaper catalogue and alarm media state for the screens and runs the fetches on
 * viewModelScope. Load tasks publish into replaying shared flows. The start fetch then copies the
 * latest replayed values into LiveData, and refresh copies backgrounds into premiumStatus.
 */
package app.remote.requests

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.binding.MissionStepBinding
import app.util2.SeasonalTheme
import kotlinx.coroutines.launch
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
    /** Whether MainActivity's start-up load reached the server (SuspendAdapter kind 12). */
    val isOnline = MutableLiveData<Boolean>()

    /**
     * Suspends until the task's load returns; results arrive through the flows, not as a return
     * value.
     */
    suspend fun fetchCategories() {
        WallpaperCategoriesLoadTask(this).load()
    }

    /**
     * Each call builds a new task for that category and page.
     */
    suspend fun fetchWallpapers(categoryId: Int, page: Int) {
        WallpapersByCategoryLoadTask(this, categoryId, page).load()
    }

    /** The wallpaper hub's list (WallpaperFragmentObserver observes it): the server wallpapers each refresh got. */
    val premiumStatus = MutableLiveData<List<*>>()

    /** The wallpaper hub's refresh (WallpaperFragmentObserver, once online): the server wallpapers again (WallpaperLoadTask). */
    fun refresh(context: Context) {
        // Launched on viewModelScope, so the work stops when the view model is cleared, and the
        // LiveData write runs on the main thread.
        viewModelScope.launch {
            WallpaperLoadTask(this@ClockViewModel, context, null).load()
            // Read after load returns; if the load left backgrounds untouched, the previous list
            // (empty at first) is posted again.
            premiumStatus.value = backgrounds.value
        }
    }

    suspend fun fetchAlarmMedia() {
        AlarmMediaLoadTask(this).load()
    }

    /** The start fetch as MainActivity observes it (AppStateHolder keeps the latest): true while it runs, then false. */
    val state = MutableLiveData<Any?>()
    /** The categories the start fetch got (CategoryData). */
    val pages = MutableLiveData<Any?>()
    /** The alarm media the start fetch got (AlarmFilesModel). */
    val events = MutableLiveData<Any?>()

    /**
     * The start fetch (MainActivity's FetchWallpapersJob, the wallpaper screens' fetch coroutines): the categories and
     * the alarm media from the remote source, on the view model's scope. The seasonal theme is passed through by the
     * callers; none of them asks for one yet (null).
     */
    fun fetchWallpapers(context: Context, theme: SeasonalTheme?) {
        // The two fetches run one after the other, not in parallel, and state turns false only
        // after both.
        viewModelScope.launch {
            state.value = true
            fetchCategories()
            // Takes the latest replayed list, which is null until some categories fetch has
            // succeeded, or an older list if this one failed.
            pages.value = categoriesFlow.replayCache.lastOrNull()
            fetchAlarmMedia()
            events.value = alarmMediaFlow.replayCache.lastOrNull()
            state.value = false
        }
    }
}
