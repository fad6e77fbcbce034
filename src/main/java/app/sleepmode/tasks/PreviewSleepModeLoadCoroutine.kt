package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import app.ui.binding.DeleteSheetBinding

class PreviewSleepModeLoadCoroutine(
    private val fragment: PreviewWallpaperSleepModeFragment,
    private val binding: DeleteSheetBinding
) {

    suspend fun run() {
        // Each favoriteState emission goes to ModelActionRunnable with selector 0. run() returns
        // only when the flow completes or is cancelled.
        fragment.favoriteViewModel.value.favoriteState.collect(
            ModelActionRunnable(binding, 0)
        )
    }
}
