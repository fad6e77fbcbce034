package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import app.ui.callbacks.SuspendAdapter
import kotlinx.coroutines.CoroutineScope

class PreviewSleepModeCoroutine(
    private val fragment: PreviewWallpaperSleepModeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Suspends until the flow completes or the coroutine is cancelled. Every event goes to
        // SuspendAdapter with selector 5.
        fragment.clockViewModel.value.events.collect(
            SuspendAdapter(fragment, 5)
        )
    }
}
