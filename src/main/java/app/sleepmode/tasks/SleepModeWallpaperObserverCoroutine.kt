package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import app.ui.callbacks.SuspendAdapter

class SleepModeWallpaperObserverCoroutine(
    private val fragment: SleepModeWallpaperFragment
) {

    suspend fun run() {
        // Collects shared events until cancelled, handing each one to SuspendAdapter with selector
        // 6.
        fragment.getSharedViewModel().events.collect(
            SuspendAdapter(fragment, 6)
        )
    }
}
