/*
 * Runs exactly one of two caller-supplied callbacks, depending on whether the path is a favorite
 * in the wallpaper view model. The class stores the path and the callbacks as fields so the call
 * can be launched as a coroutine block.
 */
package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper

suspend fun favoriteToggleAction(
    path: String,
    fragment: CategoriesWallpaper,
    onFav: () -> Unit,
    onNotFav: () -> Unit,
) {
    // With an empty path, neither callback runs.
    if (path.length > 0) {
        val vm = fragment.getWallpaperViewModel()
        val isFav = vm.isFavorite(path)
        if (isFav) {
            onFav()
        } else {
            onNotFav()
        }
    }
}

/** Started by CategoriesCallback (kinds other than 0): favoriteToggleAction in the fragment's scope. */
class FavoriteToggleAction(
    private val path: String,
    private val fragment: CategoriesWallpaper,
    private val onFav: () -> Unit,
    private val onNotFav: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        favoriteToggleAction(path, fragment, onFav, onNotFav)
    }
}
