package app.wallpaper.ui

import android.os.Bundle
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment

suspend fun favoriteBundleBuilder(path: String, fragment: WallpaperFragment, id: String) {
    val bundle = Bundle()
    // An empty path skips the lookup and the navigation.
    if (path.length > 0) {
        val vm = fragment.getWallpaperViewModel()
        val isFav = vm.isFavorite(path)
        // When not a favorite, the key is left out rather than set to false.
        if (isFav) {
            bundle.putBoolean("isFavorite", true)
        }
        bundle.putString("wallpaper_id", id)
        bundle.putString("wallpaper_path", path)
        fragment.navigateToFragment(null, 2131364607, bundle)
    }
}
