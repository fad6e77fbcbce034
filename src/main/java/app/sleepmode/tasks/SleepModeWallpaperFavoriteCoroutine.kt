/*
 * Navigates to the wallpaper screen for one sleep-mode wallpaper and sends its id, its path and
 * its favorite state as arguments in a new Bundle.
 */
package app.sleepmode.tasks

import android.os.Bundle
import com.talnoren.customizableclocks.R
import app.clock2.AlarmEditorViewModel
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import kotlinx.coroutines.CoroutineScope

class SleepModeWallpaperFavoriteCoroutine(
    private val wallpaper_path: String,
    private val fragment: SleepModeWallpaperFragment,
    private val wallpaper_id: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val bundle = Bundle()
        // The path serves as the favorite lookup key and also as a navigation argument, so an
        // empty path skips both the lookup and the navigation.
        if (wallpaper_path.isNotEmpty()) {
            if ((fragment.trendingViewModel.value as AlarmEditorViewModel).isFavorite(wallpaper_path)) {
                // The flag is written only when it is true. For a wallpaper that is not a favorite
                // the key is absent, so a reader that calls getBoolean with its default gets
                // false.
                bundle.putBoolean("isFavorite", true)
            }
            bundle.putString("wallpaper_id", wallpaper_id)
            bundle.putString("wallpaper_path", wallpaper_path)
            // Each run builds a new Bundle, so no arguments carry over from one navigation to the
            // next.
            fragment.navigateToFragment(null, R.id.wallpaperFragment, bundle)
        }
    }
}
