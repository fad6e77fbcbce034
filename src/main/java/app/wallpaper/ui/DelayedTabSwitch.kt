package app.wallpaper.ui

import com.talnoren.customizableclocks.ui.fragments.wallpapers.WallpaperFragment
import kotlinx.coroutines.delay

suspend fun delayedTabSwitch(fragment: WallpaperFragment) {
    delay(500)
    val binding = fragment.getBinding()
    // Runs only after the 500 ms delay and selects the second page.
    binding.viewPager.setCurrentItem(1)
}
