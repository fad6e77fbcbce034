/*
 * Asks the shared view model to fetch categories, then collects its backgrounds flow into the
 * EmptyListCollector singleton.
 */
package app.sleepmode.tasks

import com.talnoren.customizableclocks.alarms.ui.sleepmode.SleepModeWallpaperFragment
import kotlinx.coroutines.CoroutineScope

class SleepModeWallpaperRefreshCoroutine(
    private val fragment: SleepModeWallpaperFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // fetchCategories is called first, so the request is under way before collection starts;
        // collect then suspends for as long as the flow keeps running.
        fragment.getSharedViewModel().fetchCategories()
        fragment.getSharedViewModel().backgrounds.collect(
            EmptyListCollector.INSTANCE
        )
    }
}
