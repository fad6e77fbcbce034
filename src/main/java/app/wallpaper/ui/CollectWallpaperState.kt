package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment

suspend fun collectWallpaperState(fragment: WallpaperFragment) {
    val vm = fragment.getPremiumViewModel()
    // Events use WallpaperFragmentCollector with 0; categories collection uses 1.
    vm.events.collect(WallpaperFragmentCollector(fragment, 0))
}
