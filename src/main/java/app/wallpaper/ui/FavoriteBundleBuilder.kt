/*
 * Checks whether the tapped wallpaper's path is a favorite. It puts the id, the path and, when
 * true, the favorite flag into a fresh bundle, then navigates with it. The wrapper class only
 * forwards its stored arguments to the function.
 */
package app.wallpaper.ui

import android.os.Bundle
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment

suspend fun favoriteBundleBuilder(path: String, fragment: WallpaperFragment, id: String) {
    val bundle = Bundle()
    // An empty path skips everything, including navigation.
    if (path.length > 0) {
        val vm = fragment.getWallpaperViewModel()
        val isFav = vm.isFavorite(path)
        if (isFav) {
            bundle.putBoolean("isFavorite", true)
        }
        bundle.putString("wallpaper_id", id)
        bundle.putString("wallpaper_path", path)
        fragment.navigateToFragment(null, 2131364607, bundle)
    }
}

/** Started on a wallpaper's tap (new FavoriteBundleBuilder(path, fragment, id, null)): favoriteBundleBuilder. */
class FavoriteBundleBuilder(
    val path: String,
    val fragment: WallpaperFragment,
    val id: String,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        favoriteBundleBuilder(path, fragment, id)
    }
}
