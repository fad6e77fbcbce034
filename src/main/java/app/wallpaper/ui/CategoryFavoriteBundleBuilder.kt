/*
 * Opens a category wallpaper's detail screen with a fresh bundle holding its id, its path and,
 * when true, its favorite flag. A non-empty path is required. The favorite check is awaited first,
 * so the flag reflects the moment of the tap.
 */
package app.wallpaper.ui

import android.os.Bundle
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started on a category wallpaper's tap (new CategoryFavoriteBundleBuilder(path, fragment, id, null)). */
class CategoryFavoriteBundleBuilder(
    private val key: String,
    private val fragment: CategoriesWallpaper,
    private val id: String,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bundle = Bundle()
        if (key.length > 0) {
            val vm = fragment.getWallpaperViewModel()
            val isFav = vm.isFavorite(key)
            if (isFav) {
                // The key is written only when true, so a non-favorite leaves it absent rather
                // than false.
                bundle.putBoolean("isFavorite", isFav)
            }
            bundle.putString("wallpaper_id", id)
            bundle.putString("wallpaper_path", key)
            fragment.navigateToFragment(null, 2131364607, bundle)
        }
    }
}
