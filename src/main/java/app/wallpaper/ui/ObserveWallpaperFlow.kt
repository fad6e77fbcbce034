package app.wallpaper.ui

import app.databinding.DialogProgressbarBinding
import app.sleepmode.tasks.ModelActionRunnable
import com.talnoren.customizableclocks.ui.fragments.wallpapers.ViewStaticLiveWallpaperFragment

private suspend fun ViewStaticLiveWallpaperFragment.ObserveWallpaperFlow(
    fragment1: ViewStaticLiveWallpaperFragment,
    dialogProgressbarBinding: DialogProgressbarBinding
    ) {

    val d = fragment1.downloadViewModel
    val s = ModelActionRunnable(dialogProgressbarBinding, 1)

    // Suspends while progressFlow is collected, passing each value to the runnable bound to this
    // dialog binding.
    d.progressFlow.collect(s)
}
