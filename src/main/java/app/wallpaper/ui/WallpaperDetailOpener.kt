/*
 * Opens a wallpaper's detail screen. It reads the favorite state and passes it, with the caller's
 * bundle, to `checkFavorite` through a FavoriteFlagUpdater. It then writes the id and path into
 * that same bundle and navigates with it.
 */
package app.wallpaper.ui

import android.os.Bundle
import app.sleepmode.tasks.FavoriteFlagUpdater
import com.talnoren.customizableclocks.retrofit.model.category.BackgroundImageData
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment

suspend fun wallpaperDetailOpener(fragment: WallpaperFragment, item: BackgroundImageData, bundle: Bundle) {
    val vm = fragment.getWallpaperViewModel()
    val path = item.wallpaper_path
    val favorite = vm.isFavorite(path)
    fragment.getWallpaperViewModel().checkFavorite(item.wallpaper_path, FavoriteFlagUpdater(bundle, favorite, 1) as (Boolean) -> Unit)
    bundle.putString("wallpaper_id", item.id)
    bundle.putString("wallpaper_path", item.wallpaper_path)
    fragment.navigateTo(null, 2131364607, bundle)
}
