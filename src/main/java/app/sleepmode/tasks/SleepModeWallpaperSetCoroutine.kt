/*
 * Applies a chosen background as the sleep-mode wallpaper. It checks whether the item's path is a
 * favorite and passes that flag, together with the caller's Bundle, to favoriteFlagUpdater. It
 * then adds the item's id and path to the same Bundle and calls setLiveWallpaper with
 * setSleepModeWallpaper.
 */
package app.sleepmode.tasks

import android.os.Bundle
import com.talnoren.customizableclocks.R
import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import kotlinx.coroutines.CoroutineScope

class SleepModeWallpaperSetCoroutine(
    private val fragment: SleepModeWallpaperFragment,
    private val item: BackgroundImageData,
    private val bundle: Bundle
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // isFavorite is read once, before the updater call, so FavoriteFlagUpdater receives the
        // value as it stood at that moment.
        val isFavorite = fragment.favoriteViewModel.value.isFavorite(item.wallpaper_path)
        fragment.favoriteViewModel.value.favoriteFlagUpdater(
            item.wallpaper_path,
            FavoriteFlagUpdater(bundle, isFavorite, 0)
        )
        // These keys go into the caller's own Bundle, so the caller sees them as well, and they
        // replace any wallpaper_id or wallpaper_path entries already present.
        bundle.putString("wallpaper_id", item.id)
        bundle.putString("wallpaper_path", item.wallpaper_path)
        fragment.setLiveWallpaper(null, R.id.setSleepModeWallpaper, bundle)
    }
}
