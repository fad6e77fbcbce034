package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import app.ui.callbacks.SuspendAdapter

class PreviewSleepModeCoroutine(
    private val fragment: PreviewWallpaperSleepModeFragment
) {

    suspend fun run() {
        // Suspends until the flow completes or the coroutine is cancelled. Every event goes to
        // SuspendAdapter with selector 5.
        fragment.clockViewModel.value.events.collect(
            SuspendAdapter(fragment, 5)
        )
    }
}
