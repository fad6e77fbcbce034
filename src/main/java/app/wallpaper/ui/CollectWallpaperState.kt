package app.wallpaper.ui

import app.network.ConnectivityObserver
import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment

suspend fun collectWallpaperState(fragment: WallpaperFragment) {
    val vm = fragment.getPremiumViewModel()
    // Events use WallpaperFragmentObserver with 0 (the connection, as the category page follows it); categories
    // collection uses 1.
    ConnectivityObserver(fragment.requireContext()).isConnected.collect(WallpaperFragmentObserver(fragment, 0))
}
