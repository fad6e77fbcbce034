package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment

suspend fun observeWallpaperState2(fragment: WallpaperFragment) {
    val vm = fragment.getPremiumViewModel()
    // Loads first, then collects categories; collectWallpaperState collects events without
    // loading.
    vm.load()
    fragment.getPremiumViewModel().categories.collect(WallpaperFragmentCollector(fragment, 1))
}
