/*
 * Waits half a second, then moves the wallpaper screen's pager to its second page. The class only
 * forwards to the function so it can be launched as a coroutine block.
 */
package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment
import kotlinx.coroutines.delay

suspend fun delayedTabSwitch(fragment: WallpaperFragment) {
    // `delay` suspends, so cancelling the launching scope within 500 ms skips the switch.
    delay(500)
    val binding = fragment.getBinding()
    binding.viewPager.setCurrentItem(1)
}

/** Started by WallpaperFragmentObserver (kind 0) once online: delayedTabSwitch. */
class DelayedTabSwitch(
    private val fragment: WallpaperFragment,
    @Suppress("UNUSED_PARAMETER") scope: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        delayedTabSwitch(fragment)
    }
}
