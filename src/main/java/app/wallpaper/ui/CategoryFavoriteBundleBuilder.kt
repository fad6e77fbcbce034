package app.wallpaper.ui

import android.os.Bundle
import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper

suspend fun categoryFavoriteBundleBuilder(key: String, fragment: CategoriesWallpaper, id: String) {
    val bundle = Bundle()
    // An empty key means no lookup and no navigation.
    if (key.length > 0) {
        val vm = fragment.getWallpaperViewModel()
        val isFav = vm.isFavorite(key)
        // isFav is always true here, so the key is only ever set to true.
        if (isFav) {
            bundle.putBoolean("isFavorite", isFav)
        }
        bundle.putString("wallpaper_id", id)
        bundle.putString("wallpaper_path", key)
        fragment.navigate(null, 2131364607, bundle)
    }
}
