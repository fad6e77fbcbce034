/*
 * Forwards each value of the favourite view model's state flow to a SuspendAdapter built from the
 * fragment and 18.
 */
package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment

private suspend fun ViewStaticLiveWallpaperFragment.ObserveWallpaperState(
    fragment1: ViewStaticLiveWallpaperFragment
) {

    val l = favoriteViewModel.value
    val s = SuspendAdapter(fragment1, 18)

    // Collecting a shared flow never completes
    l.stateFlow.collect(s)
}
