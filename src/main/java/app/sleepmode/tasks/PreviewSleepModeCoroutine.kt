/*
 * Reads the clock view model's events LiveData as a flow and passes each value to a SuspendAdapter
 * built with the fragment and mode 5; invoke only forwards to run, which stays suspended while it
 * collects.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.PreviewWallpaperSleepModeFragment
import app.ui.callbacks.SuspendAdapter
import app.remote.requests.ClockViewModel
import androidx.lifecycle.asFlow
import kotlinx.coroutines.CoroutineScope

class PreviewSleepModeCoroutine(
    private val fragment: PreviewWallpaperSleepModeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        (fragment.`clockViewModel$delegate`.value as ClockViewModel).events.asFlow().collect(
            SuspendAdapter(fragment, 5)
        )
    }
}
