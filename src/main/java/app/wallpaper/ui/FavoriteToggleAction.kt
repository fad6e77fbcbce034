package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper

suspend fun favoriteToggleAction(
    path: String,
    fragment: CategoriesWallpaper,
    onFav: () -> Unit,
    onNotFav: () -> Unit,
) {
    // An empty path calls neither callback; otherwise exactly one runs, chosen by favorite state.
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
