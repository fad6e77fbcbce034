package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Started by CategoriesCallback (kinds other than 0) with a wallpaper path and two callbacks: asks
 * the wallpaper view model whether the path is a favourite and runs the complete callback when it
 * is, the fail callback when it is not.
 */
class ThemeOwner(
    private val wallpaperPath: String,
    private val fragment: CategoriesWallpaper,
    private val onComplete: () -> Any?,
    private val onFail: () -> Any?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (fragment.getWallpaperViewModel().isFavorite(wallpaperPath)) {
            onComplete()
        } else {
            onFail()
        }
    }
}
