/*
 * Fetches categories through the premium view model, then collects its categories flow into a
 * WallpaperFragmentObserver for this fragment. The class only wraps the function for launching.
 */
package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment

suspend fun observeWallpaperState2(fragment: WallpaperFragment) {
    val vm = fragment.getPremiumViewModel()
    // Awaited before `collect`, so collection begins only after the fetch returns.
    vm.fetchCategories()
    fragment.getPremiumViewModel().categoriesFlow.collect(WallpaperFragmentObserver(fragment, 1))
}

/** Started by WallpaperFetchAction kind 0 (new ObserveWallpaperState2(fragment, null)): observeWallpaperState2. */
class ObserveWallpaperState2(
    private val fragment: WallpaperFragment,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        observeWallpaperState2(fragment)
    }
}
