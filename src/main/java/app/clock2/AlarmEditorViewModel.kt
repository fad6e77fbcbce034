/*
 * Sits between the favourites repository and the wallpaper screens. insert, delete and fetch
 * launch in viewModelScope and return at once, while isFavorite and loadFavorites are suspend
 * functions that run in the caller's coroutine.
 */
package app.clock2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.gartavo.model.FavoriteEntities
import app.work.JalneTorRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * View model of the wallpaper screens' favourites and download progress (RepositoryFactory index 2). Favourites are
 * rows of fav_table keyed by the wallpaper path.
 */
class AlarmEditorViewModel(val repository: JalneTorRepository) : ViewModel() {
    /** Percent of the running download, set by ViewStaticLiveWallpaperFragment's progress listener. */
    @JvmField val downloadProgress = MutableLiveData<Int>()

    /** Every favourite, newest load last; loadFavorites emits. */
    val favorites = MutableSharedFlow<List<FavoriteEntities>>(replay = 1)

    fun insertFavorite(favorite: FavoriteEntities) {
        // Callers are not told when the insert finishes, so a check made right after it may still
        // see the old state.
        viewModelScope.launch { repository.insertFavorite(favorite) }
    }

    fun deleteFavorite(favorite: FavoriteEntities) {
        viewModelScope.launch { repository.deleteFavorite(favorite) }
    }

    suspend fun isFavorite(wallpaperPath: String): Boolean = repository.isFavorite(wallpaperPath)

    /** Tells onResult (on the main thread) whether wallpaperPath is a favourite. */
    fun fetch(wallpaperPath: String, onResult: (Boolean) -> Unit) {
        // Clearing the view model cancels viewModelScope; if that happens before the lookup ends,
        // onResult is never called.
        viewModelScope.launch { onResult(repository.isFavorite(wallpaperPath)) }
    }

    fun checkFavorite(wallpaperPath: String, onResult: (Boolean) -> Unit) = fetch(wallpaperPath, onResult)

    suspend fun loadFavorites() {
        // Because favorites replays its last value, a screen that subscribes after this emit still
        // receives the list.
        favorites.emit(repository.loadFavorites())
    }
}
