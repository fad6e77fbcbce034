/*
 * Reads the shared view model's events LiveData as a flow and passes each value to a
 * SuspendAdapter for the wallpaper fragment with mode 6; invoke forwards to run.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import app.ui.callbacks.SuspendAdapter
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

class SleepModeWallpaperObserverCoroutine(
    private val fragment: SleepModeWallpaperFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        fragment.getSharedViewModel().events.asFlow().collect(
            SuspendAdapter(fragment, 6)
        )
    }
}
