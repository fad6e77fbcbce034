/*
 * Collects the view model's events into a CategoriesWallpaperCollector, suspending while
 * collection lasts.
 */
package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.CategoriesWallpaper

suspend fun observeCategoriesState(fragment: CategoriesWallpaper) {
    val vm = fragment.viewModel.value
    vm.events.collect(CategoriesWallpaperCollector(fragment, 0))
}
